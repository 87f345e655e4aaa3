/*
 * Gives one item_air_ticket_refund_details row for each TextBean in the list it is given.
 */
package com.example.air.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.TextBean;

import java.util.List;

public class RefundDetailsAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {
    public RefundDetailsAdapter(List<TextBean> data) {
        super(R.layout.item_air_ticket_refund_details, data);
    }

    /**
     * Nothing is bound here, so every row shows the layout exactly as inflated, whatever the
     * TextBean holds.
     */
    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
    }
}
