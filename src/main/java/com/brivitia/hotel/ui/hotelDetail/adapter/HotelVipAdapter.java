/*
 * Lists coupons as item_coupon rows and reports taps on a row's get area to an optional listener.
 * The host sets the shared button label with setBtnName and the listener with
 * setOnItemClickListenerr. The label is read when a row is bound and the listener when a row is
 * tapped.
 */
package com.brivitia.hotel.ui.hotelDetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.hotelDetail.bean.CardCoupon;

/**
 * 类描述:这是酒店详情的优惠券适配器
 */
public class HotelVipAdapter extends BaseQuickAdapter<CardCoupon, BaseViewHolder> {

    private HotelVipAdapter.OnItemClickLitener onItemClickLitener;
    /**
     * Empty until setBtnName runs. Rows already bound keep their old label until they are bound
     * again.
     */
    private String mCouponButton = "";
    public HotelVipAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CardCoupon item) {
        TextView textView = helper.getView(R.id.tv_biao);
        // Type "0" shows tv_biao and hides tv_coupon_dis, and every other type does the reverse.
        // Both visibilities are set each time because rows are recycled. The coupon type must not
        // be null for this equals call.
        if (item.getCouponType().equals("0")){
            helper.setText(R.id.tv_coupon_price,item.getPrice());
            // Joins the name, "x", the count and 张; for example Breakfast with count 2 reads
            // Breakfastx2张.
            helper.setText(R.id.tv_coupon_name,item.getCouponName()+"x"+item.getCouponNum()+"张");
            helper.setText(R.id.tv_type_name,item.getCouponTypeName());
            helper.setText(R.id.tv_btn_name,mCouponButton);
            textView.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_coupon_dis).setVisibility(View.GONE);
        }else {
            helper.setText(R.id.tv_coupon_price,item.getPrice());
            helper.setText(R.id.tv_coupon_name,item.getCouponName()+"x"+item.getCouponNum()+"张");
            helper.setText(R.id.tv_type_name,item.getCouponTypeName());
            helper.setText(R.id.tv_btn_name,mCouponButton);
            textView.setVisibility(View.GONE);
            helper.getView(R.id.tv_coupon_dis).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_coupon_date,item.getTimeDesc());
        helper.getView(R.id.ll_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap is ignored. The item is the coupon captured when
                // this row was last bound.
                if (onItemClickLitener!=null){
                    onItemClickLitener.onGetClick(item);
                }
            }
        });
    }

    public void setBtnName(String name){
        this.mCouponButton = name;
    }

    public interface OnItemClickLitener {
        void onGetClick(CardCoupon couponInfo);
    }

    public void setOnItemClickListenerr(HotelVipAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }
}
