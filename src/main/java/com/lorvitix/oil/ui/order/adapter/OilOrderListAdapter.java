/*
 * Fills each row of item_oil_order_list from one order bean, setting text only, with no click
 * handling here.
 */
package com.lorvitix.oil.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;

import java.util.List;

/**
 * One row per oil order: station, state, grade and gun, litres, amount paid, order number, time.
 */
public class OilOrderListAdapter extends BaseQuickAdapter<OilOrderBean.DataBean, BaseViewHolder> {

    public OilOrderListAdapter(List<OilOrderBean.DataBean> data) {
        super(R.layout.item_oil_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilOrderBean.DataBean item) {
        helper.setText(R.id.tv_gas_name, item.getGasName());
        helper.setText(R.id.tv_status, item.getStatusName());
        // Joins grade, gun and litres into one line: oilNo 92, gunNo 3 and litre 40.5 read "92#3号枪
        // 约40.5L". A null field is printed as "null".
        helper.setText(R.id.tv_oil_info, item.getOilNo() + "#" + item.getGunNo() + "号枪  约" + item.getLitre() + "L");
        helper.setText(R.id.tv_pay_amount, "¥" + item.getPayAmount());
        helper.setText(R.id.tv_order_no, "订单号：" + item.getOrderNo());
        helper.setText(R.id.tv_create_time, item.getCreateTime());
    }
}
