/*
 * Draws the mobile grid of RechargeVideoListActivity. Each cell shows the original price and a
 * sale-price line built from the item. The constructor passes only the layout to the base class,
 * so rows come from setNewData in succeed.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;

import java.util.List;

public class RechargeMobileListAdapter extends BaseQuickAdapter<RechargeVideoListBean.DataBean.MobileBean.ListBean, BaseViewHolder> {
    private List<RechargeVideoListBean.DataBean.MobileBean.ListBean> mobile;

    /**
     * The list is kept only in this class's own field. The base adapter's data is whatever is
     * later given to it through setNewData.
     */
    public RechargeMobileListAdapter(List<RechargeVideoListBean.DataBean.MobileBean.ListBean> mobile) {
        super(R.layout.item_recharge_mobile);
        this.mobile = mobile;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeVideoListBean.DataBean.MobileBean.ListBean item) {
        TextView tv_types = helper.getView(R.id.tv_types);
        TextView tv_recharges = helper.getView(R.id.tv_recharges);
        // ori_price is written unchanged; only the sale price gets the "售价：" prefix and "元"
        // suffix.
        tv_types.setText(item.getOri_price());
        tv_recharges.setText("售价：" + item.getPrice() + "元");
    }
}
