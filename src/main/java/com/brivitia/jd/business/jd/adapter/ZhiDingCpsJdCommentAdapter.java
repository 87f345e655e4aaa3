/*
 * Binds a goods card with an image that has rounded corners, a current price with a smaller
 * currency sign and a struck-through original price. Rows whose goods info is null are left as
 * recycled. Exceptions thrown inside the binding block are printed and ignored.
 */
package com.brivitia.jd.business.jd.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.jd.R;
import com.brivitia.jd.model.JdHomeComBean;

public class ZhiDingCpsJdCommentAdapter extends BaseQuickAdapter<JdHomeComBean.GoodsBean, BaseViewHolder> {


    public ZhiDingCpsJdCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdHomeComBean.GoodsBean item) {
        // getGoodsInfo is called before the try block, so only failures after this point are
        // caught.
        JdHomeComBean.GoodsBean.GoodsInfoBean goodsInfoBean = item.getGoodsInfo();
        if (goodsInfoBean != null) {
            try {
                ImageView itemIv = helper.getView(R.id.item_iv);
                // RoundedCorners takes its radius in pixels, so the visible rounding shrinks on
                // denser screens.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
                Glide.with(mContext)
                        .load(goodsInfoBean.getGoods_image())
                        .apply(options)
                        .into(itemIv);
                TextView priceVIPTv = helper.getView(R.id.item_price_vip);
                // The 12dp span covers only index 0, the "¥" sign; the digits keep the view's text
                // size.
                priceVIPTv.setText(getSpanSize("¥" + goodsInfoBean.getJd_price(), 0, 1, 12));
                TextView itemPriceTv = helper.getView(R.id.item_price);
                // Overwrites every paint flag with strike-through and anti-aliasing.
                itemPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                itemPriceTv.setText("¥" + goodsInfoBean.getOriginal_price());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Gives value a dip-sized span over start to end. Empty or null input returns an empty
     * builder.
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
