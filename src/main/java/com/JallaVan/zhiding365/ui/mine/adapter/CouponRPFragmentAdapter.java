/*
 * Shows one package-content string per row as plain text. CouponFragmentAdapter builds one of
 * these for each coupon's nested list.
 */
package com.JallaVan.zhiding365.ui.mine.adapter;

import com.JallaVan.zhiding365.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponRPFragmentAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public CouponRPFragmentAdapter(List<String> data) {
        super(R.layout.adapter_coupon_rp, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvName, item);
    }
}
