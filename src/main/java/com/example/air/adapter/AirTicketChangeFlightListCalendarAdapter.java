/*
 * Binds the horizontal date strip on the change-flight list. It shows each date without its first
 * five characters, next to the weekday. The card whose adapter position equals calendarIndex is
 * highlighted. Calling setData moves the highlight and redraws every row.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketChangeFlightListBean;

import java.util.List;

/**
 * package: com.example.air.adapter
 */
public class AirTicketChangeFlightListCalendarAdapter extends BaseQuickAdapter<AirTicketChangeFlightListBean.DataBean.DateListBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted date. It is set by the constructor and by setData, and
     * compared with getAdapterPosition in convert.
     */
    private int calendarIndex = 0;

    public AirTicketChangeFlightListCalendarAdapter(List<AirTicketChangeFlightListBean.DataBean.DateListBean> list, int calendarIndex) {
        super(R.layout.item_air_ticket_list_calendar, list);
        this.calendarIndex = calendarIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketChangeFlightListBean.DataBean.DateListBean item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        CardView cv = helper.getView(R.id.cv);
        TextView tvWeek = helper.getView(R.id.tv_week);

        // The highlighted card gets the highlight background and white text. Every other card is
        // reset to white with color_333 text, so recycled views lose an old highlight.
        if (calendarIndex == helper.getAdapterPosition()) {
            cv.setCardBackgroundColor(Color.parseColor("#E33F44"));
            tvDate.setTextColor(mContext.getResources().getColor(R.color.white));
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            cv.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            tvDate.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvWeek.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
        // Dropping the first five characters turns a yyyy-MM-dd value into MM-dd. A date shorter
        // than five characters throws StringIndexOutOfBoundsException.
        String s = item.getDate().substring(5, item.getDate().length());
        tvDate.setText(s);
        tvWeek.setText(item.getWeek());
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new highlighted cards are
     * redrawn.
     */
    public void setData( int calendarIndex) {
        this.calendarIndex = calendarIndex;
        notifyDataSetChanged();
    }
}
