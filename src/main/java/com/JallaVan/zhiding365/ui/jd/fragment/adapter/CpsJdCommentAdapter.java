/*
 * Binds JD goods entries into a list row. The goods image loads with rounded corners, the JD price
 * is shown with a smaller currency sign built by getSpanSize, and the original price is struck
 * through. Entries without goods info are skipped.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.jd.model.JdHomeComBean;

public class CpsJdCommentAdapter extends BaseQuickAdapter<JdHomeComBean.GoodsBean, BaseViewHolder> {

    public CpsJdCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdHomeComBean.GoodsBean item) {
        JdHomeComBean.GoodsBean.GoodsInfoBean goodsInfo = item.getGoodsInfo();

        // Nothing is reset before returning, so a recycled row keeps whatever views it last
        // showed.
        if (goodsInfo == null) {
            return;
        }

        try {
            //设置圆角变换
            ImageView imageView = helper.getView(R.id.item_iv);
            // RoundedCorners takes its radius in pixels, so the corners look smaller on denser
            // screens.
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(mContext)
                    .load(goodsInfo.getGoods_image())
                    .apply(transform)
                    .into(imageView);

            ((TextView) helper.getView(R.id.item_price_vip)).setText(getSpanSize("¥" + goodsInfo.getJd_price(), 0, 1, 12));
            TextView tvPrice = helper.getView(R.id.item_price);
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on for this TextView.
            tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText("¥" + goodsInfo.getOriginal_price());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Applies an absolute text size in dp (the true flag) to the characters from start up to, but
     * not including, end. For "¥59.9" with 0, 1 and 12, only the "¥" is drawn at 12dp. A null or
     * empty content yields an empty builder, and the indices are ignored.
     */
    private SpannableStringBuilder getSpanSize(String content, int start, int end, int spansize) {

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
