/*
 * Binds each VIP card offer from VipCouponV2 to a grid or list cell. The cell shows the button
 * label, title, a price or description line, a rounded product image and an optional VIP corner
 * badge.
 */
package com.JallaVan.zhiding365.ui.vip.business.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<VipCouponV2.CardBean.ListBean, BaseViewHolder> {

    public CardAdapter(int layoutResId, List<VipCouponV2.CardBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, VipCouponV2.CardBean.ListBean obj) {
        helper.setText(R.id.tv_go_buy, obj.getButton());
        ImageView vipConer = helper.getView(R.id.tv_show_vip_icon);
        ImageView goodsImageUrl = helper.getView(R.id.tv_good_image);
        TextView goodName = helper.getView(R.id.tv_good_name);
        TextView salePrice = helper.getView(R.id.tv_sale_price);
        goodName.setText(obj.getTitle());
        // Type "1" items show their description in the price slot. Every other type value,
        // including null, takes the formatted price branch.
        if ("1".equals(obj.getType())) {
            salePrice.setText(obj.getDesc());
        } else {
            // Only the span from 0 to 1, the currency sign, is set to 12 dp, where true means
            // density-independent units. For example, "￥199" draws the sign small and "199" at the
            // TextView's own size.
            String mSell = "￥" + obj.getPrice();
            SpannableString mSellStyle = new SpannableString(mSell);
            mSellStyle.setSpan(new AbsoluteSizeSpan(12, true), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            salePrice.setText(mSellStyle);
        }
        RequestOptions options = new RequestOptions();
        // Glide's RoundedCorners takes its radius in pixels, so the visible rounding changes with
        // screen density.
        options.transform(new RoundedCorners(38));
        Glide.with(mContext)
                .load(obj.getImage())
                .apply(options)
                .into(goodsImageUrl);
        // Both states are set explicitly because holders are recycled. A cell that once hid the
        // badge would otherwise stay hidden for an item that has one. A null icon counts as empty.
        if (TextUtils.isEmpty(obj.getVip_icon())) {
            vipConer.setVisibility(View.GONE);
        } else {
            vipConer.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().with().displayImage(obj.getVip_icon(), vipConer);
        }
    }
}
