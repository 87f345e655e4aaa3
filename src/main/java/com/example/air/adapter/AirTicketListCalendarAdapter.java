/*
 * Renders a row of date cells. The cell whose adapter position equals calendarIndex gets a red
 * card with white text, and every other cell is white with dark text. The selection is set in the
 * constructor and changed later through setData, which redraws every cell so the old highlight
 * clears.
 */
package com.example.air.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.air.R;
import com.example.air.bean.AirTicketListBean;

import java.util.List;

/**
 * Name AirTicketListCalendarAdapter
 * Description:日历
 */
public class AirTicketListCalendarAdapter extends BaseQuickAdapter<AirTicketListBean.DataBean.DepartBean.DateListBean, BaseViewHolder> {

    private int calendarIndex;

    public AirTicketListCalendarAdapter(List<AirTicketListBean.DataBean.DepartBean.DateListBean> dataList, int calendarIndex) {
        super(R.layout.item_air_ticket_list_calendar, dataList);
        this.calendarIndex = calendarIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirTicketListBean.DataBean.DepartBean.DateListBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        CardView cv = helper.getView(R.id.cv);
        TextView tv_week = helper.getView(R.id.tv_week);
        // Compared against the holder's adapter position, so calendarIndex counts cells from zero
        // in adapter order.
        if (calendarIndex == helper.getAdapterPosition()) {
            cv.setCardBackgroundColor(Color.parseColor("#E33F44"));
            tv_date.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_week.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            cv.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            tv_date.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tv_week.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
        // Drops the first five characters, e.g. a date in the form "yyyy-MM-dd" shows as "MM-dd".
        // getDate must hold at least five characters, or substring throws.
        tv_date.setText(item.getDate().substring(5, item.getDate().length()));
        tv_week.setText(item.getWeek());
    }

    /**
     * The index is not range-checked. After setData(2) the third cell turns red, and an index
     * matching no position highlights none.
     */
    public void setData(int index) {
        this.calendarIndex = index;
        notifyDataSetChanged();
    }


}
