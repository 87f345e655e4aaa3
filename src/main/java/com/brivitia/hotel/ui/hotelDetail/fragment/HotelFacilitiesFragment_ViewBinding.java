/*
 * ButterKnife binder for HotelFacilitiesFragment: the constructor looks up the facilities
 * container in the inflated source view and stores it in the fragment, and unbind clears it again.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelFacilitiesFragment_ViewBinding implements Unbinder {
  private HotelFacilitiesFragment target;

  public HotelFacilitiesFragment_ViewBinding(HotelFacilitiesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no ll_facilitites view, so a layout without
    // it fails at binding time.
    target.llFacilitites = Utils.findRequiredViewAsType(source, R.id.ll_facilitites, "field 'llFacilitites'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelFacilitiesFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFacilitites = null;
  }
}
