/*
 * Draws one booking plan per row inside a room row of HotelAdapter_Hotel, which creates this
 * adapter on every bind and wires its listener. Each bind fills a nested list of combo
 * explanations, rebuilds tag views, picks the cancellation, price and remaining-room displays, and
 * subscribes three click streams throttled to one tap per two seconds. Clicks go only to the
 * single OnItemClickLitener; with none set they are ignored.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.util.ArrayUtil;
import com.example.baselib.utils.utils.ScreenUtil;

import java.util.concurrent.TimeUnit;

public class HotelRoomChildrenAdapter extends BaseQuickAdapter<HotelDetail.RatePlanBean.PlansBean, BaseViewHolder> {
    private OnItemClickLitener onItemClickLitener;


    public HotelRoomChildrenAdapter() {
        super(R.layout.item_hotel_children);
    }

    /**
     * Binds one plan. Every view is set in both branches of each check, so recycled rows carry
     * nothing over from a previous plan.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotelDetail.RatePlanBean.PlansBean bean) {
        LinearLayout llShowDetail = baseViewHolder.getView(R.id.ll_show_detail);
        ImageView imageChildReserveSendGift = baseViewHolder.getView(R.id.image_child_reserve_send_gift);
        baseViewHolder.setText(R.id.tv_room_des, bean.getRatePlanName());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv);
        // Each bind gives the nested list a new layout manager and a new
        // HotelRoomChildrenDescriptionAdapter filled with the plan's combo explanations.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(mContext));
        HotelRoomChildrenDescriptionAdapter hotelRoomChildrenDescriptionAdapter = new HotelRoomChildrenDescriptionAdapter();
        recyclerView.setAdapter(hotelRoomChildrenDescriptionAdapter);
        hotelRoomChildrenDescriptionAdapter.setNewData(bean.getComboExplains());
        LinearLayout llTag = baseViewHolder.getView(R.id.ll_tag);
        // Existing tag views are cleared on every bind and rebuilt only when the plan has tags.
        llTag.removeAllViews();
        // Tags are matched by substring in list order. One containing "预订" adds a fixed
        // item_tag_new view with no text set, one containing "会员立减" adds an item_tag with the tag
        // as its text, and any other tag adds nothing. A tag containing both substrings takes the
        // first branch.
        if (!ArrayUtil.isEmpty(bean.getTags())) {
            for (int i = 0; i < bean.getTags().size(); i++) {
                if (bean.getTags().get(i).contains("预订")) {
                    llTag.addView(LayoutInflater.from(mContext).inflate(R.layout.item_tag_new, null));
                } else if (bean.getTags().get(i).contains("会员立减")) {
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_tag, null);
                    ((TextView) linearLayout.findViewById(R.id.tv_tag_name)).setText(bean.getTags().get(i));
                    llTag.addView(linearLayout);
                }
            }
        }
        //预约送礼是否显示
        if (bean.getIsSendGoodsIcon() == 1) {
            imageChildReserveSendGift.setVisibility(View.VISIBLE);
        } else {
            imageChildReserveSendGift.setVisibility(View.GONE);
        }
        LinearLayout llChangeRule = baseViewHolder.getView(R.id.ll_change_rule);
        LinearLayout llChangeRuleYes = baseViewHolder.getView(R.id.ll_change_rule_yes);
        // Only an exact "不可取消" rule shows ll_change_rule; any other value, null included, shows
        // ll_change_rule_yes. Both text views get the rule text either way.
        if ("不可取消".equals(bean.getChangeRule())) {
            llChangeRule.setVisibility(View.VISIBLE);
            llChangeRuleYes.setVisibility(View.GONE);
        } else {
            llChangeRule.setVisibility(View.GONE);
            llChangeRuleYes.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_changeRule, bean.getChangeRule());
        baseViewHolder.setText(R.id.tv_cancle_mes, bean.getChangeRule());

        TextView tv_confirm = baseViewHolder.getView(R.id.tv_confirm);
        // The ico_shandian drawable is placed at the left of tv_confirm with 4dp padding on every
        // bind.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ico_shandian);
        tv_confirm.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv_confirm.setCompoundDrawablePadding(ScreenUtil.dp2px(mContext, 4));
        if (TextUtils.isEmpty(bean.getVipPrice())) {
            baseViewHolder.setText(R.id.tv_price, bean.getPrice());
        } else {
            baseViewHolder.setText(R.id.tv_price, bean.getVipPrice());
        }
        if ("1".equals(bean.getIsVipPrice())){
            baseViewHolder.setText(R.id.tv_price,bean.getVipPrice());
        }else {
            baseViewHolder.setText(R.id.tv_price,bean.getPrice());
        }
        // The label follows the same flag as the price above: "1" gives "会员价", and any other
        // value, null included, gives "在线付".
        if ("1".equals(bean.getIsVipPrice())){
            baseViewHolder.setText(R.id.tvType,"会员价");
        }else {
            baseViewHolder.setText(R.id.tvType,"在线付");
        }
        TextView tv_left_num = baseViewHolder.getView(R.id.tv_left_num);
        // Zero rooms left hides the count with INVISIBLE, which keeps its space so the row does
        // not shift; five rooms give "仅剩5间".
        if (bean.getCurrentAlloment() == 0) {
            tv_left_num.setVisibility(View.INVISIBLE);
        } else {
            tv_left_num.setVisibility(View.VISIBLE);
            tv_left_num.setText("仅剩" + bean.getCurrentAlloment() + "间");
        }
        TextView tv_left_num_discount= baseViewHolder.getView(R.id.tv_left_num_discount);
        // The discount message shows only when non-empty, and GONE removes its space.
        if (!TextUtils.isEmpty(bean.getDiscountTypeMsg())) {
            tv_left_num_discount.setText(bean.getDiscountTypeMsg());
            tv_left_num_discount.setVisibility(View.VISIBLE);
        } else {
            tv_left_num_discount.setVisibility(View.GONE);

        }

        // Each of the three taps passes only the plan, or nothing for the gift icon;
        // HotelAdapter_Hotel adds the room where needed.
        RxView.clicks(baseViewHolder.getView(R.id.ll_to_buy)).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onBuyClick(bean);
            }
        });
        RxView.clicks(llShowDetail).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onShowChildDetail(bean);
            }
        });
        RxView.clicks(imageChildReserveSendGift).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onShowChildReserveDialog();
            }
        });

    }

    /**
     * Replaces any earlier listener; null turns all three clicks off.
     */
    public void setOnItemClickListenerr(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    /**
     * Plan-level callbacks, which HotelAdapter_Hotel forwards to its own listener.
     */
    public interface OnItemClickLitener {
        void onShowChildDetail(HotelDetail.RatePlanBean.PlansBean bean);

        void onShowChildReserveDialog();

        void onBuyClick(HotelDetail.RatePlanBean.PlansBean bean);

    }
}
