/*
 * Binds hotels in the search header list to item_home_list_header_item rows, like the reserve list
 * but with four member tags, a hotel-type logo and a close button. normalItemCover first sets
 * every tag from item.getTag(), then a price check may hide the VIP reduction and the original
 * price again, so the order of these two steps decides what shows. The close button calls the
 * single listener given through setOnItemClickCloseListener, which receives no item or position.
 * Views are set both ways on each bind because rows are recycled.
 */
package com.JallaVan.zhiding365.ui.hotel.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.Log;
import com.example.baselib.utils.utils.StringUtils;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class HotelListSearchAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {

    public HotelListSearchAdapter(List<HotelBean.ListBean> datas) {
        super(R.layout.item_home_list_header_item, datas);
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
        // The hotel name fills both the top tv field and home_item_hotelname below.
        helper.setText(R.id.tv, item.getHotelName()); //顶部搜索
        ImageView iv_image = helper.getView(R.id.iv_image);//图片
        // The image loads with corner radius 5, and hotel_icon_default is the resource passed to
        // GlideUtils as the default image.
        GlideUtils.loadRadiusImg(mContext, item.getImage(), iv_image, R.mipmap.hotel_icon_default, 5);

        // Each logo shows only when its field is non-empty: iv_logo3 for getZdDisEnjoyed(), and
        // iv_logo2 for getHotelType().
        helper.setGone(R.id.iv_logo3, !TextUtils.isEmpty(item.getZdDisEnjoyed()));   //是否显示图标
        helper.setGone(R.id.iv_logo2, !TextUtils.isEmpty(item.getHotelType()));   //是否显示图标
        helper.setText(R.id.home_item_hotelname, item.getHotelName());       //名称
        //评分
        TextView tvscore = helper.getView(R.id.home_item_tv_score);
        tvscore.setText(Spans.builder()
                .text(StringUtils.valueString(item.getScore()), 17, mContext.getResources().getColor(R.color.color_FF7300))
                .text("分", 12, mContext.getResources().getColor(R.color.color_FF7300))
                .build());
        //满意度
        helper.setText(R.id.home_item_tv_satisfaction, item.getSatisfaction() + "满意度");
        // The location falls back to the city, so an empty getDistanceDesc() shows getCity()
        // instead.
        helper.setText(R.id.home_item_distance, StringUtils.valueString(TextUtils.isEmpty(item.getDistanceDesc()) ? item.getCity() : item.getDistanceDesc()));      //位置
        //礼赠和优惠
        RelativeLayout rlGift = helper.getView(R.id.rl_reserve_gift);
        TextView tvVipReduce = helper.getView(R.id.tv_reserve_vip_reduce);
        //会员预约优惠
        TextView tvMemberOrder = helper.getView(R.id.tv_reserve_hotel_coupon);
        //会员体验优惠
        TextView tvMemberOrderExp = helper.getView(R.id.tv_experience_coupon);
        //会员礼赠
        TextView tvMemberGift = helper.getView(R.id.tv_member_gift);
        //会员券
        LinearLayout llmemberCoupon = helper.getView(R.id.home_list_coupons);
        // getTag() must be non-null. Each of the four tag views is shown when its tag text is
        // non-empty and hidden otherwise.
        HotelBean.ListBean.TagBean tagBean = item.getTag();
        if (!TextUtils.isEmpty(tagBean.memebrGifts)) {
            rlGift.setVisibility(View.VISIBLE);
            tvMemberGift.setText(StringUtils.valueString(tagBean.memebrGifts));
        } else {
            rlGift.setVisibility(View.GONE);
        }
        //会员预约优惠
        if (!TextUtils.isEmpty(tagBean.memberCoupon)) {
            tvMemberOrder.setVisibility(View.VISIBLE);
            tvMemberOrder.setText(StringUtils.valueString(tagBean.memberCoupon));
        } else {
            tvMemberOrder.setVisibility(View.GONE);
        }
        //VIP优惠
        if (!TextUtils.isEmpty(tagBean.memberReduction)) {
            // This first pass on the VIP reduction tag is overridden by the price check further
            // down.
            tvVipReduce.setVisibility(View.VISIBLE);
            tvVipReduce.setText(StringUtils.valueString(tagBean.memberReduction));
        } else {
            tvVipReduce.setVisibility(View.GONE);
        }

        //会员体验券
        if (!TextUtils.isEmpty(tagBean.memberExperience)) {
            tvMemberOrderExp.setText(tagBean.memberExperience);
            tvMemberOrderExp.setVisibility(View.VISIBLE);
        } else {
            tvMemberOrderExp.setVisibility(View.GONE);
        }

        //价格
        TextView tvPrice = helper.getView(R.id.home_item_price);
        // These spans pad with spaces, giving "¥ 299 起" where the reserve list shows "¥299起".
        tvPrice.setText(Spans.builder()
                .text("¥ ", 11, mContext.getResources().getColor(R.color.color_F7263B))
                .text(StringUtils.valueString(item.getVipPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                .text(" 起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());
        //原价
        TextView original = helper.getView(R.id.home_item_original_price);
        original.setText("¥" + item.getPrice());
        original.getPaint().setFlags(original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(item.getMemberDiscount())) {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.home_item_price_discount, item.getMemberDiscount());  //会员折扣
        }
        //价格达到1000时隐藏VIP优惠和原价
        double vipPrice = TextUtils.isEmpty(item.getVipPrice()) ? 0 : Double.parseDouble(item.getVipPrice());
        if (vipPrice >= 1000) {
            Log.i("=====" + vipPrice);
            tvVipReduce.setVisibility(View.GONE);
            original.setVisibility(View.GONE);
        } else {
            // Re-applies the same rule as the tag pass above, so a row recycled from a price of
            // 1000 or more gets its tag and original price back.
            tvVipReduce.setVisibility(TextUtils.isEmpty(tagBean.memberReduction) ? View.GONE : View.VISIBLE);
            original.setVisibility(View.VISIBLE);
        }
        //关闭
        helper.getView(R.id.mCvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickCloseListener.onOnItemClickCloseListener();
            }
        });
    }

    /**
     * Stores the one close callback shared by every row; it has to be set before any close view is
     * tapped.
     */
    public void setOnItemClickCloseListener(OnOnItemClickCloseListener onItemClickCloseListener) {
        this.onItemClickCloseListener = onItemClickCloseListener;
    }

    OnOnItemClickCloseListener onItemClickCloseListener;

    /**
     * Callback fired when the mCvClose view of any row is tapped.
     */
    public interface OnOnItemClickCloseListener {
        public void onOnItemClickCloseListener();
    }

}
