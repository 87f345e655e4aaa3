/*
 * A LinearLayout that tells the consecutive-scroller framework to treat its first child as its
 * scrollable content.
 */
package com.brivitia.business.home.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.donkingliang.consecutivescroller.IConsecutiveScroller;

import java.util.ArrayList;
import java.util.List;

public class HomeLinerLayout extends LinearLayout implements IConsecutiveScroller {
    public HomeLinerLayout(Context context) {
        super(context);
    }

    public HomeLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getCurrentScrollerView() {
        // Only the first child is reported, so any later children are not scrolled through this
        // interface.
        return getChildAt(0);
    }

    @Override
    public List<View> getScrolledViews() {
        // Returns a one-item list. With no children, getChildAt returns null, so the list holds
        // null.
        List<View> viewList = new ArrayList<>();
        viewList.add(getChildAt(0));
        return viewList;
    }
}
