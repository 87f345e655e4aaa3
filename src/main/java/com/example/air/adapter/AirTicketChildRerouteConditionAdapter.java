/*
 * Binds the child-fare reroute conditions, one row each with a time or date label and a
 * yuan-prefixed amount, reusing the adult retreat row layout.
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
public class AirTicketChildRerouteConditionAdapter extends BaseQuickAdapter<AirTicketRuleBean.DataBean.ChdBean.RerouteConditionBeanX, BaseViewHolder> {
    public AirTicketChildRerouteConditionAdapter(List<AirTicketRuleBean.DataBean.ChdBean.RerouteConditionBeanX> list) {
        super(R.layout.item_air_ticket_cabin_adult_retreat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketRuleBean.DataBean.ChdBean.RerouteConditionBeanX item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        tvDate.setText(item.getDate());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The amount is concatenated after the yuan sign, so an amount of 50 shows as "￥50". A
        // null amount would print as "null".
        tvPrice.setText("￥" + item.getAmount());
    }
}
