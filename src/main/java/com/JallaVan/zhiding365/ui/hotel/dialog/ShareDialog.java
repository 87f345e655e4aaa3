/*
 * Builds its layout in code: a white vertical LinearLayout of three centered text rows, the last
 * with no action, and then pins the window to the bottom at full width. The listener is read only
 * when a row is tapped, so setting it any time before a tap works. With a null listener, the two
 * action rows just close the sheet.
 */
package com.JallaVan.zhiding365.ui.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet with the two ways to share: to WeChat (selectNumberClick) or as a poster
 * (haibaoClick). Either choice closes the sheet before the listener runs.
 */
public class ShareDialog extends Dialog {
    private OnSelectNumberClickListener listener;

    public ShareDialog(Context context) {
        super(context);
    }

    public void setOnSelectNumberClickListener(OnSelectNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addItem(root, "微信好友", () -> {
            if (listener != null) listener.selectNumberClick();
        });
        addItem(root, "生成海报", () -> {
            if (listener != null) listener.haibaoClick();
        });
        addItem(root, "取消", null);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void addItem(LinearLayout root, String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, so the 36 above and below each row looks smaller on denser
        // screens.
        item.setPadding(0, 36, 0, 36);
        item.setOnClickListener(v -> {
            // dismiss runs before the action, so the listener sees the sheet already closing and
            // can open another dialog or screen without this one staying on top.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public interface OnSelectNumberClickListener {
        void selectNumberClick();

        void haibaoClick();
    }
}
