/*
 * Binds each free-product entry to an item_home_bina row showing a rounded image, the title, the
 * regular price struck through with a 原价 prefix, and the VIP price. The list is handed to
 * BaseQuickAdapter in the constructor, and the library calls convert for each row it shows. Every
 * value is rewritten on each bind, so a recycled view never keeps the previous item's text.
 */
package com.JallaVan.zhiding365.ui.homePage.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homePage.bean.HomePageBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//必玩
public class HomeBinaAdapter extends BaseQuickAdapter<HomePageBean.DataBean.FreeProductBean, BaseViewHolder> {
    public HomeBinaAdapter(List<HomePageBean.DataBean.FreeProductBean> freeProduct) {
        super(R.layout.item_home_bina, freeProduct);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.FreeProductBean item) {
        LinearLayout llBina = helper.getView(R.id.ll_bina);
        ImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvVipPrice = helper.getView(R.id.tv_vipPrice);

        GlideUtils.loadRadiusImg(mContext,item.getImg(), ivImage, 0, 6);

        tvTitle.setText(item.getTitle());
        // The span runs from 0 to the full string length, so the 原价 prefix is struck along with
        // the number. For a price of 199 the text is "原价199", five characters, and the span covers
        // 0 to 5.
        String price = "原价"+item.getPrice();
        SpannableString priceSpannableString = new SpannableString(price);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the strike from spreading to text inserted at either
        // edge. The span sits on a new SpannableString rather than on the TextView's paint, so it
        // is replaced together with the text on every bind.
        priceSpannableString.setSpan(strikethroughSpan, 0, price.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrice.setText(priceSpannableString);
        // Concatenating with "" turns the VIP price into its string form for setText, with no
        // formatting added.
        tvVipPrice.setText(""+item.getVipPrice());

        llBina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
