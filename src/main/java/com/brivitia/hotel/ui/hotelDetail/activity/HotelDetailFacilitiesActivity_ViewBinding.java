/*
 * Butterknife binding that finds the tab layout in the given root, the window decor view by
 * default, and assigns it to the activity's slidingTabLayout. unbind clears both that field and
 * the stored target.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.brivitia.hotel.R;

public class HotelDetailFacilitiesActivity_ViewBinding implements Unbinder {
  private HotelDetailFacilitiesActivity target;

  public HotelDetailFacilitiesActivity_ViewBinding(HotelDetailFacilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailFacilitiesActivity_ViewBinding(HotelDetailFacilitiesActivity target,
      View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.detail_sliding_tab_layout, "field 'slidingTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HotelDetailFacilitiesActivity target = this.target;
    // Because the first call nulls target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
  }
}
