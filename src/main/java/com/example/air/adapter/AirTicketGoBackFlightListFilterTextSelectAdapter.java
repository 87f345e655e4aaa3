/*
 * Binds the departure-time-interval options in the round-trip flight filter. Each row shows the
 * interval text and a select icon chosen by comparing the row position with pos. setData updates
 * pos and redraws the list.
 */
package com.example.air.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackFlightListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketGoBackFlightListFilterTextSelectAdapter extends BaseQuickAdapter<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean, BaseViewHolder> {
    private int pos;

    public AirTicketGoBackFlightListFilterTextSelectAdapter(List<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean> list, int pos) {
        super(R.layout.item_air_ticket_text_select, list);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean item) {
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getTime());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // A row matching pos gets air_ticket_unselected and all others get
        // air_ticket_selected_icon. For example, with pos 2, only the third row differs.
        if (pos == helper.getAdapterPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_unselected);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_selected_icon);
        }

    }

    /**
     * Replacing pos alone is not enough for the change to show, so the full-list refresh rebinds
     * every row.
     */
    public void setData( int pos) {
        this.pos = pos;
        notifyDataSetChanged();


    }
}
