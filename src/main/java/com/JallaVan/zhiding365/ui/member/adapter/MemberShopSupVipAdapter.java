/*
 * Lists super-VIP products from MemberCardBean in fragment_member_shop rows. Each bind loads
 * getPath as a bitmap through a RoundedCornersTransform of radius dip2px(10), with the first two
 * corner flags set and a transparent placeholder. It also writes the name, the VIP price, and the
 * original price after "原价￥" with a strike-through.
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

public class MemberShopSupVipAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.ProductBean.SupVipBean, BaseViewHolder> {

    public MemberShopSupVipAdapter(ArrayList<MemberCardBean.DataBean.ProductBean.SupVipBean> product) {
        super(R.layout.fragment_member_shop, product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.ProductBean.SupVipBean item) {
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        // Transform and options are rebuilt on each bind; rows therefore share no mutable
        // transform state.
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
        // A null original price appears as "原价￥null".
        tvOriginalPrice.setText("原价￥" + item.getOrigin_price());
        // setFlags adds strike-through to the existing paint flags and keeps the others,
        // antialiasing included.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
