/*
 * Lists flight time intervals as filter choices and marks one through a stored position, using the
 * same drawable rule as the company filter but without logos. setData moves the position and
 * refreshes every row.
 */
package com.example.air.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketListBean;

import java.util.List;

public class AirTicketListFilterTextSelectAdapter extends BaseQuickAdapter<AirTicketListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean, BaseViewHolder> {
    /**
     * The adapter position of the marked interval, set by the constructor and by setData.
     */
    private int pos;

    public AirTicketListFilterTextSelectAdapter(List<AirTicketListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean> data, int pos) {
        super(R.layout.item_air_ticket_text_select, data);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketListBean.DataBean.DepartBean.CheckListBean.FlyTimeIntervalListBean item) {
        TextView mText = helper.getView(R.id.tv_text); //文本
        mText.setText(item.getTime());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The row matching pos gets air_ticket_unselected, and every other row gets
        // air_ticket_selected_icon.
        if (pos == helper.getAdapterPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_unselected);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_selected_icon);
        }
    }

    /**
     * A full refresh redraws both the old and the new marked rows.
     */
    public void setData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();

    }
}
