/*
 * Shows text filter options and colours the option at position pos red (#E33F44), with every other
 * option in black. The starting position comes from checkId, and setData moves it.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.TextBean;

import java.util.List;

public class AirTicketListFilterTextAdapter extends BaseQuickAdapter<TextBean, BaseViewHolder> {

    private int pos = 0;

    public AirTicketListFilterTextAdapter(List<TextBean> data, int checkId) {
        super(R.layout.item_air_ticket_text, data);
        this.pos = checkId;
    }

    @Override
    protected void convert(BaseViewHolder helper, TextBean item) {
        TextView tvTitle = helper.getView(R.id.tv_text);
        tvTitle.setText(item.getName());

        // Both branches set the colour, so a recycled view never keeps the red of an earlier
        // selection.
        if (pos == helper.getAdapterPosition()) {
            tvTitle.setTextColor(Color.parseColor("#E33F44"));
        } else {
            tvTitle.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Stores the new position and rebinds every row so the highlight moves.
     */
    public void setData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
