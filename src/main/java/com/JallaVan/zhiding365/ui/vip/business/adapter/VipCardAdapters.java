/*
 * Shows the card entries of a VIP coupon detail as rows of an icon loaded with Glide and two text
 * lines, using a layout fixed in the constructor.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.bean.VipCouponsV2;

public class VipCardAdapters extends BaseQuickAdapter<VipCouponsV2.CardDetailBean.ZdCardBean, BaseViewHolder> {
    public VipCardAdapters() {
        super(R.layout.adapter_svipcard);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.CardDetailBean.ZdCardBean item) {
        ImageView vipyhqIvs;
        TextView vipyhqTvs,vipyhqzTvs;
        vipyhqIvs=helper.getView(R.id.vipyhq_ivs);
        vipyhqTvs=helper.getView(R.id.vipyhq_tvs);
        vipyhqzTvs=helper.getView(R.id.vipyhqz_tvs);
        // The icon is loaded with the context the base adapter holds; text1 and text2 then fill
        // the two labels in that order.
        Glide.with(mContext).load(item.getIcon()).into(vipyhqIvs);
        vipyhqTvs.setText(item.getText1());
        vipyhqzTvs.setText(item.getText2());
    }
}
