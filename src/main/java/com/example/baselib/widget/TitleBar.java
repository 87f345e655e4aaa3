/*
 * Builds the title row in code: a vertical layout holds one horizontal row of fixed 48dp height
 * with a back image, a hidden close image, a weighted title and a right-hand container for action
 * buttons. The setters reach those child views directly. addAction turns each Action into an image
 * or text button, tags it with the action so getViewByAction can find it again, and forwards its
 * clicks to performAction. setImmersive changes only the outer top padding, which pushes the row
 * down.
 */
package com.example.baselib.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Title row of the screens: back (and optional close) button on the left, the title in the middle,
 * action buttons on the right.
 */
public class TitleBar extends LinearLayout {

    private final LinearLayout row;
    private final ImageView leftImage;
    private final ImageView leftCloseImage;
    private final TextView titleView;
    private final LinearLayout actions;
    /**
     * 48dp in pixels, used as the row height, the square size of both left images and the minimum
     * width of the action area.
     */
    private final int barHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        barHeight = dp(48);
        row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        leftImage = new ImageView(context);
        leftImage.setScaleType(ImageView.ScaleType.CENTER);
        row.addView(leftImage, new LayoutParams(barHeight, barHeight));

        leftCloseImage = new ImageView(context);
        leftCloseImage.setScaleType(ImageView.ScaleType.CENTER);
        // Stays GONE until setLeftCloseImageSrc sets an image, so by default the title starts
        // right after the back button.
        leftCloseImage.setVisibility(GONE);
        row.addView(leftCloseImage, new LayoutParams(barHeight, barHeight));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        // Width 0 with weight 1 gives the title all the width the images and actions leave, and a
        // long title is cut with an ellipsis at the end.
        row.addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        actions = new LinearLayout(context);
        actions.setOrientation(HORIZONTAL);
        actions.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Keeps the right side at least as wide as the back button even with no actions, so the
        // title stays centred while the close image is hidden and no action has been added.
        actions.setMinimumWidth(barHeight);
        row.addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setLeftCloseImageSrc(int resId) {
        leftCloseImage.setImageResource(resId);
        leftCloseImage.setVisibility(VISIBLE);
    }

    public void setLeftCloseImageListener(View.OnClickListener listener) {
        leftCloseImage.setOnClickListener(listener);
    }

    /**
     * Under a translucent status bar the row moves down by the status bar height.
     */
    public void setImmersive(boolean immersive) {
        int top = 0;
        if (immersive) {
            // Looks up the platform's status_bar_height dimension by name. If it is not found the
            // id is 0 and the top padding stays 0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        // Only the top padding is replaced; passing false resets it to 0 and keeps the left, right
        // and bottom padding.
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    /**
     * Adds a button on the right; a drawable wins over text. Clicks go to the action.
     */
    public View addAction(final Action action) {
        View view;
        // 0 means no drawable, which is what TextAction returns, so text actions take the else
        // branch.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER);
            image.setImageResource(action.getDrawable());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            // Copies the title colour at the time the action is added, so a later setTitleColor
            // does not recolour buttons that already exist.
            text.setTextColor(titleView.getCurrentTextColor());
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        // The action itself is the tag, which getViewByAction matches through findViewWithTag.
        view.setTag(action);
        view.setOnClickListener(action::performAction);
        actions.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public int getActionCount() {
        return actions.getChildCount();
    }

    /**
     * The action button at this position, counted from the first one added.
     */
    public View getChildView(int index) {
        return actions.getChildAt(index);
    }

    public View getViewByAction(Action action) {
        // Returns null when no button in the action area has a tag equal to this action.
        return actions.findViewWithTag(action);
    }

    private int dp(int value) {
        // The float result is truncated: at density 3, dp(48) gives 144 and dp(12) gives 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * A right-hand button: a non-zero getDrawable() makes an image button, otherwise getText() is
     * shown, and performAction receives the clicked view.
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
