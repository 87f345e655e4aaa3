/*
 * Binds the dialog's views and click handling. It finds each header tab, the select prompt, the
 * list and the close area in the dialog's window, stores them into the dialog's fields, and routes
 * each click through a debouncing listener to onViewClicked. unbind reverses this by clearing the
 * dialog's view fields and the click listeners, and it can run only once.
 */
package com.JallaVan.zhiding365.ui.lineexchange.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class SelectCityDialog_ViewBinding implements Unbinder {
  private SelectCityDialog target;

  /**
   * Kept so unbind can detach the click listeners later; the close area has no field in the
   * dialog, so closeClickView is its only reference here.
   */
  private View provinceClickView;
  private View cityClickView;
  private View districtClickView;
  private View townClickView;
  private View selectClickView;
  private View closeClickView;

  public SelectCityDialog_ViewBinding(SelectCityDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set, as
    // it is when ButterKnife.bind runs in onCreate after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityDialog_ViewBinding(final SelectCityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and its message names the
    // field and method that needed it. The same view serves as the provinceTv field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.province_tv, "field 'provinceTv' and method 'onViewClicked'");
    target.provinceTv = Utils.castView(view, R.id.province_tv, "field 'provinceTv'", TextView.class);
    provinceClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding a click to
    // onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onViewClicked'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.district_tv, "field 'districtTv' and method 'onViewClicked'");
    target.districtTv = Utils.castView(view, R.id.district_tv, "field 'districtTv'", TextView.class);
    districtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.town_tv, "field 'townTv' and method 'onViewClicked'");
    target.townTv = Utils.castView(view, R.id.town_tv, "field 'townTv'", TextView.class);
    townClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectTv' and method 'onViewClicked'");
    target.selectTv = Utils.castView(view, R.id.select_tv, "field 'selectTv'", TextView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list takes no click binding, so it is only found and cast to RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceTv = null;
    target.cityTv = null;
    target.districtTv = null;
    target.townTv = null;
    target.selectTv = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the dialog held by the views.
    provinceClickView.setOnClickListener(null);
    provinceClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    districtClickView.setOnClickListener(null);
    districtClickView = null;
    townClickView.setOnClickListener(null);
    townClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
