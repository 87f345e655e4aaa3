/*
 * Fills HotelDetailsFacilityActivity's view fields from a view tree and wires the back_img click
 * to its no-argument onViewClicked(). The constructor must run before the activity uses those
 * fields. unbind() reverses it once, nulling the fields and removing the listener, and throws
 * IllegalStateException if called again.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;

public class HotelDetailsFacilityActivity_ViewBinding implements Unbinder {
  private HotelDetailsFacilityActivity target;

  /**
   * Held only so unbind() can remove the back_img listener.
   */
  private View backImgClickView;

  public HotelDetailsFacilityActivity_ViewBinding(HotelDetailsFacilityActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailsFacilityActivity_ViewBinding(final HotelDetailsFacilityActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
    // back_img is both a field and a click source, so it is found as a View, then cast to
    // RelativeLayout. castView throws if the layout declares a different type.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", RelativeLayout.class);
    backImgClickView = view;
    // Forwards to the no-argument onViewClicked, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.tvStartbusiness = Utils.findRequiredViewAsType(source, R.id.tv_startbusiness, "field 'tvStartbusiness'", TextView.class);
    target.tvFitmentTime = Utils.findRequiredViewAsType(source, R.id.tv_fitment_time, "field 'tvFitmentTime'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.recyclerviewHotel = Utils.findRequiredViewAsType(source, R.id.recyclerview_hotel, "field 'recyclerviewHotel'", RecyclerView.class);
    target.recyclerviewService = Utils.findRequiredViewAsType(source, R.id.recyclerview_service, "field 'recyclerviewService'", RecyclerView.class);
    target.tvFacility = Utils.findRequiredViewAsType(source, R.id.tv_facility, "field 'tvFacility'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling target makes a second unbind throw instead of repeating
    // the work.
    HotelDetailsFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.backImg = null;
    target.titleLayout = null;
    target.tvStartbusiness = null;
    target.tvFitmentTime = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.recyclerviewHotel = null;
    target.recyclerviewService = null;
    target.tvFacility = null;
    target.tvService = null;

    // The listener captured target, so removing it drops that reference to the activity.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
