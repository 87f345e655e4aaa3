/*
 * Binds the child-fare refund conditions with the same row layout and field pairing as the reroute
 * adapter: a date label and a yuan-prefixed amount.
 */
package com.example.air.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketRuleBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketChildRetreatAdapter extends BaseQuickAdapter<AirTicketRuleBean.DataBean.ChdBean.RefundConditionBeanX, BaseViewHolder> {
    public AirTicketChildRetreatAdapter(List<AirTicketRuleBean.DataBean.ChdBean.RefundConditionBeanX> list) {
        super(R.layout.item_air_ticket_cabin_adult_retreat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketRuleBean.DataBean.ChdBean.RefundConditionBeanX item) {
        TextView tvDate = helper.getView(R.id.tv_date);
       tvDate.setText(item.getDate());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // String concatenation formats the fee. For example, 120 becomes "￥120".
        tvPrice.setText("￥" + item.getAmount());
    }
}
