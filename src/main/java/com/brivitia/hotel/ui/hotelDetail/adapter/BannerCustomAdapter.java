/*
 * Base banner adapter for coupon pages: it inflates item_coupon_child into a BannerCouponHolder
 * and leaves page binding to subclasses, which supply the data type T through the constructor
 * list.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.youth.banner.adapter.BannerAdapter;
import com.brivitia.hotel.R;

import java.util.List;

public abstract class BannerCustomAdapter<T> extends BannerAdapter<T, BannerCouponHolder> {

    public BannerCustomAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerCouponHolder onCreateHolder(ViewGroup parent, int viewType) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_child, parent, false);
        // The inflated root gets MATCH_PARENT in both directions so each banner page fills the
        // banner, whatever the layout file declares.
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerCouponHolder(linearLayout);
    }


    @Override
    public void onBindView(BannerCouponHolder holder, T data, int position, int size) {

    }
}
