/*
 * Fills each row of item_new_phone_order_list from one phone order: status name, goods name, order
 * number, the amount after "¥" and the face value after its label. The constructor gives the
 * adapter no data, so rows appear only once a caller supplies a list.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderListBean;

public class NewRechargePhoneOrderListAdapter extends BaseQuickAdapter<NewRechargePhoneOrderListBean.DataBean, BaseViewHolder> {
    public NewRechargePhoneOrderListAdapter() {
        super(R.layout.item_new_phone_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRechargePhoneOrderListBean.DataBean item) {
        helper.setText(R.id.tv_type, item.getOrderStatusName());
        helper.setText(R.id.tv_titile, item.getGoodsName());
        helper.setText(R.id.tv_ordersun, item.getOrderSn());
        helper.setText(R.id.tv_price, "¥" + item.getOrderAmount());
        helper.setText(R.id.tv_face_value, "面值" + item.getTotalAmount());
    }
}
