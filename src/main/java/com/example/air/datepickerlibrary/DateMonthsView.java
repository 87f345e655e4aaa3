/*
 * Builds a scrollable calendar of six consecutive months, starting with the month of the given
 * date. Each month is a seven-column grid, padded so that day 1 falls under its week day. Every
 * day cell is kept in cells by group (month offset) and child (day - 1); select() and the click
 * callback both address a day this way. Cells before the start day are disabled and grey, and the
 * rest report their group, child and a Calendar of that day to the listener.
 */
package com.example.air.datepickerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The months of the date pickers: six months from the start date, one group per month and one
 * child per day (child = day of month - 1). Days before the start date cannot be picked.
 */
public class DateMonthsView extends ScrollView {

    public interface OnDayClickListener {
        void onDay(int group, int child, Calendar day);
    }

    private static final int MONTHS = 6;

    private final List<List<TextView>> cells = new ArrayList<>();

    public DateMonthsView(Context context, Date start, OnDayClickListener listener) {
        super(context);
        setBackgroundColor(Color.WHITE);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months);
        Calendar first = Calendar.getInstance();
        first.setTime(start);
        // The time of day is cleared so that the start day compares as not before today and stays
        // pickable.
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        final Calendar today = (Calendar) first.clone();
        // Today is cloned before this line, so it keeps the real start day while each month is
        // built from its first day.
        first.set(Calendar.DAY_OF_MONTH, 1);
        for (int g = 0; g < MONTHS; g++) {
            Calendar month = (Calendar) first.clone();
            month.add(Calendar.MONTH, g);
            TextView title = new TextView(context);
            title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            title.setGravity(Gravity.CENTER);
            months.addView(title);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(7);
            // DAY_OF_WEEK is 1 for Sunday, so this adds DAY_OF_WEEK - 1 blank cells. A month that
            // starts on a Wednesday (4) gets three blanks under Sunday to Tuesday.
            for (int i = 1; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                grid.addView(new TextView(context));
            }
            List<TextView> days = new ArrayList<>();
            int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= max; d++) {
                final Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                // These are copied into finals so that each click listener keeps its own indexes.
                final int group = g;
                final int child = d - 1;
                TextView cell = new TextView(context);
                cell.setText(String.valueOf(d));
                cell.setGravity(Gravity.CENTER);
                cell.setMinWidth(40);
                // Example: a start date on the 15th disables cells 1 to 14 in group 0, and every
                // later month is fully enabled.
                if (day.before(today)) {
                    cell.setEnabled(false);
                    cell.setTextColor(Color.LTGRAY);
                } else {
                    cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onDay(group, child, day);
                        }
                    });
                }
                grid.addView(cell);
                days.add(cell);
            }
            // Index g of cells matches group g, because exactly one list is added per month.
            cells.add(days);
            months.addView(grid);
        }
    }

    /**
     * Marks a day as chosen; out-of-range indexes (-1: nothing chosen) mark nothing.
     */
    public void select(int group, int child) {
        // The bounds checks make -1, or an index past a short month (child 30 in a 30-day month),
        // a no-op.
        if (group >= 0 && group < cells.size() && child >= 0 && child < cells.get(group).size()) {
            TextView cell = cells.get(group).get(child);
            cell.setBackgroundColor(Color.parseColor("#E33F44"));
            cell.setTextColor(Color.WHITE);
        }
    }

    /**
     * Calendar months are 0-based, hence the + 1. There is no zero padding, so day 5 of month
     * index 2 gives "year-3-5".
     */
    public static String date(Calendar day) {
        return day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    }
}
