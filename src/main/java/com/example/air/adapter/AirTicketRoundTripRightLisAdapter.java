/*
 * Renders return flight rows for the round-trip list with the same fields as the outbound list.
 * Those fields are the logo in large and compact layouts, airports, times, a low-seat badge,
 * price, cabin with discount, airline name and code, and a code-share tag. Unlike the outbound
 * list, the compact layout's price is also filled. The highlighted background follows each item's
 * isSelecter flag, and taps on the row container report position, item and view to the
 * OnItemSelectedListener. setData replaces calendarIndex and forces a full rebind.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackFlightListBean;
import com.example.baselib.utils.utils.GlideUtils;

import java.util.List;

public class AirTicketRoundTripRightLisAdapter extends BaseQuickAdapter<AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX, com.chad.library.adapter.base.BaseViewHolder> {
    private int calendarIndex;
    private OnItemSelectedListener listener;

    public AirTicketRoundTripRightLisAdapter(List<AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX> list, int calendarIndex) {
        super(R.layout.item_air_ticket_go_back_right_flight_list, list);
        this.calendarIndex = calendarIndex;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
    /**
     * The callback gets the position read at tap time, the return-flight item and the tapped view.
     */
    public interface OnItemSelectedListener {
        void onSelecter(int position, AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX item, View view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackFlightListBean.DataBean.BackBean.ListBeanX item) {
        RelativeLayout ll_itemLayout = helper.getView(R.id.rl_item);
        LinearLayout ll_layout = helper.getView(R.id.ll_big);
        LinearLayout ll_smallLayout = helper.getView(R.id.ll_small);

        AppCompatImageView icon = helper.getView(R.id.iv);
        // The logo URL goes to the large icon here and to icon_small below, so whichever layout is
        // visible shows the airline.
        GlideUtils.getInstance().with(mContext).displayImage(item.getFlightCompanyLogo(), icon);

        TextView depAirport = helper.getView(R.id.tv_departure);
        depAirport.setText(item.getDepAirport());
        TextView arrAirport = helper.getView(R.id.tv_destination);
        arrAirport.setText(item.getArrAirport());

        TextView depTime = helper.getView(R.id.tv_dep_time);
        depTime.setText(item.getDepTime());

        TextView arrTime = helper.getView(R.id.tv_arr_time);
        arrTime.setText(item.getArrTime());

        TextView vote = helper.getView(R.id.tv_vote);
        vote.setVisibility(View.VISIBLE);


        AppCompatImageView icon_small = helper.getView(R.id.iv_small);
        TextView votesmall = helper.getView(R.id.tv_small_vote);
        TextView depTimesmall = helper.getView(R.id.tv_small_dep_time);
        TextView arrTimesmall = helper.getView(R.id.tv_small_rea_time);
        TextView priceSmall = helper.getView(R.id.tv_small_price);
        GlideUtils.getInstance().with(mContext).displayImage(item.getFlightCompanyLogo(), icon_small);
        depTimesmall.setText(item.getDepTime());
        arrTimesmall.setText(item.getArrTime());
        // The compact price uses the same coupon price as the large price text further down.
        priceSmall.setText(item.getCouponPrice() + "");
        // Below 10 seats both badges turn red. A vote of 3 reads "剩3张" in the large badge and "剩3"
        // in the compact one. Otherwise both are hidden, and setting both branches clears state
        // left from recycled rows.
        if (item.getVote() < 10) {
            vote.setVisibility(View.VISIBLE);
            vote.setBackgroundResource(R.drawable.shape_stroke_red);
            vote.setTextColor(Color.parseColor("#E33F44"));
            vote.setText("剩" + item.getVote() + "张");
            votesmall.setVisibility(View.VISIBLE);
            votesmall.setBackgroundResource(R.drawable.shape_stroke_red);
            votesmall.setTextColor(Color.parseColor("#E33F44"));
            votesmall.setText("剩" + item.getVote());

        } else {
            vote.setVisibility(View.GONE);
            votesmall.setVisibility(View.GONE);
        }

        TextView price = helper.getView(R.id.tv_price);
        price.setText(item.getCouponPrice() + "");
        TextView shippingSpace = helper.getView(R.id.tv_shipping_space);
        String discount = "";
        // A discount of exactly "10" leaves the cabin text alone. Any other value adds "折", so
        // cabin "C" with "9" reads "C9折". A null discount throws on equals.
        if (!item.getDiscount().equals("10")) {
            discount = item.getDiscount() + "折";
        }
        shippingSpace.setText(item.getShippingSpace() + discount);

        TextView name = helper.getView(R.id.tv_name);
        // Airline name and code are concatenated with no separator between them.
        name.setText(item.getFlightCompanyName() + item.getFlightCompanyCode());
        TextView share = helper.getView(R.id.tv_share);
        // Code-share tag visibility is set both ways so recycled rows stay correct.
        if (item.isShare()) {
            share.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
        }
        TextView code = helper.getView(R.id.tv_code);

        // Selected rows use shape_bg_fceeee and others shape_bg_ffffff, applied to the outer and
        // large layouts only.
        if (item.isSelecter()) {
            ll_itemLayout.setBackground(mContext.getDrawable(R.drawable.shape_bg_fceeee));
            ll_layout.setBackground(mContext.getDrawable(R.drawable.shape_bg_fceeee));

        } else {
            ll_itemLayout.setBackground(mContext.getDrawable(R.drawable.shape_bg_ffffff));
            ll_layout.setBackground(mContext.getDrawable(R.drawable.shape_bg_ffffff));
        }

        // A fresh listener is attached each bind, and the position is read at tap time, so it
        // reflects moves after binding. setListener must be called before rows can be tapped.
        ll_itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelecter(helper.getAdapterPosition(), item, view);
            }
        });

    }

    /**
     * Stores the new index and rebinds every visible row.
     */
    public void setData(int calendarIndex) {
        this.calendarIndex = calendarIndex;
        notifyDataSetChanged();
    }
}
