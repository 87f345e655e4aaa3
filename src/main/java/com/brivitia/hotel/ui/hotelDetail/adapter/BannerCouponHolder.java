/*
 * Wraps a banner page whose root is a LinearLayout, keeping that root in the public imageView
 * field for binding code.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BannerCouponHolder extends RecyclerView.ViewHolder {
    public LinearLayout imageView;

    public BannerCouponHolder(@NonNull LinearLayout view) {
        super(view);
        this.imageView = view;
    }
}
