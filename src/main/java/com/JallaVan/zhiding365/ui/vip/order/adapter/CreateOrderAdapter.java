/*
 * Binds each VipOrderCoupon of a list to one row of the given layout, writing the item's left and
 * right text into two text views.
 */
package com.JallaVan.zhiding365.ui.vip.order.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipOrderCoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreateOrderAdapter extends BaseQuickAdapter<VipOrderCoupon, BaseViewHolder> {
    public CreateOrderAdapter(int layoutResId, List<VipOrderCoupon> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, VipOrderCoupon item) {
        // The layout passed to the constructor must contain views with ids tv_left and tv_right.
        TextView left =        helper.getView(R.id.tv_left);
        TextView right =        helper.getView(R.id.tv_right);

        left.setText(item.getLeftText());
        right.setText(item.getRightText());
    }
}
