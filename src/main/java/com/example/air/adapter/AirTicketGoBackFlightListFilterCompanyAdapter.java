/*
 * Binds the airline-company options in the round-trip flight filter. Each row shows a Glide-loaded
 * logo, except the row at position 0, which has no logo. Each row also shows the company name and
 * a select icon that depends on whether its position equals pos. setData changes pos and redraws
 * all rows.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackFlightListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketGoBackFlightListFilterCompanyAdapter extends BaseQuickAdapter<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean, BaseViewHolder> {
    /**
     * Adapter position compared with each row in convert. It is set by the constructor and
     * setData.
     */
    private int pos;

    public AirTicketGoBackFlightListFilterCompanyAdapter(List<AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean> list, int pos) {
        super(R.layout.item_air_ticket_text_select, list);
        this.pos = pos;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackFlightListBean.DataBean.DepartBean.CheckListBean.AirlineCompanyListBean item) {
        AppCompatImageView ivIcon = helper.getView(R.id.iv_icon);
        // Position 0 hides the logo and skips the Glide load. Every other row loads the company
        // logo.
        if (helper.getAdapterPosition() != 0) {
            ivIcon.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().with(mContext).displayImage(item.getLogo(), ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);

        }
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getName());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The row whose position equals pos gets air_ticket_unselected and every other row gets
        // air_ticket_selected_icon. Both branches set a resource, so recycled rows are always
        // updated.
        if (pos == helper.getAdapterPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_unselected);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.air_ticket_selected_icon);
        }

    }

    /**
     * notifyDataSetChanged makes every row compare itself against the new pos.
     */
    public void setData( int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
