// Stand-in for the picker library fule.com.mydatapicker, which no registry serves.
package fule.com.mydatapicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-wheel picker at the bottom of the screen over a list of strings. The bar holds the title
 * at the left, which cancels when tapped, and 确定, which reports the value on the wheel. The
 * listener closes the dialog; back or a tap outside also cancels.
 */
public class DataRoomPickerDialog extends Dialog {

    public interface OnDataSelectedListener {
        void onDataSelected(String itemValue, int position);

        void onCancel();
    }

    public DataRoomPickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> data = new ArrayList<>();
        private int selection;
        private String title = "";
        private OnDataSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setData(List<String> data) {
            this.data.clear();
            if (data != null) {
                this.data.addAll(data);
            }
            return this;
        }

        public Builder setSelection(int selection) {
            this.selection = selection;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnDataSelectedListener(OnDataSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DataRoomPickerDialog create() {
            DataRoomPickerDialog dialog = new DataRoomPickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (!data.isEmpty()) {
                wheel.setDisplayedValues(data.toArray(new String[0]));
                wheel.setMinValue(0);
                wheel.setMaxValue(data.size() - 1);
                wheel.setValue(Math.max(0, Math.min(selection, data.size() - 1)));
            }
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = button(title);
            cancel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            TextView confirm = button("确定");
            confirm.setOnClickListener(v -> {
                if (listener != null && !data.isEmpty()) {
                    listener.onDataSelected(data.get(wheel.getValue()), wheel.getValue());
                }
            });
            bar.addView(cancel);
            bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(confirm);
            root.addView(bar);
            root.addView(wheel);
            dialog.setContentView(root);
            dialog.setOnCancelListener(d -> {
                if (listener != null) {
                    listener.onCancel();
                }
            });
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView button(String text) {
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(16);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
