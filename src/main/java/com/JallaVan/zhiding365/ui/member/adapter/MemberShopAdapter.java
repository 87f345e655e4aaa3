/*
 * Lists register-VIP products from MemberCardBean in fragment_member_shop rows. For each product,
 * convert loads the image at getPath as a bitmap through a RoundedCornersTransform of radius
 * dip2px(10), with only the first two of its four corner flags set. It then shows the name and VIP
 * price, plus the original price after "原价￥" with a strike-through. A transparent placeholder
 * fills the image view until loading ends.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.JallaVan.zhiding365.widget.RoundedCornersTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MemberShopAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.ProductBean.RegisterVipBean, BaseViewHolder> {

    public MemberShopAdapter(ArrayList<MemberCardBean.DataBean.ProductBean.RegisterVipBean> product) {
        super(R.layout.fragment_member_shop, product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.ProductBean.RegisterVipBean item) {
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        // A new transform and new options are built on every bind, so each request carries its own
        // corner settings.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DisplayUtil.dip2px(mContext, 10));
        transform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.color.transparent)
                .transform(transform);
        //参数一 ：ctx
        Glide.with(mContext).asBitmap()
                //参数二： 图像url
                .load(item.getPath())
                .apply(options)
                .into(ivImage);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        tvShopName.setText(item.getName());
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(item.getVip_price());
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        // A null original price is shown as "原价￥null".
        tvOriginalPrice.setText("原价￥" + item.getOrigin_price());
        // setFlags adds strike-through to the existing paint flags and keeps the others,
        // antialiasing included.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
