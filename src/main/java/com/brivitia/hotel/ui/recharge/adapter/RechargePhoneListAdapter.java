/*
 * Shows phone top-up items from the mobile list, writing the original price unchanged and the sale
 * price between "售价：" and "元". The constructor passes only the layout, so rows come from data
 * supplied later.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;

import java.util.List;

public class RechargePhoneListAdapter extends BaseQuickAdapter<RechargeVideoListBean.DataBean.MobileBean.ListBean, BaseViewHolder> {
    private List<RechargeVideoListBean.DataBean.MobileBean.ListBean> moblieListBean;

    public RechargePhoneListAdapter(List<RechargeVideoListBean.DataBean.MobileBean.ListBean> moblieListBean) {
        super(R.layout.item_recharge_phone);
        this.moblieListBean = moblieListBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeVideoListBean.DataBean.MobileBean.ListBean item) {
        // ori_price is shown as given; only the sale price is decorated.
        helper.setText(R.id.tv_original_price, item.getOri_price());
        helper.setText(R.id.tv_current_price, "售价：" + item.getPrice() + "元");

        helper.addOnClickListener();
    }
}
