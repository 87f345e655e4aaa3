/*
 * Binds each hotel in the reserve list to an item_home_list_new2 row. convert drops null entries
 * and passes the rest to normalItemCover, which fills the image, name, score, satisfaction,
 * distance, gift and VIP tags, prices and member discount. Each optional view is set to VISIBLE or
 * GONE on every bind, so a recycled row never keeps a tag from the hotel it showed before. Clicks
 * on the row container are only registered here; they reach whatever item-child click listener the
 * owner sets on the adapter.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class HotelListReserveAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {

    public HotelListReserveAdapter(List<HotelBean.ListBean> datas) {
        super(R.layout.item_home_list_new2, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {
        // A null entry leaves the row as it was last bound, since nothing is reset before
        // returning.
        if (item == null) {
            return;
        }
        normalItemCover(helper, item);
    }

    private void normalItemCover(BaseViewHolder helper, HotelBean.ListBean item) {
        RoundedImageView ivImg = helper.getView(R.id.iv_image);       //图片
        GlideUtils.loadImg(ivImg.getContext(),item.getImage(),ivImg);
        // setGone shows the view when its second argument is true, so the logo appears only for a
        // non-empty getZdDisEnjoyed().
        helper.setGone(R.id.iv_image_logo, !TextUtils.isEmpty(item.getZdDisEnjoyed()));   //是否显示图标
        helper.setText(R.id.home_item_hotelname, item.getHotelName());       //名称
        //评分
        TextView tvscore = helper.getView(R.id.home_item_tv_score);
        // The score is built from two spans in the same orange: the number in bold at size 17,
        // then the unit 分 at size 12.
        tvscore.setText(Spans.builder()
                .text(StringUtils.valueString(item.getScore()), 17, mContext.getResources().getColor(R.color.color_FF7300)).style(TextStyle.BOLD)
                .text("分", 12, mContext.getResources().getColor(R.color.color_FF7300))
                .build());
        //满意度
        helper.setText(R.id.home_item_tv_satisfaction, item.getSatisfaction() + "满意度");
        helper.setText(R.id.home_item_distance, item.getDistanceDesc());      //位置
        //礼赠和优惠
        RelativeLayout rlGift = helper.getView(R.id.rl_reserve_gift);
        TextView tvVipReduce = helper.getView(R.id.tv_reserve_vip_reduce);
        //会员礼赠
        TextView tvMemberGift = helper.getView(R.id.tv_member_gift);
        // getTag() must return non-null here. The gift block and the VIP reduction are shown or
        // hidden below on every bind.
        HotelBean.ListBean.TagBean tagBean = item.getTag();
        // The whole gift container is toggled, not just its text view, so no empty gift frame is
        // left when memebrGifts is empty.
        if (!TextUtils.isEmpty(tagBean.memebrGifts)) {
            rlGift.setVisibility(View.VISIBLE);
            tvMemberGift.setText(StringUtils.valueString(tagBean.memebrGifts));
        } else {
            rlGift.setVisibility(View.GONE);
        }
        //VIP优惠
        if (!TextUtils.isEmpty(tagBean.memberReduction)) {
            tvVipReduce.setVisibility(View.VISIBLE);
            tvVipReduce.setText(StringUtils.valueString(tagBean.memberReduction));
        } else {
            tvVipReduce.setVisibility(View.GONE);
        }
        //价格
        TextView tvPrice = helper.getView(R.id.home_item_price);
        // The price reads as a red currency sign, the bold VIP price at the largest size, then 起
        // in grey; a VIP price of 299 renders as ¥299起.
        tvPrice.setText(Spans.builder()
                .text("¥", 11, mContext.getResources().getColor(R.color.color_F7263B))
                .text(StringUtils.valueString(item.getVipPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                .text("起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());
        //原价
        TextView originalPrice = helper.getView(R.id.home_item_original_price);
        // The list price is shown beside the VIP price and struck through on the next statement.
        originalPrice.setText("¥" + item.getPrice());
        // setFlags replaces every paint flag rather than adding one, so the existing flags are kept
        // and strike-through is added to them.
        originalPrice.getPaint().setFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //会员折扣
        if (TextUtils.isEmpty(item.getMemberDiscount())) {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.home_item_price_discount, item.getMemberDiscount());
        }
        //item条目
        helper.addOnClickListener(R.id.ll_list);
    }
}
