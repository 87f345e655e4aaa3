/*
 * Binds daily-update hotel entries into item_special_price rows, the layout SpecialPriceAdapter
 * also uses, and marks the first three rows with a rank badge. Each bind loads a rounded image and
 * fills the hotel text, a styled score, a styled price, a struck-through original price and an
 * optional discount label. It then sets the rank badge from the holder's position.
 */
package com.JallaVan.zhiding365.active.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.bean.DailyUpdate;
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

public class DailyUpdateAdapter extends BaseQuickAdapter<DailyUpdate.DataBean.ListBean, BaseViewHolder> {

    public DailyUpdateAdapter(List<DailyUpdate.DataBean.ListBean> data) {
        super(R.layout.item_special_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyUpdate.DataBean.ListBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageView rankView = helper.getView(R.id.rv_rank);
        // A new transform is built on every bind, with its corner size from
        // DisplayUtil.dip2px(mContext, 4) and all four corner flags passed as true.
        RoundedCornersTransform myRoundedCornersTransform = new RoundedCornersTransform(mContext, DisplayUtil.dip2px(mContext, 4));
        myRoundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions myOptions = new RequestOptions()
                .placeholder(R.color.transparent)
                .transform(myRoundedCornersTransform);
        Glide.with(mContext).asBitmap().load(item.getImage()).apply(myOptions).into(ivImage);
        TextView hotelNameTv = helper.getView(R.id.home_item_hotelname);
        hotelNameTv.setText(item.getHotelName());
        TextView score = helper.getView(R.id.home_item_tv_score);
        // The score is two spans: the value at size 16 and 分 at size 13, both in base_g_3. For
        // example, 4.8 shows as a large "4.8" followed by a small "分".
        score.setText(Spans.builder().text(StringUtils.valueString(item.getScore()), 16, mContext.getResources().getColor(R.color.base_g_3)).style(TextStyle.BOLD).text("分", 13, mContext.getResources().getColor(R.color.base_g_3)).build());
        helper.setText(R.id.home_item_tv_satisfaction, item.getSatisfaction() + "")
                .setText(R.id.home_item_city, item.getCity() + " | ")
                .setText(R.id.home_item_distance, item.getDistance());
        TextView priceTv = helper.getView(R.id.home_item_price);
        // The price reads ¥ at size 11 and the price at size 22 in color_F7263B, then 起 at size 12
        // in color_666; a price of 199 renders as ¥199起.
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
            // TextUtils.isEmpty treats both null and "" as no discount, so either one hides the
            // label.
            helper.getView(R.id.home_item_price_discount).setVisibility(View.GONE);
        } else {
            // VISIBLE is set explicitly because a recycled row may still be hidden from an earlier
            // entry.
            helper.getView(R.id.home_item_price_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.home_item_price_discount, "优惠¥" + item.getDiscountPrice());
        }
        setRightTopImage(helper, rankView);
    }

    // Rank badge for the first three positions
    private void setRightTopImage(BaseViewHolder helper, ImageView rankView) {
        // Positions 0, 1 and 2 map to the first, second and third rank icons.
        int pos = helper.getAdapterPosition();
        if (pos == 0) {
            rankView.setImageResource(R.drawable.icon_rank_first);
            rankView.setVisibility(View.VISIBLE);

        } else if (pos == 1) {
            rankView.setImageResource(R.drawable.icon_rank_second);
            rankView.setVisibility(View.VISIBLE);
        } else if (pos == 2) {
            rankView.setImageResource(R.drawable.icon_rank_third);
            rankView.setVisibility(View.VISIBLE);
        } else {
            // Every other position hides the badge; otherwise a recycled holder that once sat at
            // position 0 to 2 would keep its old icon at, say, position 7.
            rankView.setVisibility(View.GONE);
        }
    }
}
