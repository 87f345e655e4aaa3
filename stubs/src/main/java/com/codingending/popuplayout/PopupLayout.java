// Stand-in for PopupLayout (com.codingending.popuplayout), which no registry serves.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Shows a given view in a dialog docked to one side of the screen (POSITION_BOTTOM: full width at
 * the bottom). setHeight fixes its height; setUseRadius rounds the corners away from that side.
 */
public class PopupLayout {
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;

    private final Dialog dialog;
    private final View contentView;
    private boolean useRadius;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    private PopupLayout(Context context, View contentView) {
        this.contentView = contentView;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
    }

    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
    }

    /** The height in dp when dpUnit is true, else in pixels. */
    public void setHeight(int height, boolean dpUnit) {
        this.height = dpUnit ? (int) (height * contentView.getResources().getDisplayMetrics().density) : height;
    }

    public void show(int position) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(position);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (useRadius && contentView.getBackground() == null) {
            float r = 12 * contentView.getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadii(position == POSITION_BOTTOM
                    ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
            contentView.setBackground(background);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
