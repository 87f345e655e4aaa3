/*
 * A full-screen dialog that shows a ready-made Bitmap above a row of four equal-width text
 * buttons. The friend, Moments and copy buttons call the matching OnclickListener method, which is
 * looked up at click time, and the close button dismisses the dialog. All views are built in code
 * in onCreate through addButton.
 */
package com.brivitia.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A poster bitmap over the whole screen, with buttons to send it to a WeChat friend or to the
 * Moments, to copy the link, and to close.
 */
public class PosterFullShareDialog extends Dialog {
    private final Bitmap poster;
    private OnclickListener listener;

    public PosterFullShareDialog(Context context, Bitmap poster) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.poster = poster;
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
        root.setBackgroundColor(0xB3000000);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // The bitmap is shown as given; a null poster leaves the image empty.
        image.setImageBitmap(poster);
        // Weight 1 with height 0 gives the image all the height left after the button row.
        root.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        addButton(buttons, "微信好友", () -> {
            if (listener != null) listener.onclickWechat();
        });
        addButton(buttons, "朋友圈", () -> {
            if (listener != null) listener.onclickCircle();
        });
        addButton(buttons, "复制链接", () -> {
            // Does nothing while no listener is set.
            if (listener != null) listener.onclickCopy();
        });
        addButton(buttons, "关闭", this::dismiss);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Each call appends one weighted cell, so the buttons split the row width equally in call
     * order. The padding of 30 is raw pixels.
     */
    private static void addButton(LinearLayout row, String text, Runnable action) {
        TextView view = new TextView(row.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        view.setOnClickListener(v -> action.run());
        row.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public interface OnclickListener {
        void onclickWechat();

        void onclickCircle();

        void onclickCopy();
    }
}
