/*
 * Binds goods cards for a grid of half-width items. Each row gets a name, an image whose height is
 * half the screen width minus 34dp, an optional coupon label, an optional sold count, a current
 * price with a smaller currency sign and a struck-through original price. A null item or goods
 * info leaves the row exactly as it was recycled. Any exception while binding is printed and
 * swallowed, so the row can stay partly bound.
 */
package com.brivitia.jd.business.goods.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.ScreenUtil;
import com.example.bean.CpsJdGoodsBean;
import com.brivitia.jd.R;

public class ZhiDingCpsJdGoodsAdapter extends BaseQuickAdapter<CpsJdGoodsBean, BaseViewHolder> {
    public ZhiDingCpsJdGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CpsJdGoodsBean item) {
        try {
            if (item != null && item.getGoodsInfo() != null) {
                // Usable width is the screen width minus 34dp. For example, a 1080px screen at
                // density 3 gives 1080 - 102 = 978px, so the image height on the next line is
                // 489px.
                int screenWidth = ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dp2px(mContext, 34);
                int itemImageHeight = screenWidth / 2;//每个item占屏幕宽度除去34dp间隔后的一半
                helper.setText(R.id.item_name_tv, item.getGoodsInfo().getGoods_name());
                ImageView itemIv = helper.getView(R.id.item_iv);
                // The cast assumes item_iv sits directly in a ConstraintLayout; any other parent
                // throws ClassCastException, which is caught below.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) itemIv.getLayoutParams();
                if (layoutParams != null) {
                    // Only the height is computed; the width fills the parent, so the image's
                    // shape depends on the column width the layout gives it.
                    layoutParams.height = itemImageHeight;
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    itemIv.setLayoutParams(layoutParams);
                }
                Glide.with(mContext)
                        .load(item.getGoodsInfo().getGoods_image())
                        .into(itemIv);

                TextView mCouponTv = helper.getView(R.id.item_tv_coupon);
                // A coupon whose discount is null or empty hides the label instead of showing just
                // the currency text.
                if (item.getCoupon() != null && !TextUtils.isEmpty(item.getCoupon().getDiscount())) {
                    mCouponTv.setVisibility(View.VISIBLE);
                    mCouponTv.setText(item.getCoupon().getDiscount() + "元券");
                } else {
                    mCouponTv.setVisibility(View.GONE);
                }
                //已售数量
                TextView mSellTv = helper.getView(R.id.item_tv_sell);
                // The sold count is a string, and an empty one hides the label.
                if (!TextUtils.isEmpty(item.getGoodsInfo().getSale_num())) {
                    mSellTv.setVisibility(View.VISIBLE);
                    mSellTv.setText("已售" + item.getGoodsInfo().getSale_num() + "件");
                } else {
                    mSellTv.setVisibility(View.GONE);
                }

                //返现
                TextView mReturnTv = helper.getView(R.id.item_price_return);
                if (item.getCommission_info() != null) {
                    mReturnTv.setVisibility(View.GONE);
                    mReturnTv.setText("再返¥" + item.getCommission_info().getEarn_price());
                } else {
                    mReturnTv.setVisibility(View.GONE);
                }
                //判断下是否显示这一行
                if (mCouponTv.getVisibility() == View.GONE && mReturnTv.getVisibility() == View.GONE) {
                    helper.setVisible(R.id.layout_coupon_sell, false);
                } else {
                    helper.setVisible(R.id.layout_coupon_sell, true);
                }

                TextView priceVIPTv = helper.getView(R.id.item_price_vip);
                // Only index 0 to 1 (the "¥" sign) is set to 12dp. For "¥59.9", "59.9" keeps the
                // TextView's own size.
                priceVIPTv.setText(getSpanSize("¥" + item.getGoodsInfo().getJd_price(), 0, 1, 12));

                TextView itemPriceTv = helper.getView(R.id.item_price);
                // setFlags replaces all paint flags with strike-through plus anti-aliasing, so any
                // other flag already on this paint is dropped.
                itemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                itemPriceTv.setText("¥" + item.getGoodsInfo().getOriginal_price());


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns value with the chars from start to end sized textSize in dip. A null or empty value
     * yields an empty builder. start and end must lie within value, or setSpan throws.
     */
    private SpannableStringBuilder getSpanSize(String value, int start, int end, int textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(value)) {
            spannableStringBuilder = new SpannableStringBuilder(value);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize, true);
            spannableStringBuilder.setSpan(sizeSpan, start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableStringBuilder;
        }
        return spannableStringBuilder;
    }
}
