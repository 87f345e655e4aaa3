/*
 * Lists reroute conditions as rows pairing a date text with a fee prefixed by "￥". It uses the
 * same row layout as the refund-condition adapter, so the two tables share one look.
 */
package com.example.air.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketRuleBean;

import java.util.List;

public class AirTicketRerouteConditionAdapter extends BaseQuickAdapter<AirTicketRuleBean.DataBean.AdtBean.RerouteConditionBean, BaseViewHolder> {


    public AirTicketRerouteConditionAdapter(List<AirTicketRuleBean.DataBean.AdtBean.RerouteConditionBean> list) {
        super(R.layout.item_air_ticket_cabin_adult_retreat, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketRuleBean.DataBean.AdtBean.RerouteConditionBean item) {
        TextView tv_dete = helper.getView(R.id.tv_date);
        tv_dete.setText(item.getDate());
        TextView tv_price = helper.getView(R.id.tv_price);
        // The amount is concatenated as-is with no formatting: an amount of 50 shows "￥50", and a
        // null amount shows "￥null".
        tv_price.setText("￥" + item.getAmount());
    }


}
