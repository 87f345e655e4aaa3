/*
 * Connects AirTicketChangeFlightCabinActivity to its layout for ButterKnife. The constructor looks
 * up five views by id and stores them in the activity's fields. It then wires three clickable
 * views to onViewClicked through debouncing listeners. unbind reverses all of this and may be
 * called only once per instance.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketChangeFlightCabinActivity_ViewBinding implements Unbinder {
  private AirTicketChangeFlightCabinActivity target;

  private View backIvView;

  private View llRemindView;

  private View ivToolbarLeftView;

  public AirTicketChangeFlightCabinActivity_ViewBinding(
      AirTicketChangeFlightCabinActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketChangeFlightCabinActivity_ViewBinding(
      final AirTicketChangeFlightCabinActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    // Each clickable view is kept in a field so unbind can detach its listener later.
    backIvView = view;
    // The debouncing listener forwards the tapped view to onViewClicked, which tells the three
    // controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onViewClicked'");
    llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirTicketChangeFlightCabinActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.swipeRefreshLayout = null;
    target.recyclerviewList = null;

    // Listeners are removed before the references are dropped, so these views no longer point back
    // to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
  }
}
