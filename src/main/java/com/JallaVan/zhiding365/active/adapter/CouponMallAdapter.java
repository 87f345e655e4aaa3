/*
 * Binds coupon-mall entries into item_couponmall rows. Each bind loads the product image with
 * rounded corners and fills the product name, coupon name and current price. It strikes through
 * the original price and rebuilds a flexbox of tags from the entry's use-rule strings.
 */
package com.JallaVan.zhiding365.active.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class CouponMallAdapter extends BaseQuickAdapter<CouponMallBean.DataBean.ListBean, BaseViewHolder> {

    public CouponMallAdapter(List<CouponMallBean.DataBean.ListBean> data) {
        super(R.layout.item_couponmall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponMallBean.DataBean.ListBean item) {
        ImageView productIv = helper.getView(R.id.iv_image_product);
        // Glide's RoundedCorners takes its radius in pixels, so the corners stay 20px at any
        // screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20));
        Glide.with(mContext).asBitmap().load(item.getImageUrl())
                .apply(options)
                .into(productIv);
        helper.setText(R.id.productname_tv, item.getProductName())
                .setText(R.id.body_copon_tv, item.getMall_coupon_name())
                .setText(R.id.coupon_price_tv, "¥" + item.getPrice());
        TextView originPriceTv = helper.getView(R.id.coupon_originprice_tv);
        originPriceTv.setText("¥" + item.getOriginPrice());
        originPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        FlexboxLayout flexboxLayout = helper.getView(R.id.flexBoxLayout_cp);
        // Rows are recycled, so the previous entry's tags are cleared first; without this, each
        // rebind would add more tags to the old ones. An entry with an empty rule list leaves the
        // flexbox empty.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < item.getUseRule().size(); i++) {
            String string = item.getUseRule().get(i);
            // One item_coupon_item view is inflated per rule string and added in list order.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_item, null);
            CheckedTextView child = view.findViewById(R.id.tv_coupon_item);
            child.setText(string);
            flexboxLayout.addView(view);
        }
    }
}
