/*
 * Lists fine hotels from MemberCardBean in fragment_member_shop rows. For each hotel, convert
 * loads the image with rounded corners through GlideUtils and fills in the title and VIP price. It
 * also shows the regular price after "原价:" (original price) with a strike-through.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class MemberHotelAdapter extends BaseQuickAdapter<MemberCardBean.DataBean.FineHotelBean, BaseViewHolder> {

    public MemberHotelAdapter(ArrayList<MemberCardBean.DataBean.FineHotelBean> fineHotelList) {
        super(R.layout.fragment_member_shop, fineHotelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCardBean.DataBean.FineHotelBean item) {
        AppCompatImageView ivImage = helper.getView(R.id.iv_image);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvOriginalPrice = helper.getView(R.id.tv_original_price);
        GlideUtils.loadRoundImg(mContext, item.getImgUrl(), ivImage);
        tvShopName.setText(item.getTitle());
        tvPrice.setText(item.getVipPrice());
        // String concatenation turns a null price into the text "原价:null".
        tvOriginalPrice.setText("原价:" + item.getPrice());
        // setFlags adds strike-through to the existing paint flags and keeps the others,
        // antialiasing included.
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
