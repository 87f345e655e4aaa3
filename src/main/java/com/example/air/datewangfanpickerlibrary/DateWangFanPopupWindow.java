package com.example.air.datewangfanpickerlibrary;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.air.datepickerlibrary.DateMonthsView;

import java.util.Calendar;
import java.util.Date;

/**
 * A popup of months from which the go and return days of a round trip are picked: the first tap
 * picks the go day, the second the return day (a day before the go day starts over from it). The
 * pair goes to the listener as "yyyy-M-d" texts with the group/child indexes of both days.
 */
public class DateWangFanPopupWindow {

    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild);
    }

    private final PopupWindow popupWindow;
    private final View parent;
    private Calendar start;
    private int startGroup;
    private int startChild;
    private DateMonthsView months;

    private DateWangFanPopupWindow(final Builder builder) {
        parent = builder.parent;
        months = new DateMonthsView(builder.context, builder.date, new DateMonthsView.OnDayClickListener() {
            @Override
            public void onDay(int group, int child, Calendar day) {
                if (start == null || day.before(start)) {
                    start = day;
                    startGroup = group;
                    startChild = child;
                    months.select(group, child);
                    return;
                }
                popupWindow.dismiss();
                Calendar go = start;
                start = null;
                if (builder.listener != null) {
                    builder.listener.getDate(DateMonthsView.date(go), DateMonthsView.date(day), startGroup, startChild, group, child);
                }
            }
        });
        if (builder.startGroup >= 0) {
            months.select(builder.startGroup, builder.startChild);
            months.select(builder.endGroup, builder.endChild);
        } else if (builder.initDay) {
            Calendar today = Calendar.getInstance();
            today.setTime(builder.date);
            months.select(0, today.get(Calendar.DAY_OF_MONTH) - 1);
        }
        popupWindow = new PopupWindow(months, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the popup (again) over the screen the anchor belongs to.
     */
    public void create(View anchor) {
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public static class Builder {
        private final Context context;
        private final Date date;
        private final View parent;
        private int startGroup = -1;
        private int startChild = -1;
        private int endGroup = -1;
        private int endChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Context context, Date date, View parent) {
            this.context = context;
            this.date = date;
            this.parent = parent;
        }

        /**
         * The go and return days picked last time.
         */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        /**
         * initDay: mark the start date when nothing was picked before.
         */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds the popup and shows it over the parent.
         */
        public DateWangFanPopupWindow builder() {
            DateWangFanPopupWindow window = new DateWangFanPopupWindow(this);
            window.popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
