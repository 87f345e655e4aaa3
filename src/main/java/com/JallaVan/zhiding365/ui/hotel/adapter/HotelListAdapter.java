/*
 * Inflates item_activity_hotel for each HotelListBean in the list it is given; convert sets no
 * fields, so each row shows the layout's own content.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelListAdapter extends BaseQuickAdapter<HotelListBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter, which uses it for the row count and item lookups.
     */
    public HotelListAdapter(List<HotelListBean> data) {
        super(R.layout.item_activity_hotel, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HotelListBean item) {

    }
}
