/*
 * Binds each room type into a card with its name, price, description and image, plus a section
 * that can be expanded. The expanded section has a header filled from the room's first plan,
 * showing the member price, the struck-through original price and the discount. Below it, a nested
 * HotelPriceAdapter lists the remaining plans. Whether a card is open is stored on its item
 * through isOpen and setOpen, so the state is restored each time the card is bound. Book taps in
 * the nested list are forwarded to OnBookOnlineListener as a room position and a plan index.
 */
package com.JallaVan.zhiding365.ui.homehotel.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.hotel.activity.BookRoomActivity;
import com.JallaVan.zhiding365.ui.hotel.dialog.CheckInNameDialog;
import com.example.baselib.utils.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HotelRoomAdapter extends BaseQuickAdapter<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean, BaseViewHolder> {
    private CheckInNameDialog checkInNameDialog;
    private int i;
    private OnBookOnlineListener onBookOnlineListener;
    /**
     * Holds the item last opened automatically at position 0. It is compared by reference, so if
     * the user collapses that card it stays collapsed when rebound. A different item arriving at
     * position 0 is opened.
     */
    private HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean openedFirstItem;

    public interface OnBookOnlineListener {
        /**
         * The first argument is the room card's position. The second is the plan's index in that
         * room's full plans list.
         */
        void bookOnline(int i, int i2);
    }

    public HotelRoomAdapter(List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean> list) {
        super(R.layout.item_hotel_details, list);
        this.i = 0;
    }

    public void setOnBookOnlineListener(OnBookOnlineListener onBookOnlineListener) {
        this.onBookOnlineListener = onBookOnlineListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean item) {
        // This position is used only for the first-card check. The booking callback reads the
        // position again when the tap happens.
        final int position = helper.getAdapterPosition();
        LinearLayout ll_yufuAll = null;
        ImageView iv_up = null;
        RecyclerView recyclerview_roomkind = null;
        List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> listTrans = item.getPlans();
        TextView priceTv = helper.getView(R.id.price_tv);
        ImageView roomIv = helper.getView(R.id.room_iv);
        TextView roomNameTv = helper.getView(R.id.roomName_tv);
        TextView descTv = helper.getView(R.id.desc_tv);
        TextView tv_vip = helper.getView(R.id.tv_vip);
        iv_up = helper.getView(R.id.iv_up);
        recyclerview_roomkind = helper.getView(R.id.recyclerview_roomkind);
        LinearLayout room_ll = helper.getView(R.id.room_ll);
        ll_yufuAll = helper.getView(R.id.ll_yufuAll);
        TextView tv_yufu_youhui = ll_yufuAll.findViewById(R.id.tv_yufu_youhui);
        TextView tv_yufu_changRule = ll_yufuAll.findViewById(R.id.tv_yufu_changRule);
        TextView tv_yufu_details = ll_yufuAll.findViewById(R.id.tv_yufu_details);
        TextView tv_yufu_price = ll_yufuAll.findViewById(R.id.tv_yufu_price);
        TextView tv_yufu_vip = ll_yufuAll.findViewById(R.id.tv_yufu_vip);
        TextView tv_yufu_where = ll_yufuAll.findViewById(R.id.tv_yufu_where);
        LinearLayout ll_yufu_book_vipprice = ll_yufuAll.findViewById(R.id.ll_yufu_book_vipprice);
        RecyclerView recyclerview_roomkind2 = ll_yufuAll.findViewById(R.id.recyclerview_roomkind);
        TextView tv_original_price = ll_yufuAll.findViewById(R.id.tv_original_price);
        TextView tv_remain = ll_yufuAll.findViewById(R.id.tv_remain);
        ImageView mustbuy = ll_yufuAll.findViewById(R.id.mustbuy);
        roomNameTv.setText(item.getRoomName());
        priceTv.setText("" + item.getPrice());
        descTv.setText(item.getDesc());
        GlideUtils.loadRadiusImg(this.mContext, item.getImage(), roomIv, 0, 6);
        // Every room must have at least one plan. Plan 0 fills the header, and a null or empty
        // plans list throws here because this method has no catch.
        tv_yufu_details.setText(listTrans.get(0).getRatePlanName());
        tv_yufu_where.setText(listTrans.get(0).getSourceName());
        tv_yufu_changRule.setText(listTrans.get(0).getChangeRule());
        tv_original_price.setText("原价：" + listTrans.get(0).getPrice());
        tv_yufu_price.setText("" + listTrans.get(0).getVipPrice());
        // The same discount amount of plan 0 fills three labels: the header offer, the header
        // member saving and the collapsed card's member tag.
        tv_yufu_youhui.setText("可享¥" + listTrans.get(0).getDiscountMoney() + "元优惠");
        tv_yufu_vip.setText("会员已省" + listTrans.get(0).getDiscountMoney() + "元");
        tv_vip.setText("会员省" + listTrans.get(0).getDiscountMoney() + "元");
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG. It is added to the other paint flags on this text
        // view.
        tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> plans = item.getPlans();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerview_roomkind.setLayoutManager(layoutManager);
        // A new nested adapter is built on every bind. Because it skips plan 0, which is already
        // in the header, a room with three plans shows plan 0 in the header and plans 1 and 2 as
        // nested rows.
        final HotelPriceAdapter hotelPriceAdapter = new HotelPriceAdapter(plans, item.getBedType(), item.getCapcity(), item);
        recyclerview_roomkind.setAdapter(hotelPriceAdapter);
        // The card at position 0 is marked open the first time its item is bound. Every card is
        // then expanded or collapsed from its open flag.
        if (position == 0 && this.openedFirstItem != item) {
            this.openedFirstItem = item;
            item.setOpen(true);
        }
        // Visibility and the arrow image are set from the open flag on every bind. Without this, a
        // recycled view would keep the expanded or collapsed state of the card it showed before.
        ll_yufuAll.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        recyclerview_roomkind.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
        iv_up.setImageResource(item.isOpen() ? R.drawable.up_red : R.drawable.down_red);
        // Final copies let the anonymous listener capture the views. The original locals are
        // assigned twice, so they cannot be captured directly.
        final LinearLayout linearLayout = ll_yufuAll;
        final ImageView imageView = iv_up;
        final RecyclerView recyclerView = recyclerview_roomkind;
        iv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HotelRoomAdapter.this.togglePlans(item, linearLayout, recyclerView, imageView, view);
            }
        });
        ll_yufu_book_vipprice.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HotelRoomAdapter.this.onBookVipPriceClick(view);
            }
        });
        hotelPriceAdapter.setOnBookOnlineClickClickListener(new HotelPriceAdapter.OnBookOnlineClickClickListener() {
            @Override
            public void bookOnlineClick(int priceAdapterPosition) {
                if (HotelRoomAdapter.this.onBookOnlineListener != null) {
                    // The room position is read when the tap happens, so it reflects items
                    // inserted or removed since the card was bound.
                    HotelRoomAdapter.this.onBookOnlineListener.bookOnline(helper.getAdapterPosition(), priceAdapterPosition);
                }
            }
        });
        // Registers mustbuy so that its taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.mustbuy);
    }

    /**
     * Sets both views and the arrow from the current flag, then stores the flipped flag on the
     * item. Because the flag lives on the item, later binds show the state the user chose.
     */
    private void togglePlans(final HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean item, LinearLayout ll_yufuAll, RecyclerView recyclerview_roomkind, ImageView iv_up, View v) {
        if (item.isOpen()) {
            ll_yufuAll.setVisibility(View.GONE);
            recyclerview_roomkind.setVisibility(View.GONE);
            iv_up.setImageResource(R.drawable.down_red);
        } else {
            ll_yufuAll.setVisibility(View.VISIBLE);
            recyclerview_roomkind.setVisibility(View.VISIBLE);
            iv_up.setImageResource(R.drawable.up_red);
        }
        item.setOpen(!item.isOpen());
    }

    private void onBookVipPriceClick(View v) {
        new Intent(this.mContext, BookRoomActivity.class);
    }
}
