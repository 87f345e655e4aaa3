/*
 * Fills each row of item_new_video_order_list from one video order: status name, goods title, the
 * order amount after "¥", and the add time as it arrives. The constructor supplies no data, so the
 * list stays empty until a caller sets one.
 */
package com.brivitia.hotel.ui.recharge.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderListBean;

public class NewRechargeVideoOrderListAdapter extends BaseQuickAdapter<NewRechargeVideoOrderListBean.DataBean, BaseViewHolder> {
    public NewRechargeVideoOrderListAdapter() {
        super(R.layout.item_new_video_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRechargeVideoOrderListBean.DataBean item) {
        helper.setText(R.id.tv_type, item.getOrder_status_name());
        helper.setText(R.id.tv_titile, item.getGoods_title());
        helper.setText(R.id.tv_price, "¥" + item.getOrder_amount());
        helper.setText(R.id.tv_time, item.getAdd_time());
    }
}
