/*
 * Shows each refund passenger from the given list as one item_refund_commit row, filling the name
 * and the ID number.
 */
package com.example.air.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.RefundBean;

import java.util.List;

public class RefundCommitAdapter extends BaseQuickAdapter<RefundBean.DataBean.PersonBean, BaseViewHolder> {
    public RefundCommitAdapter(List<RefundBean.DataBean.PersonBean> data) {
        super(R.layout.item_refund_commit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundBean.DataBean.PersonBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The label is joined in front of the value, so a null idCard prints as the label followed
        // by "null".
        helper.setText(R.id.tv_cardid, "身份证："+item.getIdCard());
    }
}
