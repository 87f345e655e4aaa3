/*
 * Lists sub-order names with one icon whose visibility is shared by every row. The icon is shown
 * when the status given to the constructor is above zero.
 */
package com.example.air.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.OrderBean;

import java.util.List;

public class AirTicketListResultTextAdapter extends BaseQuickAdapter<OrderBean.DataBean.OrderSubBean, BaseViewHolder> {

    private final int status;

    public AirTicketListResultTextAdapter(List<OrderBean.DataBean.OrderSubBean> data,String status) {
        super(R.layout.item_air_ticket_result_text, data);
        // The status is parsed once at construction, so a non-numeric string throws
        // NumberFormatException there; "1" shows the icon and "0" or a negative value hides it.
        this.status = Integer.parseInt(status);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.OrderSubBean item) {
        AppCompatImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView mName = helper.getView(R.id.tv_text);
        mName.setText(item.getName());

        // One constructor-level status drives every row, and both branches set the visibility for
        // recycled views.
        if (status >0){
            ivIcon.setVisibility(View.VISIBLE);
        }else {
            ivIcon.setVisibility(View.GONE);
        }

    }
}
