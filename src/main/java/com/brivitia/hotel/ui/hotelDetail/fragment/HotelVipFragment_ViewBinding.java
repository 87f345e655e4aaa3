/*
 * Binds the fragment's card container from the inflated layout, and clears that field on unbind.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelVipFragment_ViewBinding implements Unbinder {
    private HotelVipFragment target;

    @UiThread
    public HotelVipFragment_ViewBinding(HotelVipFragment target, View source) {
        this.target = target;

        target.mFlHotelList = Utils.findRequiredViewAsType(source, R.id.fl_hotel_list, "field 'mFlHotelList'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        HotelVipFragment target = this.target;
        // Unbinding a second time throws IllegalStateException, because the first call cleared the
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFlHotelList = null;
    }
}
