/*
 * Binds one flight per row: the airline logo through GlideUtils, the departure and arrival
 * airports and times, a red "剩N张" badge when fewer than 10 tickets remain, the coupon price, the
 * shipping space with its discount, the airline name with its code, and a share tag when the
 * flight is marked as shared.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class AirTicketListListAdapter extends BaseQuickAdapter<AirTicketListBean.DataBean.DepartBean.ListBean, BaseViewHolder> {
    public AirTicketListListAdapter(List<AirTicketListBean.DataBean.DepartBean.ListBean> data) {
        super(R.layout.item_air_ticket_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketListBean.DataBean.DepartBean.ListBean item) {
        /*图标*/
        AppCompatImageView ivIcon = helper.getView(R.id.iv);
        GlideUtils.getInstance().with(mContext).displayImage(item.getFlightCompanyLogo(), ivIcon);
        //起飞机场
        TextView tvDeparture = helper.getView(R.id.tv_departure);
        tvDeparture.setText(item.getDepAirport());
        //目的地
        TextView tvDestination = helper.getView(R.id.tv_destination);
        tvDestination.setText(item.getArrAirport());
        //起飞时间
        TextView depTime = helper.getView(R.id.tv_dep_time);
        depTime.setText(item.getDepTime());
        //抵达时间
        TextView tvArrTime = helper.getView(R.id.tv_arr_time);
        tvArrTime.setText(item.getArrTime());
        //票数
        TextView tvVote = helper.getView(R.id.tv_vote);
        // The vote view is made visible first; the branch below then decides its final visibility.
        tvVote.setVisibility(View.VISIBLE);
        // Vote is a string parsed on every bind, so a non-numeric value throws. For example, "5"
        // shows the red-bordered "剩5张" and "12" hides the badge.
        if (Integer.parseInt(item.getVote()) < 10 ) {
            tvVote.setVisibility(View.VISIBLE);
            tvVote.setBackgroundResource(R.drawable.shape_stroke_red);
            tvVote.setTextColor(Color.parseColor("#E33F44"));
            tvVote.setText("剩" + item.getVote() + "张");
        } else {
            tvVote.setVisibility(View.GONE);
        }

        //价格
        TextView tvPrice = helper.getView(R.id.tv_price);
        // Concatenating with "" turns the price into text, so setText receives a CharSequence.
        tvPrice.setText(item.getCouponPrice() + "");
        TextView tvShippingSpace = helper.getView(R.id.tv_shipping_space); //舱位
        String discount = "";
        // "10" adds no suffix; "9.5" appends "9.5折" after the shipping space.
        if (item.getDiscount().equals("10")) {
            discount = "";
        } else {
            discount = item.getDiscount() + "折";
        }
        tvShippingSpace.setText(item.getShippingSpace() +
                discount);
        //航班名称代码
        TextView tvName = helper.getView(R.id.tv_name);
        // The airline name and code are joined with no separator between them.
        tvName.setText(item.getFlightCompanyName() + item.getFlightCompanyCode());
        TextView tvShare = helper.getView(R.id.tv_share); // 分享
        // The share tag appears only for flights where isShare is true, and both branches set the
        // visibility so recycled views reset.
        if (item.isShare()) {
            tvShare.setVisibility(View.VISIBLE);
        } else {
            tvShare.setVisibility(View.GONE);
        }
        TextView  tvCode = helper.getView(R.id.tv_code); //代码

    }
}
