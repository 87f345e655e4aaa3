/*
 * Binds product rows whose layout and initial data come from the caller: button caption, title,
 * product image through GlideUtils with its shared request options, a price line and an optional
 * badge image. The item's type string decides what the price line shows, and the badge is shown
 * only when a badge URL is present.
 */
package com.brivitia.vip.business.vipmall.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.GlideUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.brivitia.vip.R;
import com.brivitia.vip.bean.VipCouponsV2;

import java.util.List;

public class CardGoodAdapter extends BaseQuickAdapter<VipCouponsV2.ListBeanXX, BaseViewHolder> {

    public CardGoodAdapter(int layoutResId, @Nullable List<VipCouponsV2.ListBeanXX> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipCouponsV2.ListBeanXX item) {
        helper.setText(R.id.tv_go_buy, item.getButton());
        ImageView ivVipIcon = helper.getView(R.id.tv_show_vip_icon);
        ShapeableImageView ivGoodImage = helper.getView(R.id.tv_good_image);
        TextView tvGoodName = helper.getView(R.id.tv_good_name);
        TextView tvSalePrice = helper.getView(R.id.tv_sale_price);
        tvGoodName.setText(item.getTitle());
        // Type "1" shows the free-form desc instead of a price; any other type, including null,
        // gets a currency-prefixed price.
        if ("1".equals(item.getType())) {
            tvSalePrice.setText(item.getDesc());
        } else {
            SpannableString string = new SpannableString("￥" + item.getPrice());
            // Only the range 0 to 1 is shrunk to 12dp, so for price "99" the text "￥99" has a
            // small currency sign and digits at the view's own size.
            string.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSalePrice.setText(string);
        }
        GlideUtils.getInstance().with().displayImage(item.getImage(), ivGoodImage, GlideUtils.requestOptions);
        // Visibility is reset both ways because recycled rows would otherwise keep a badge from an
        // earlier item.
        if (TextUtils.isEmpty(item.getVip_icon())) {
            ivVipIcon.setVisibility(View.GONE);
        } else {
            ivVipIcon.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().with().displayImage(item.getVip_icon(), ivVipIcon);
        }

    }
}
