/*
 * Shows the platform card entries of a VIP coupon detail as rows of a Glide-loaded icon and two
 * text lines. It binds like VipCardAdapters but takes the other bean type and the adapter_vipcard
 * layout.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.vip.bean.VipCouponsV2;

public class ZdCardAdapters extends BaseQuickAdapter<VipCouponsV2.CardDetailBean.PlatCardBean, BaseViewHolder> {
    public ZdCardAdapters() {
        super(R.layout.adapter_vipcard);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.CardDetailBean.PlatCardBean item) {
        ImageView vipyhqIvs;
        TextView vipyhqTvs,vipyhqzTvs;
        vipyhqIvs=helper.getView(R.id.vipyhq_ivs);
        vipyhqTvs=helper.getView(R.id.vipyhq_tvs);
        vipyhqzTvs=helper.getView(R.id.vipyhqz_tvs);
        // The icon is loaded with the base adapter's context; text1 goes to the first label and
        // text2 to the second.
        Glide.with(mContext).load(item.getIcon()).into(vipyhqIvs);
        vipyhqTvs.setText(item.getText1());
        vipyhqzTvs.setText(item.getText2());
    }
}
