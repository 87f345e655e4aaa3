/*
 * Lists refund conditions in item_air_ticket_cabin_adult_retreat, each row pairing a date text
 * with a fee prefixed by "￥". This is the same layout the reroute-condition adapter fills.
 */
package com.example.air.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketRuleBean;

import java.util.List;

/**
 * 退票adapter
 */
public class AirTicketRetreatAdapter extends BaseQuickAdapter<AirTicketRuleBean.DataBean.AdtBean.RefundConditionBean, BaseViewHolder> {


    public AirTicketRetreatAdapter(List<AirTicketRuleBean.DataBean.AdtBean.RefundConditionBean> list) {
        super(R.layout.item_air_ticket_cabin_adult_retreat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketRuleBean.DataBean.AdtBean.RefundConditionBean item) {
        TextView tv_dete = helper.getView(R.id.tv_date);
        tv_dete.setText(item.getDate());
        TextView tv_price = helper.getView(R.id.tv_price);
        // The amount is not formatted: a double 120.0 would show "￥120.0", and an integer 120
        // would show "￥120".
        tv_price.setText("￥" + item.getAmount());
    }


}
