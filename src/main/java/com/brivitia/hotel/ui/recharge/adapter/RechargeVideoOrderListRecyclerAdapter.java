/*
 * Passes the given list to the base adapter as its first data, together with the
 * item_video_order_list layout, and keeps the same reference in its own field.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderListBean;

import java.util.List;

public class RechargeVideoOrderListRecyclerAdapter extends BaseQuickAdapter<RechargeVideoOrderListBean.DataBean, BaseViewHolder> {
    private List<RechargeVideoOrderListBean.DataBean> data;

    public RechargeVideoOrderListRecyclerAdapter(List<RechargeVideoOrderListBean.DataBean> data) {
        super(R.layout.item_video_order_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeVideoOrderListBean.DataBean item) {
    }
}
