/*
 * Shows the date strip for return flights, using item_air_ticket_round_trip_list_calendar as its
 * row layout. Each cell shows the date without its first five characters and the weekday. The cell
 * at calendarIndex turns red and the others use color_333. setData moves that highlight and
 * redraws the whole strip.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketGoBackFlightListBean;

import java.util.List;

public class AirTicketRoundTripRightListCalendarAdapter extends BaseQuickAdapter<AirTicketGoBackFlightListBean.DataBean.BackBean.DateListBeanX, com.chad.library.adapter.base.BaseViewHolder> {

    private int calendarIndex;

    public AirTicketRoundTripRightListCalendarAdapter(List<AirTicketGoBackFlightListBean.DataBean.BackBean.DateListBeanX> list, int calendarIndex) {
        super(R.layout.item_air_ticket_round_trip_list_calendar, list);
        this.calendarIndex = calendarIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketGoBackFlightListBean.DataBean.BackBean.DateListBeanX item) {
        TextView tv_date = helper.getView(R.id.tv_date);//日期
        CardView cv = helper.getView(R.id.cv);
        TextView tv_week = helper.getView(R.id.tv_week);//星期
        // Each branch sets both colours, because a recycled cell would otherwise keep a stale red
        // highlight.
        if (calendarIndex == helper.getAdapterPosition()) {
            tv_week.setTextColor(Color.parseColor("#E33F44"));
            tv_date.setTextColor(Color.parseColor("#E33F44"));
        } else {
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tv_week.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }

        // Dropping five characters turns a yyyy-MM-dd value into MM-dd. Any date shorter than five
        // characters throws StringIndexOutOfBoundsException.
        tv_date.setText(item.getDate().substring(5, item.getDate().length()));
        tv_week.setText(item.getWeek());

    }

    /**
     * The highlight only moves through this call, which replaces the index and rebinds every cell.
     */
    public void setData(int calendarIndex) {
        this.calendarIndex = calendarIndex;
        notifyDataSetChanged();
    }
}
