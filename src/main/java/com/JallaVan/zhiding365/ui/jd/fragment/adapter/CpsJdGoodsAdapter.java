/*
 * Binds JD goods entries into a list row. Each row shows a name, an image sized from the screen
 * width, an optional coupon label, an optional sold count, and a JD price beside a struck-through
 * original price. The coupon/sales strip's visibility is decided from its child labels after they
 * are set. Any exception while binding is only logged.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.JallaVan.zhiding365.R;
import com.example.baselib.utils.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.bean.CpsJdGoodsBean;

public class CpsJdGoodsAdapter extends BaseQuickAdapter<CpsJdGoodsBean, BaseViewHolder> {

    public CpsJdGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpsJdGoodsBean item) {

        try {
            if (item != null) {

                // Entries without goods info return early, leaving a recycled row's previous
                // content in place.
                if (item.getGoodsInfo() == null) {
                    return;
                }

                // The image height is half of the screen width less a 34dp inset. For a 1080 px
                // screen and an inset of 102 px, itemWidth is 978 and the image is 489 px tall;
                // integer division drops any odd pixel.
                int itemWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 34.0F);
                int imageWidth = itemWidth / 2;

                helper.setText(R.id.item_tv, item.getGoodsInfo().getGoods_name());
                ImageView imageView = helper.getView(R.id.item_iv);
                // The cast assumes the image sits in a ConstraintLayout. Any other parent throws
                // ClassCastException, which the outer catch logs, and the row stays partly bound.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = imageWidth;
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    imageView.setLayoutParams(layoutParams);
                }

                Glide.with(mContext)
                        .load(item.getGoodsInfo().getGoods_image())
                        .into(imageView);


                TextView itemTvCoupon = helper.getView(R.id.item_tv_coupon);
                // The coupon label appears only for a coupon with a non-empty discount, shown as
                // the amount followed by 元券.
                if (item.getCoupon() != null && !TextUtils.isEmpty(item.getCoupon().getDiscount())) {
                    itemTvCoupon.setVisibility(View.VISIBLE);
                    itemTvCoupon.setText(item.getCoupon().getDiscount() + "元券");
                } else {
                    itemTvCoupon.setVisibility(View.GONE);
                }

                TextView itemTvSell = helper.getView(R.id.item_tv_sell);
                // The sold count is shown as 已售<n>件 only when the sale number string is non-empty.
                if (!TextUtils.isEmpty(item.getGoodsInfo().getSale_num())) {
                    itemTvSell.setVisibility(View.VISIBLE);
                    itemTvSell.setText("已售" + item.getGoodsInfo().getSale_num() + "件");
                } else {
                    itemTvSell.setVisibility(View.GONE);
                }

                TextView itemPriceReturn = helper.getView(R.id.item_price_return);
                if (item.getCommission_info() != null) {
                    itemPriceReturn.setVisibility(View.GONE);
                    itemPriceReturn.setText("再返¥" + item.getCommission_info().getEarn_price());
                } else {
                    itemPriceReturn.setVisibility(View.GONE);
                }

                // Both checks read the visibility set above. Since itemPriceReturn ends GONE in
                // each branch, the strip follows the coupon label alone, and a visible sold count
                // does not keep it shown. BaseViewHolder.setVisible switches between VISIBLE and
                // INVISIBLE, so a hidden strip still takes its space.
                if (itemTvCoupon.getVisibility() == View.GONE && itemPriceReturn.getVisibility() == View.GONE) {
                    helper.setVisible(R.id.layout_coupon_sell, false);
                } else {
                    helper.setVisible(R.id.layout_coupon_sell, true);
                }

                ((TextView) helper.getView(R.id.item_price_vip)).setText(getSpanSize("¥" + item.getGoodsInfo().getJd_price(), 0, 1, 12));
                TextView tvPrice = helper.getView(R.id.item_price);
                // setFlags replaces every paint flag, leaving only strike-through and
                // anti-aliasing on this view.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tvPrice.setText("¥" + item.getGoodsInfo().getOriginal_price());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the text between start and end to an absolute size in dp, so "¥" + price with 0, 1 and
     * 12 shrinks only the sign to 12dp. Empty content returns an empty builder.
     */
    private SpannableStringBuilder getSpanSize(String content,int start,int end, int spansize){

        if (!TextUtils.isEmpty(content)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(spansize, true);
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        } else {
            return new SpannableStringBuilder();
        }

    }
}
