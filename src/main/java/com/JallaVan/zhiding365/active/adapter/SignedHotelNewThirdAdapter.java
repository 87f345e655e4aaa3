/*
 * Binds DailyCity entries into adapter_hotel_new_thrid_step rows, writing only each city's name
 * into the mTv text view; no other field of the item is shown.
 */
package com.JallaVan.zhiding365.active.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignedHotelNewThirdAdapter extends BaseQuickAdapter<DailyCity, BaseViewHolder> {

    public SignedHotelNewThirdAdapter(List<DailyCity> data) {
        super(R.layout.adapter_hotel_new_thrid_step, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DailyCity item) {
        helper.setText(R.id.mTv, item.getName());
    }
}
