/*
 * Lists experience-VIP products from MemberCardBean in fragment_member_shop rows. convert loads
 * getPath as a bitmap through a RoundedCornersTransform of radius dip2px(10), with only the first
 * two corner flags true and a transparent placeholder. It then sets the name and VIP price, plus
 * the original price after "原价￥" with a strike-through.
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

public class MemberShopExperienceVipAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.ProductBean.ExperienceVipBean, BaseViewHolder> {

    public MemberShopExperienceVipAdapter(ArrayList<MemberCardBean.DataBean.ProductBean.ExperienceVipBean> product) {
        super(R.layout.fragment_member_shop, product);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.ProductBean.ExperienceVipBean item) {
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DisplayUtil.dip2px(mContext, 10));
        // The four booleans select corners in RoundedCornersTransform's own order; here the first
        // two are rounded and the last two are left square.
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
        // Concatenation renders a null original price as "原价￥null".
        tvOriginalPrice.setText("原价￥" + item.getOrigin_price());
        // setFlags adds strike-through to the existing paint flags and keeps the others,
        // antialiasing included.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
