/*
 * Binds a list of hotel entries into two kinds of rows. Type 1 is a single hotel card and type 2
 * is a banner carousel of recommended hotels. The generic bound means each HotelBean.ListBean
 * supplies its own item type, and that type picks both the inflated layout and the cover method
 * that convert calls. Taps on a normal card reach the caller through the base adapter's
 * child-click mechanism for ll_list. Banner pages open the hotel detail screen directly, and
 * rl_check_bd navigates with ARouter.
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.utils.utils.Log;
import com.example.baselib.utils.utils.StringUtils;
import com.stx.xhb.androidx.XBanner;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;
import com.zrq.spanbuilder.Spans;
import com.zrq.spanbuilder.TextStyle;

import java.util.List;

public class HotelAdapter2 extends BaseMultiItemQuickAdapter<HotelBean.ListBean, BaseViewHolder> {


    OnRecommendItemClickListener onRecommendItemClickListener;

    /**
     * Maps item type 1 to item_home_list_new2 and type 2 to item_home_list_new_recommend_2; an
     * entry's type must be one of these for convert to fill its row.
     */
    public HotelAdapter2(List<HotelBean.ListBean> data) {
        super(data);
        addItemType(1, R.layout.item_home_list_new2);
        addItemType(2, R.layout.item_home_list_new_recommend_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {
        // A null entry is skipped without touching the holder's views.
        if (item == null) {
            return;
        }
        int type = helper.getItemViewType();
        // Any view type other than 1 or 2 matches no case, so the row is left unbound.
        switch (type) {
            case 1:
                normalItemCover(helper, item);
                break;
            case 2:
                recommendItemCover(helper, item);
                break;

        }
    }


    /**
     * Hands the entry's nested HotelAdBean list to the XBanner, which inflates layout_custom_view
     * for each page. The loadImage callback and the click callback both index that same captured
     * list by page position, so page n always shows and opens adBeans[n].
     */
    private void recommendItemCover(BaseViewHolder helper, HotelBean.ListBean item) {
        List<HotelBean.ListBean.HotelAdBean> adBeans = item.getList();
        XBanner banner = helper.getView(R.id.banner);
        banner.setBannerData(R.layout.layout_custom_view, adBeans);
        banner.loadImage((banner1, model, view, position) -> {
            HotelBean.ListBean.HotelAdBean adBean = adBeans.get(position);
            TextView tvHotelName = view.findViewById(R.id.tv_hotel_name);
            ImageView ivHotelImg = view.findViewById(R.id.iv_hotel_img);
            TextView tvHotelDesc = view.findViewById(R.id.tv_hotel_desc);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvRecommendReason = view.findViewById(R.id.tv_recommend_reason);
            ImageView ivGift = view.findViewById(R.id.iv_gift);
            ImageView ivReduce = view.findViewById(R.id.iv_reduce);
            ImageView ivCoupon = view.findViewById(R.id.iv_coupon);
            // Tag entries are passed to loadImg, so they are image addresses filled in order gift,
            // reduce, coupon. One tag fills only ivGift, two fill gift and reduce, and three or
            // more fill all three and ignore the rest. An empty list takes no branch.
            if (adBean.getTag().size() == 1) {
                ivGift.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(0)), ivGift);
            } else if (adBean.getTag().size() == 2) {
                ivGift.setVisibility(View.VISIBLE);
                ivReduce.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(0)), ivGift);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(1)), ivReduce);
            } else if (adBean.getTag().size() >= 3) {
                ivGift.setVisibility(View.VISIBLE);
                ivReduce.setVisibility(View.VISIBLE);
                ivCoupon.setVisibility(View.VISIBLE);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(0)), ivGift);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(1)), ivReduce);
                GlideUtils.loadImg(mContext, StringUtils.valueString(adBean.getTag().get(2)), ivCoupon);
            }
            tvHotelName.setText(StringUtils.valueString(adBean.getHotelName()));
            GlideUtils.loadRadiusImg(mContext, StringUtils.valueString(adBean.getImage()), ivHotelImg,
                    R.mipmap.hotel_icon_default, 5);
            // Score and satisfaction are joined into one line; e.g. score 4.8 and satisfaction 98
            // give "4.8分  98满意度".
            tvHotelDesc.setText(StringUtils.valueString(adBean.getScore())+"分  "+StringUtils.valueString(adBean.getSatisfaction())+"满意度");
            // Price at size 22, bold and red, then " 起" at size 12 in grey; e.g. price 299 renders
            // as "299 起".
            tvPrice.setText(Spans.builder()
                    .text(StringUtils.valueString(adBean.getPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                    .text(" 起", 12, mContext.getResources().getColor(R.color.color_666))
                    .build());
            tvRecommendReason.setText(StringUtils.valueString(adBean.getDesc()));
        });

        // The detail screen gets the tapped page's hotel id as a string, and the two 0 arguments
        // are passed unchanged.
        banner.setOnItemClickListener((banner1, model, view, position) -> HotelDetailActivity.openHotelDetail(StringUtils.valueString(adBeans.get(position).getHotelId()), 0, 0));

        // The rl_check_bd view in the recommend row opens the "/main/ConceptTopActivity" route
        // through ARouter.
        helper.getView(R.id.rl_check_bd).setOnClickListener(v ->
                ARouter.getInstance().build("/main/ConceptTopActivity").navigation());

    }

    /**
     * Fills one hotel card from the entry's image, badges, name, score, distance, tag texts and
     * prices, then registers ll_list for child clicks.
     */
    private void normalItemCover(BaseViewHolder helper, HotelBean.ListBean item) {
        ImageView ivImage = helper.getView(R.id.iv_image);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), ivImage, R.mipmap.hotel_icon_default, 5);
        // BaseViewHolder.setGone shows the view when the flag is true and hides it otherwise, so
        // iv_logo3 appears only with a non-empty zdDisEnjoyed and iv_logo2 only with a non-empty
        // hotelType.
        helper.setGone(R.id.iv_logo3, !TextUtils.isEmpty(item.getZdDisEnjoyed()));
        helper.setGone(R.id.iv_logo2, !TextUtils.isEmpty(item.getHotelType()));
        helper.setText(R.id.home_item_hotelname, item.getHotelName());
        TextView home_item_tv_score = helper.getView(R.id.home_item_tv_score);
        home_item_tv_score.setText(Spans.builder()
                .text(StringUtils.valueString(item.getScore()), 17, mContext.getResources().getColor(R.color.color_FF7300))
                .text("分", 12, mContext.getResources().getColor(R.color.color_FF7300))
                .build());
        helper.setText(R.id.home_item_tv_satisfaction, item.getSatisfaction() + "满意度");
        // Falls back to the city when distanceDesc is null or empty; e.g. an empty distanceDesc
        // with city "Hangzhou" shows "Hangzhou".
        helper.setText(R.id.home_item_distance, StringUtils.valueString(TextUtils.isEmpty(item.getDistanceDesc()) ? item.getCity() : item.getDistanceDesc()));

        RelativeLayout rl_reserve_gift = helper.getView(R.id.rl_reserve_gift);
        TextView tv_reserve_vip_reduce = helper.getView(R.id.tv_reserve_vip_reduce);
        TextView tv_reserve_hotel_coupon = helper.getView(R.id.tv_reserve_hotel_coupon);
        TextView tv_experience_coupon = helper.getView(R.id.tv_experience_coupon);//拔草
        TextView tv_member_gift = helper.getView(R.id.tv_member_gift);//礼品

        LinearLayout home_list_coupons = helper.getView(R.id.home_list_coupons);

        // The tag object's fields are read directly. A non-empty memebrGifts shows the gift row,
        // memberCoupon the coupon text and memberExperience the experience text, and an empty
        // field hides its view.
        HotelBean.ListBean.TagBean tag = item.getTag();
        if (!TextUtils.isEmpty(tag.memebrGifts)) {
            rl_reserve_gift.setVisibility(View.VISIBLE);
            tv_member_gift.setText(StringUtils.valueString(tag.memebrGifts));
        } else {
            rl_reserve_gift.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tag.memberCoupon)) {
            tv_reserve_hotel_coupon.setVisibility(View.VISIBLE);
            tv_reserve_hotel_coupon.setText(StringUtils.valueString(tag.memberCoupon));
        } else {
            tv_reserve_hotel_coupon.setVisibility(View.GONE);
        }
        // There is no else branch here because the vipPrice check below sets this view's
        // visibility in both of its branches.
        if (!TextUtils.isEmpty(tag.memberReduction)) {
            tv_reserve_vip_reduce.setVisibility(View.VISIBLE);
            tv_reserve_vip_reduce.setText(StringUtils.valueString(tag.memberReduction));
        }
        if (!TextUtils.isEmpty(tag.memberExperience)) {
            tv_experience_coupon.setText(tag.memberExperience);
            tv_experience_coupon.setVisibility(View.VISIBLE);
        } else {
            tv_experience_coupon.setVisibility(View.GONE);
        }


        TextView price = helper.getView(R.id.home_item_price);
        // Builds "¥ " at size 11, the VIP price at size 22 in bold red, and " 起" at size 12 in
        // grey; e.g. vipPrice "399" reads "¥ 399 起".
        price.setText(Spans.builder().text("¥ ", 11, mContext.getResources().getColor(R.color.color_F7263B))
                .text(StringUtils.valueString(item.getVipPrice()), 22, mContext.getResources().getColor(R.color.color_F7263B)).style(TextStyle.BOLD)
                .text(" 起", 12, mContext.getResources().getColor(R.color.color_666))
                .build());
        TextView originalPrice = helper.getView(R.id.home_item_original_price);
        originalPrice.setText("¥" + item.getPrice());
        // Strikes through the original price so it reads as the pre-discount price; the paint's
        // other flags are kept.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The discount label shows only with a non-empty memberDiscount, and its text is set only
        // in that case.
        if (TextUtils.isEmpty(item.getMemberDiscount())) {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.home_item_price_discount).setVisibility(View.VISIBLE);
            helper.setText(R.id.home_item_price_discount, item.getMemberDiscount());
        }
        // An empty vipPrice counts as 0. This runs after the tag block, so it decides the reduce
        // tag's visibility: hidden at 1000 or more, shown below when it has text.
        double vipPrice = TextUtils.isEmpty(item.getVipPrice()) ? 0 : Double.parseDouble(item.getVipPrice());
        // A non-empty vipPrice that is not numeric makes Double.parseDouble throw
        // NumberFormatException. For example, "1280" hides both views, while "399" shows the
        // original price and shows the reduce tag only if memberReduction has text.
        if (vipPrice >= 1000) {
            Log.i("=====" + vipPrice);
            tv_reserve_vip_reduce.setVisibility(View.GONE);
            originalPrice.setVisibility(View.GONE);
        } else {
            tv_reserve_vip_reduce.setVisibility(TextUtils.isEmpty(tag.memberReduction) ? View.GONE : View.VISIBLE);
            originalPrice.setVisibility(View.VISIBLE);
        }
        // Makes ll_list a child-click target, so taps reach whatever listener the caller set with
        // the base adapter's setOnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_list);
    }

    public void setOnRecommendItemClickListener(OnRecommendItemClickListener listener) {
        this.onRecommendItemClickListener = listener;
    }

    /**
     * Callback shape for a tap on a recommended hotel: the tapped view, its position and the
     * matching ad bean.
     */
    public interface OnRecommendItemClickListener {
        void onRecommendItemClick(View view, int pos, HotelBean.ListBean.HotelAdBean adBean);
    }
}
