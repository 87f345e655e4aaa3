/*
 * Binds special-price hotel entries into item_special_price rows, with the same layout and binding
 * steps as DailyUpdateAdapter but no rank badge. Each bind loads a rounded image and writes the
 * hotel name, styled score, satisfaction, city and distance. It also writes a styled starting
 * price and a struck-through original price, and shows a discount label only when one is present.
 */
package com.JallaVan.zhiding365.active.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.JallaVan.zhiding365.widget.RoundedCornersTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class SpecialPriceAdapter extends BaseQuickAdapter<SpecialPrice.DataBean.ListBean, BaseViewHolder> {

    public SpecialPriceAdapter(List<SpecialPrice.DataBean.ListBean> data) {
        super(R.layout.item_special_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialPrice.DataBean.ListBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        // The transform and options are rebuilt on every bind; the corner size comes from
        // DisplayUtil.dip2px(mContext, 4), and all four corner flags are true.
        RoundedCornersTransform myRoundedCornersTransform = new RoundedCornersTransform(mContext, DisplayUtil.dip2px(mContext, 4));
        myRoundedCornersTransform.setNeedCorner(true, true, true, true);
        // The transparent placeholder fills the image view while Glide loads, in place of the
        // picture from the row's previous entry.
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.color.transparent)
                .transform(myRoundedCornersTransform);
        Glide.with(mContext).asBitmap().load(item.getImage()).apply(myOptions).into(ivImage);
        TextView hotelNameTv = helper.getView(R.id.home_item_hotelname);
        hotelNameTv.setText(item.getHotelName());
        TextView score = helper.getView(R.id.home_item_tv_score);
        score.setText(Spans.builder().text(StringUtils.valueString(item.getScore()), 16, mContext.getResources().getColor(R.color.base_g_3)).style(TextStyle.BOLD).text("分", 13, mContext.getResources().getColor(R.color.base_g_3)).build());
        // The city is written with a trailing " | " separator, while the distance goes into its
        // own view.
        helper.setText(R.id.home_item_tv_satisfaction, item.getSatisfaction() + "")
                .setText(R.id.home_item_city, item.getCity() + " | ")
                .setText(R.id.home_item_distance, item.getDistance());
        TextView priceTv = helper.getView(R.id.home_item_price);
        // The price spans are ¥ at size 11 and the price at size 22 in color_F7263B, then 起 at
        // size 12 in color_666; a price of 199 renders as ¥199起.
        priceTv.setText(Spans.builder()
                .text("¥", 11, mContext.getResources().getColor(R.color.color_F7263B))
                .text(StringUtils.valueString(item.getPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                .text("起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());
        TextView originalPriceTv = helper.getView(R.id.home_item_original_price);
        originalPriceTv.setText("¥" + item.getOriginPrice());
        originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //是否隐藏折扣
        if (TextUtils.isEmpty(item.getDiscountPrice())) {
            // A null or "" discount hides the label, since TextUtils.isEmpty counts both as empty.
            helper.getView(R.id.home_item_price_discount).setVisibility(View.GONE);
        } else {
            // VISIBLE is set back explicitly, since a recycled row may have been hidden for an
            // earlier entry that had no discount.
            helper.getView(R.id.home_item_price_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.home_item_price_discount, "优惠¥" + item.getDiscountPrice());
        }
    }
}
