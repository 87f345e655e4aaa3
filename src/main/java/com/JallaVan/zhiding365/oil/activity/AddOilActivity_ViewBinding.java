/*
 * Binds views from an AddOilActivity layout to the activity's fields and sends clicks on seven of
 * them to the activity's onViewClicked, then undoes both on unbind. The constructor looks up each
 * id under one root view, checks its type, and assigns it to the matching field. Views that get a
 * click listener are also kept in private fields here, so unbind can detach the listeners after
 * the activity's fields are nulled. The object is built once and unbound once; a second unbind
 * throws.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddOilActivity_ViewBinding implements Unbinder {
  private AddOilActivity target;

  /**
   * Keeps the same view as target.ivToolbarLeft so unbind can remove its listener; the six fields
   * below do the same for the other clickable views.
   */
  private View ivToolbarLeftView;

  private View oilTypeResourceSortView;

  private View oilTypeResourceSortLayoutView;

  private View oilDistanceResourceSortView;

  private View oilDistanceResourceSortLayoutView;

  private View oilTypeLinView;

  private View oilDistanceLinView;

  public AddOilActivity_ViewBinding(AddOilActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddOilActivity_ViewBinding(final AddOilActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    View view;
    // The description names both the field and the handler because this one view serves both; the
    // untyped lookup comes first so the raw view can be stored and wired before the typed cast.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and fails with the same kind of
    // message if the layout uses a different type.
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main thread
    // has finished handling the previous one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls the same onViewClicked with the clicked view, so the
        // activity must tell the views apart by id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort' and method 'onViewClicked'");
    target.oilTypeResourceSort = Utils.castView(view, R.id.oil_type_resource_sort, "field 'oilTypeResourceSort'", CheckBox.class);
    oilTypeResourceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout' and method 'onViewClicked'");
    target.oilTypeResourceSortLayout = Utils.castView(view, R.id.oil_type_resource_sort_layout, "field 'oilTypeResourceSortLayout'", LinearLayout.class);
    oilTypeResourceSortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort' and method 'onViewClicked'");
    target.oilDistanceResourceSort = Utils.castView(view, R.id.oil_distance_resource_sort, "field 'oilDistanceResourceSort'", CheckBox.class);
    oilDistanceResourceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout' and method 'onViewClicked'");
    target.oilDistanceResourceSortLayout = Utils.castView(view, R.id.oil_distance_resource_sort_layout, "field 'oilDistanceResourceSortLayout'", LinearLayout.class);
    oilDistanceResourceSortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The lookup goes by resource id, not by field name, so renaming the field leaves the binding
    // intact but changing the id in the layout breaks it.
    target.llAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llAllChoose'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.oilSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'oilSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.rvResourcesAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_resources_area_one, "field 'rvResourcesAreaOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_type_lin, "field 'oilTypeLin' and method 'onViewClicked'");
    target.oilTypeLin = Utils.castView(view, R.id.oil_type_lin, "field 'oilTypeLin'", LinearLayout.class);
    oilTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvResourcesDistanceTwo = Utils.findRequiredViewAsType(source, R.id.rv_resources_distance_two, "field 'rvResourcesDistanceTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.oil_distance_lin, "field 'oilDistanceLin' and method 'onViewClicked'");
    target.oilDistanceLin = Utils.castView(view, R.id.oil_distance_lin, "field 'oilDistanceLin'", LinearLayout.class);
    oilDistanceLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_oil_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
    target.helper = Utils.findRequiredViewAsType(source, R.id.helper, "field 'helper'", TextView.class);
    // Bound as a plain View with no cast, so any view type in the layout satisfies it.
    target.viewHouseAllChoose = Utils.findRequiredView(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the field can be reset at once
    // while the rest of the method still uses the activity.
    AddOilActivity target = this.target;
    // A null target means unbind already ran; calling it twice fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views; after unbind the
    // activity must not read these fields.
    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.oilTypeResourceSort = null;
    target.oilTypeResourceSortLayout = null;
    target.oilDistanceResourceSort = null;
    target.oilDistanceResourceSortLayout = null;
    target.llAllChoose = null;
    target.rvContent = null;
    target.oilSwipeRefreshLayout = null;
    target.rvResourcesAreaOne = null;
    target.oilTypeLin = null;
    target.rvResourcesDistanceTwo = null;
    target.oilDistanceLin = null;
    target.mFrameLayout = null;
    target.helper = null;
    target.viewHouseAllChoose = null;

    // Removing the listener matters because each anonymous listener holds the final target
    // reference, so a view that outlives the activity would otherwise keep the activity reachable.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    oilTypeResourceSortView.setOnClickListener(null);
    oilTypeResourceSortView = null;
    oilTypeResourceSortLayoutView.setOnClickListener(null);
    oilTypeResourceSortLayoutView = null;
    oilDistanceResourceSortView.setOnClickListener(null);
    oilDistanceResourceSortView = null;
    oilDistanceResourceSortLayoutView.setOnClickListener(null);
    oilDistanceResourceSortLayoutView = null;
    oilTypeLinView.setOnClickListener(null);
    oilTypeLinView = null;
    oilDistanceLinView.setOnClickListener(null);
    oilDistanceLinView = null;
  }
}
