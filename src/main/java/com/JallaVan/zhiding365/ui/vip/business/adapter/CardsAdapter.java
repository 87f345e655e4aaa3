/*
 * Binds VIP card entries of the VipCouponsV2 model to cells. It follows the same layout ids and
 * rules as the VipCouponV2 card adapter: button label, title, price or description, rounded image
 * and an optional corner badge.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.brivitia.vip.bean.VipCouponsV2;

import java.util.List;

/**
 * 卡片适配器
 */
public class CardsAdapter extends BaseQuickAdapter<VipCouponsV2.ListBeanXX, BaseViewHolder> {

    public CardsAdapter(int layoutResId, List<VipCouponsV2.ListBeanXX> data) {
        super(layoutResId, data);
    }

    @Override

    protected void convert(BaseViewHolder helper, VipCouponsV2.ListBeanXX obj) {
        helper.setText(R.id.tv_go_buy, obj.getButton());
        ImageView vipConer = helper.getView(R.id.tv_show_vip_icon);
        ImageView goodsImageUrl = helper.getView(R.id.tv_good_image);
        TextView goodName = helper.getView(R.id.tv_good_name);
        TextView salePrice = helper.getView(R.id.tv_sale_price);
        goodName.setText(obj.getTitle());
        // When the type equals "1", the description replaces the price. A null or other type goes
        // to the price branch.
        if ("1".equals(obj.getType())) {
            salePrice.setText(obj.getDesc());
        } else {
            // The span from 0 to 1 makes only the leading "￥" 12 dp. For example, price "59" gives
            // "￥59" with the digits at the default text size.
            String mSell = "￥"+obj.getPrice();
            SpannableString mSellStyle = new SpannableString(mSell);
            mSellStyle.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            salePrice.setText(mSellStyle);
        }
        RequestOptions options = new RequestOptions();
        // The corner radius of 38 is in pixels, as Glide's RoundedCorners takes it.
        options.transform(new RoundedCorners(38));
        Glide.with(mContext)
                .load(obj.getImage())
                .apply(options)
                .into(goodsImageUrl);
        // An empty or null icon URL hides the badge. The VISIBLE branch must stay, because
        // recycled holders keep their last visibility.
        if (TextUtils.isEmpty(obj.getVip_icon())){
            vipConer.setVisibility(View.GONE);
        }else {
            vipConer.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().with().displayImage(obj.getVip_icon(),vipConer);
        }
    }
}
