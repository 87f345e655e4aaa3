/*
 * Lists hotel names as plain item_region rows for region search results.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RegionResultAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {

    public RegionResultAdapter(List<HotelBean.ListBean> datas) {
        super(R.layout.item_region, datas);
    }

    /**
     * Only the hotel name is bound, and no click handling is set here.
     */
    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {
        ((TextView) helper.getView(R.id.tv_region)).setText(item.getHotelName());
    }
}
