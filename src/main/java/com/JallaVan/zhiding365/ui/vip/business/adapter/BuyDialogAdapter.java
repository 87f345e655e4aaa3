/*
 * Binds each purchase option shown in the buy dialog to one row with its title, price text and
 * description.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyDialogAdapter extends BaseQuickAdapter<VipCouponV2.CardBean.GetUpDataShowBean.ListBean, BaseViewHolder> {

    public BuyDialogAdapter(int layoutResId, List<VipCouponV2.CardBean.GetUpDataShowBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Price and time are joined with no separator. For example, a price of "98" and a time of
     * "/year" display as "98/year", so any spacing or unit must already be in the data.
     */
    @Override

    protected void convert(BaseViewHolder helper, VipCouponV2.CardBean.GetUpDataShowBean.ListBean obj) {
        TextView name = helper.getView(R.id.tv_title);
        TextView price = helper.getView(R.id.tv_price);
        TextView desc = helper.getView(R.id.tv_desc);
        name.setText(obj.getTitle());
        price.setText(obj.getPrice() + obj.getTime());
        desc.setText(obj.getDesc());
    }
}
