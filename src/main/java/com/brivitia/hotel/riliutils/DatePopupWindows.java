/*
 * A popup calendar of six months starting from the builder's today, built in code as a scroll of
 * month grids. Each day cell is kept in cells[group][child], and the four start/end indices are
 * the whole selection state: pick() changes them and paint() recolours every cell to match.
 * Builder collects context, today, the parent, any earlier selection and the listener. builder()
 * constructs the window and shows it at the bottom of the parent only when the parent is attached
 * to a window.
 */
package com.brivitia.hotel.riliutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Check-in / check-out calendar: the months from today's on, days before today disabled. The first
 * tap picks the check-in day, a later day the check-out day; then the listener gets both dates
 * ("yyyy-M-d") with their month (group, counted from today's month) and day (child, day of month
 * minus one) indices, and the window closes. The builder shows it over the parent view.
 */
public class DatePopupWindows extends PopupWindow {
    /**
     * The number of month blocks; group indices run from 0 (today's month) to 5.
     */
    private static final int MONTHS = 6;
    private static final int SELECTED = 0xFF3D7EFF;

    private final Builder builder;
    /**
     * Row lengths are set per month in monthView (for example 28, 30 or 31 cells), so loops use
     * cells[group].length.
     */
    private final TextView[][] cells = new TextView[MONTHS][];
    private int startGroup;
    private int startChild;
    private int endGroup;
    private int endChild;

    private DatePopupWindows(Builder builder) {
        super(builder.context);
        this.builder = builder;
        startGroup = builder.startGroup;
        startChild = builder.startChild;
        endGroup = builder.endGroup;
        endChild = builder.endChild;
        // Applies only when no earlier selection came in. If today is the 15th of a 30-day month,
        // start is (0, 14) and end is (0, 15); if today is the 30th, end is (1, 0), the first of
        // next month.
        if (builder.initDay && startGroup < 0) {
            Calendar today = month(0);
            startGroup = 0;
            startChild = dayOfToday() - 1;
            endGroup = dayOfToday() < today.getActualMaximum(Calendar.DAY_OF_MONTH) ? 0 : 1;
            endChild = endGroup == 0 ? startChild + 1 : 0;
        }
        Context context = builder.context;
        ScrollView scroll = new ScrollView(context);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        months.setBackgroundColor(Color.WHITE);
        for (int group = 0; group < MONTHS; group++) {
            months.addView(monthView(context, group));
        }
        scroll.addView(months);
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Three fifths of the screen height; for example, 2400 px gives 1440 px.
        setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Focusable with outside touch lets a tap outside or the back key close the popup.
        setFocusable(true);
        // Paints the initial selection. It must come after the month loop, because that loop fills
        // cells.
        paint();
    }

    /**
     * Set to day 1, so callers get the month's first day, whose weekday gives the grid offset.
     */
    private Calendar month(int group) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(builder.today);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, group);
        return calendar;
    }

    private int dayOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(builder.today);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private View monthView(Context context, int group) {
        Calendar first = month(group);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(first.get(Calendar.YEAR) + "年" + (first.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 20, 0, 20);
        box.addView(title);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(7);
        // The number of leading blanks is the first day's weekday counted from Sunday; a month
        // starting on Wednesday gets 4 - 1 = 3 empty cells.
        int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Integer division: 1080 px gives 154 px cells, leaving 2 px unused.
        int cellWidth = context.getResources().getDisplayMetrics().widthPixels / 7;
        for (int i = 0; i < blanks; i++) {
            grid.addView(new View(context), new ViewGroup.LayoutParams(cellWidth, 1));
        }
        cells[group] = new TextView[days];
        for (int child = 0; child < days; child++) {
            TextView cell = new TextView(context);
            cell.setText(String.valueOf(child + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 24, 0, 24);
            final int g = group;
            final int c = child;
            // Only days before today in the first month are greyed and get no click listener;
            // today itself can be picked.
            if (group == 0 && child + 1 < dayOfToday()) {
                cell.setTextColor(Color.LTGRAY);
            } else {
                cell.setTextColor(Color.BLACK);
                cell.setOnClickListener(v -> pick(g, c));
            }
            grid.addView(cell, new ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            cells[group][child] = cell;
        }
        box.addView(grid);
        return box;
    }

    private void pick(int group, int child) {
        // Compares (group, child) in order, so (1, 0) counts as after (0, 29).
        boolean after = group > startGroup || (group == startGroup && child > startChild);
        // A tap completes the range only when a start exists, no end is set and the day is later.
        // Any other tap, including the same day or an earlier one, starts a new range and clears
        // the end.
        if (startGroup >= 0 && endGroup < 0 && after) {
            endGroup = group;
            endChild = child;
            paint();
            if (builder.listener != null) {
                builder.listener.getDate(date(startGroup, startChild), date(endGroup, endChild),
                        startGroup, startChild, endGroup, endChild);
            }
            // The listener gets the range before the window is dismissed.
            dismiss();
        } else {
            startGroup = group;
            startChild = child;
            endGroup = -1;
            endChild = -1;
            paint();
        }
    }

    private String date(int group, int child) {
        Calendar calendar = month(group);
        // Calendar months are 0-based, hence the +1. There is no zero padding, so child 4 in March
        // ends as "-3-5".
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + (child + 1);
    }

    /**
     * Only the start and end cells are filled, not the days between. Indices of -1 match no cell,
     * so clearing a range unmarks it.
     */
    private void paint() {
        for (int group = 0; group < MONTHS; group++) {
            for (int child = 0; child < cells[group].length; child++) {
                boolean start = group == startGroup && child == startChild;
                boolean end = group == endGroup && child == endChild;
                cells[group][child].setBackgroundColor(start || end ? SELECTED : Color.TRANSPARENT);
            }
        }
    }

    public interface DateOnClickListener {
        void getDate(String startDay, String endDay, int startGroup, int startChild, int endGroup, int endChild);
    }

    public static class Builder {
        private final Context context;
        private final Date today;
        private final View parentView;
        /**
         * -1 means no earlier selection; the window's constructor checks startGroup < 0 for that
         * case.
         */
        private int startGroup = -1;
        private int startChild = -1;
        private int endGroup = -1;
        private int endChild = -1;
        private boolean initDay;
        private DateOnClickListener listener;

        public Builder(Context context, Date today, View parentView) {
            this.context = context;
            this.today = today;
            this.parentView = parentView;
        }

        /** The indices last picked, -1 for none. */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        /** With nothing picked yet, true marks today and tomorrow. */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePopupWindows builder() {
            DatePopupWindows window = new DatePopupWindows(this);
            // A parent with no window token gets no popup shown, but the window is still returned.
            if (parentView != null && parentView.getWindowToken() != null) {
                window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
            return window;
        }
    }
}
