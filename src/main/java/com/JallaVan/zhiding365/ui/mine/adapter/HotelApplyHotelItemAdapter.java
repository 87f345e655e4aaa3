/*
 * Lists hotels by name, one row per entry in the hotel application list. Only each entry's hotel
 * name is bound.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelApplyHotelItemAdapter extends BaseQuickAdapter<HotelApplyHotelItemBean.ListBean,BaseViewHolder> {
    public HotelApplyHotelItemAdapter(List<HotelApplyHotelItemBean.ListBean> data) {

        super(R.layout.activity_hotel_apply_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HotelApplyHotelItemBean.ListBean item) {
        // Each rebind overwrites the text, so a recycled row needs no reset.
        helper.setText(R.id.hotel_item_name,item.getHotelName());

    }
}
