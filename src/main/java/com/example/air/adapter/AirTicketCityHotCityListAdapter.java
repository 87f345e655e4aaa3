/*
 * Binds hot-city entries into the same city-name chip layout, showing only each city's name.
 */
package com.example.air.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketCityListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketCityHotCityListAdapter extends BaseQuickAdapter<AirTicketCityListBean.DataBean.HostCityBean, BaseViewHolder> {
    public AirTicketCityHotCityListAdapter(List<AirTicketCityListBean.DataBean.HostCityBean> list) {
        super(R.layout.item_airticket_citylist_name);
    }
    @Override
    protected void convert(BaseViewHolder helper, AirTicketCityListBean.DataBean.HostCityBean item) {
        helper.setText(R.id.tv_cityname, item.getCity());
    }
}
