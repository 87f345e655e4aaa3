/*
 * Binds the passengers on the create-order screen as read-only rows, each showing the name and, on
 * a second text view, the ID type and number.
 */
package com.example.air.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketPassageListBean;

import java.util.ArrayList;

/**
 * package: com.example.air.adapter
 */
public class AirTicketCreateOrderAdapter extends BaseQuickAdapter<AirTicketPassageListBean.DataBean.ListBean, BaseViewHolder> {
    public AirTicketCreateOrderAdapter( ArrayList<AirTicketPassageListBean.DataBean.ListBean> list) {
        super(R.layout.item_air_ticket_create_order, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, AirTicketPassageListBean.DataBean.ListBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        TextView tvId = helper.getView(R.id.tv_id);
        // Two spaces separate the ID type label from the number on the same line.
        tvId.setText(item.getIdTypeText()+"  "+item.getIdCard());

    }
}
