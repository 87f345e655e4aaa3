/*
 * Builds a pay sheet in code rather than from a layout: a centred line with title and price, then
 * two pay choices and a submit line, each a padded TextView. Tapping a choice records it in type
 * and tells the host through the DialogThreeButtonClick passed in. Submitting closes the sheet and
 * then calls onSubMit, where the host can read getType. The host must use the three-argument
 * constructor, because the listener lives only in a field and is not put into the fragment's
 * arguments.
 */
package com.brivitia.hotel.ui.util;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Bottom pay sheet: what is paid for and its price, the choice of Alipay ("aLi", the default) or
 * WeChat ("wx"), and the submit button.
 */
public class PayFragmentDialog extends DialogFragment {

    /**
     * Callbacks the sheet makes: one for each pay choice and one on submit.
     */
    public interface DialogThreeButtonClick {
        void onSubMit();

        void ClickedZfbPay();

        void ClickedWxPay();
    }

    private final String title;
    private final String price;
    private final DialogThreeButtonClick click;
    /**
     * Last pay choice picked. It keeps its initial value until a choice is tapped.
     */
    private String type = "aLi";

    public PayFragmentDialog(String title, String price, DialogThreeButtonClick click) {
        this.title = title;
        this.price = price;
        this.click = click;
    }

    /** The form the framework recreates the sheet with: its host's listener is lost, so it closes. */
    public PayFragmentDialog() {
        // Leaves title, price and click null, and onCreate checks click to close this form.
        this(null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listener every tap would have nothing to call, so the sheet closes at once.
        if (click == null) {
            dismiss();
        }
    }

    /**
     * Read it in onSubMit to learn the chosen method. If no choice was tapped it returns "aLi".
     */
    public String getType() {
        return type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.addView(text(title + " " + price));
        layout.addView(option("支付宝支付", v -> {
            // type is set before the callback, so a listener that calls getType already sees the
            // new choice.
            type = "aLi";
            click.ClickedZfbPay();
        }));
        layout.addView(option("微信支付", v -> {
            type = "wx";
            click.ClickedWxPay();
        }));
        layout.addView(option("确认支付", v -> {
            // The sheet is dismissed before onSubMit runs, so the host's payment step starts with
            // the sheet already closing.
            dismiss();
            click.onSubMit();
        }));
        return layout;
    }

    private TextView text(String value) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels by screen density, truncated: density 2.75 gives 44 px and
        // density 1.5 gives 24 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Same padded, centred text as the title line, plus the tap handler.
     */
    private TextView option(String value, View.OnClickListener listener) {
        TextView view = text(value);
        view.setOnClickListener(listener);
        return view;
    }
}
