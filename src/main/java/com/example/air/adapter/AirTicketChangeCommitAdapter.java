/*
 * Binds each change-sign passenger to the refund-commit row as a read-only summary of the name
 * plus ID type and number.
 */
package com.example.air.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeSignBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketChangeCommitAdapter extends BaseQuickAdapter<AirTicketChangeSignBean.DataBean.PassengerBean, BaseViewHolder> {
    public AirTicketChangeCommitAdapter(List<AirTicketChangeSignBean.DataBean.PassengerBean> list) {
        super(R.layout.item_refund_commit);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeSignBean.DataBean.PassengerBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // A single space joins the type label and the number into one line.
        helper.setText(R.id.tv_cardid,item.getIdTypeText()+" "+item.getIdCard());
    }
}
