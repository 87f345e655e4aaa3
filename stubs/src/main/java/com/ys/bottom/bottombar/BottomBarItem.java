// Stand-in for the bottom bar library com.ys.bottom.bottombar, which no registry serves.
package com.ys.bottom.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBarLayout: a vertical column of the views it is given (an icon over a label).
 * Its selected state reaches the children, so selector drawables and colours follow it.
 */
public class BottomBarItem extends LinearLayout {

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /** Hides the label(s), leaving the icon. */
    public void hideText() {
        setTextVisibility(View.GONE);
    }

    public void showText() {
        setTextVisibility(View.VISIBLE);
    }

    private void setTextVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                getChildAt(i).setVisibility(visibility);
            }
        }
    }
}
