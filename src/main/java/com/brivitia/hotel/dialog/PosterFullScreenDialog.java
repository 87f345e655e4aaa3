/*
 * A full-screen dialog that shows the image URL of a SharePosterBean, loaded with GlideUtils,
 * above a row of three equal-width text buttons. The two share buttons forward to the
 * OnclickListener given to setListener, and the close button dismisses the dialog. All views are
 * built in code in onCreate. The share buttons read the listener at click time, so setListener
 * works before or after show.
 */
package com.brivitia.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.baselib.utils.utils.GlideUtils;

/**
 * A share poster over the whole screen: the poster image of the bean, with buttons to send it to
 * a WeChat friend or to the Moments, and one to close.
 */
public class PosterFullScreenDialog extends Dialog {
    private final SharePosterBean bean;
    private OnclickListener listener;

    public PosterFullScreenDialog(Context context, SharePosterBean bean) {
        // The no-title full-screen theme makes the dialog cover the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.bean = bean;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // ARGB 0xB3000000 is black at 179/255 opacity, about 70 %, so the screen behind is dimmed.
        root.setBackgroundColor(0xB3000000);
        ImageView poster = new ImageView(context);
        poster.setAdjustViewBounds(true);
        // Height 0 with weight 1 gives the image whatever height the button row leaves.
        root.addView(poster, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // With no bean or no image URL, the image view stays empty while the buttons still work.
        if (bean != null && bean.getImg() != null) {
            GlideUtils.getInstance().with(context).displayImage(bean.getImg(), poster, GlideUtils.requestOptions);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(context, "微信好友", () -> {
            // A null listener makes this button do nothing.
            if (listener != null) listener.onclickWechat();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, "朋友圈", () -> {
            if (listener != null) listener.onclickCircle();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Close only dismisses the dialog; the listener is not told.
        buttons.addView(button(context, "关闭", this::dismiss),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Each button is a plain TextView with a click action. Padding is 30 raw pixels rather than
     * dp, so buttons are shorter on denser screens.
     */
    private static TextView button(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setOnClickListener(v -> action.run());
        return view;
    }

    public interface OnclickListener {
        void onclickWechat();

        void onclickCircle();
    }
}
