/*
 * Lists airline companies as filter choices and marks one of them through a stored position. The
 * row at adapter position 0 gets no logo; every other row loads its logo through GlideUtils. Each
 * row picks its selection drawable by comparing its adapter position with pos. setData moves pos
 * and rebinds every row.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class AirTicketListFilterCompanyAdapter extends BaseQuickAdapter<AirTicketListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean, BaseViewHolder> {

    /**
     * The adapter position of the marked row, first supplied by the constructor and later changed
     * through setData.
     */
    private int pos;

    public AirTicketListFilterCompanyAdapter(List<AirTicketListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean> data,int pos) {
        super(R.layout.item_air_ticket_text_select, data);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean item) {
        AppCompatImageView ivIcon = helper.getView(R.id.iv_icon); //icon
        // Position 0 hides the icon and every later position loads its logo, so a recycled view
        // resets its visibility either way.
        if (helper.getAdapterPosition() != 0) {
            ivIcon.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().with(mContext).displayImage(item.getLogo(), ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }

        TextView mText = helper.getView(R.id.tv_text); //文本
        mText.setText(item.getName());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Only the row whose position equals pos gets air_ticket_unselected; every other row gets
        // air_ticket_selected_icon.
        if (pos == helper.getAdapterPosition()){
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_unselected);
        }else {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_selected_icon);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the previously marked row and the newly
     * marked row redraw.
     */
    public void setData(int pos){
        this.pos = pos;
        notifyDataSetChanged();

    }
}
