// Stand-in for XPopupExt (com.lxj.xpopupext), which no registry serves.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;

/**
 * A year / month / day picker at the bottom of the screen, kept within the date range. Each turn
 * of a wheel is reported with onTimeChanged; confirm reports the date with onTimeConfirm.
 */
public class TimePickerPopup extends BasePopupView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    private static final String[] LABELS = {"年", "月", "日"};

    private final Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private TimePickerListener listener;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerPopup(Context context) {
        super(context);
        start = Calendar.getInstance();
        start.set(1900, Calendar.JANUARY, 1);
        end = Calendar.getInstance();
        end.set(2100, Calendar.DECEMBER, 31);
    }

    public TimePickerPopup setDefaultDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        return this;
    }

    public TimePickerPopup setDateRang(Calendar startDate, Calendar endDate) {
        this.start = startDate;
        this.end = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected View onCreateContent() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onTimeConfirm(date.getTime(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            final String label = LABELS[i];
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                set(field, newVal);
                syncWheels();
                if (listener != null) {
                    listener.onTimeChanged(date.getTime());
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row);
        return root;
    }

    @Override
    protected void onCreate() {
        syncWheels();
    }

    /** Sets one field; the day of month is kept within the new month. */
    private void set(int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Clamps the date into the range, then limits each wheel to what the range allows. */
    private void syncWheels() {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : date.getActualMinimum(field);
            int max = atEnd ? end.get(field) : date.getActualMaximum(field);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(max);
            wheels[i].setMinValue(min);
            wheels[i].setValue(date.get(field));
            atStart &= date.get(field) == start.get(field);
            atEnd &= date.get(field) == end.get(field);
        }
    }

    private TextView button(String text) {
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
