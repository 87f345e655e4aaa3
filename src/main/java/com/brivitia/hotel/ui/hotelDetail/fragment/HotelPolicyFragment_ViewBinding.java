/*
 * Binds HotelPolicyFragment's single container field to the ll_policy view in the inflated layout
 * and clears it on unbind. A missing or mistyped view fails in the constructor, and a second
 * unbind throws because target is already null.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelPolicyFragment_ViewBinding implements Unbinder {
    private HotelPolicyFragment target;

    public HotelPolicyFragment_ViewBinding(HotelPolicyFragment target, View source) {
        this.target = target;

        target.llPolicyLayout = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HotelPolicyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPolicyLayout = null;
    }
}
