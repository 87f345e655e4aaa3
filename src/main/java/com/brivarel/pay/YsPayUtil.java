/*
 * Shows a payment chooser at the bottom of the activity that CommonActivityManager reports as
 * current, and reports the user's choice to an IPayCallBack. The constructor is private, so
 * instances come only from YsPayBuilder.build(). showYsPayDialog builds three tappable rows
 * through option(), and each row dismisses the dialog before it runs its action.
 */
package com.brivarel.pay;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.brivarel.pay.dialog.IPayCallBack;
import com.example.baselib.utils.utils.CommonActivityManager;

/**
 * The cashier: a bottom dialog over the screen in front that lets the user pick WeChat (1) or
 * Alipay (2), or cancel.
 */
public class YsPayUtil {

    /**
     * Values passed to startPay, so implementations of the callback can tell the two ways apart.
     */
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;

    private YsPayUtil() {
    }

    /**
     * With no current activity there is nothing to attach the dialog to, so cancelPay is called at
     * once and no dialog is made.
     */
    public void showYsPayDialog(IPayCallBack callBack) {
        Activity activity = CommonActivityManager.getInstance().getCurrentActivity();
        if (activity == null) {
            callBack.cancelPay();
            return;
        }
        AppCompatDialog dialog = new AppCompatDialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.addView(option(dialog, "微信支付", () -> callBack.startPay(PAY_WECHAT)));
        layout.addView(option(dialog, "支付宝支付", () -> callBack.startPay(PAY_ALIPAY)));
        layout.addView(option(dialog, "取消", callBack::cancelPay));
        dialog.setContentView(layout);
        // Back press and outside touch cancel the dialog and land here. A tapped row uses
        // dismiss(), which does not fire this listener, so one choice gives one callback.
        dialog.setOnCancelListener(d -> callBack.cancelPay());
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity and full width with wrapped height make the dialog a strip along the
            // screen's bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView option(AppCompatDialog dialog, String text, Runnable action) {
        TextView view = new TextView(dialog.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels; for example, density 3.0 gives 48 px on each side.
        int padding = (int) (16 * dialog.getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            dialog.dismiss();
            action.run();
        });
        return view;
    }

    public static class YsPayBuilder {
        public YsPayUtil build() {
            return new YsPayUtil();
        }
    }
}
