package com.example.air.datepickerlibrary;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Date;

/**
 * A popup of months from which one day is picked (a one-way flight date). The pick is handed to
 * the listener as "yyyy-M-d" texts, the group/child indexes of the day (kept by the caller to show
 * the same pick next time), its year, month and day numbers and its week day ("周一"...).
 */
public class AirDatePopupWindow {

    public interface DateOnClickListener {
        void getDate(String startDate, String endDate, int startGroup, int startChild, int endGroup, int endChild,
                     String year, String month, String day, String weekDay);
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final PopupWindow popupWindow;
    private final View parent;

    private AirDatePopupWindow(final Builder builder) {
        parent = builder.parent;
        DateMonthsView months = new DateMonthsView(builder.context, builder.date, new DateMonthsView.OnDayClickListener() {
            @Override
            public void onDay(int group, int child, Calendar day) {
                popupWindow.dismiss();
                if (builder.listener != null) {
                    String date = DateMonthsView.date(day);
                    builder.listener.getDate(date, date, group, child, group, child,
                            String.valueOf(day.get(Calendar.YEAR)), String.valueOf(day.get(Calendar.MONTH) + 1),
                            String.valueOf(day.get(Calendar.DAY_OF_MONTH)), WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]);
                }
            }
        });
        if (builder.startGroup >= 0) {
            months.select(builder.startGroup, builder.startChild);
        } else if (builder.initDay) {
            Calendar today = Calendar.getInstance();
            today.setTime(builder.date);
            months.select(0, today.get(Calendar.DAY_OF_MONTH) - 1);
        }
        popupWindow = new PopupWindow(months, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
    }

    public void show() {
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private final Date date;
        private final View parent;
        private int startGroup = -1;
        private int startChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Context context, Date date, View parent) {
            this.context = context;
            this.date = date;
            this.parent = parent;
        }

        /**
         * The day picked last time (one day: the end indexes repeat the start).
         */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            return this;
        }

        /**
         * initDay: mark the start date as picked when nothing was picked before; single: one day
         * is picked (this picker picks no range).
         */
        public Builder setInitDay(boolean initDay, boolean single) {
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
        public AirDatePopupWindow builder() {
            AirDatePopupWindow window = new AirDatePopupWindow(this);
            window.show();
            return window;
        }
    }
}
