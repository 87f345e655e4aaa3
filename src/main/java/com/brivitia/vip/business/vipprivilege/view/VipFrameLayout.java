/*
 * A FrameLayout that joins ConsecutiveScroller's nested scrolling by reporting which of its
 * children scroll. The scroller is told that the first child is the active scrolling view and that
 * every child may hold scrolled content.
 */
package com.brivitia.vip.business.vipprivilege.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.consecutivescroller.IConsecutiveScroller;

import java.util.ArrayList;
import java.util.List;

public class VipFrameLayout extends FrameLayout implements IConsecutiveScroller {
    public int currentView = 1;

    public void setCurrentView(int i) {
        currentView = i;
    }

    public VipFrameLayout(@NonNull Context context) {
        super(context);
    }

    public VipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VipFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View getCurrentScrollerView() {
        // With no children this returns null, because getChildAt yields null for an index that
        // does not exist.
        return getChildAt(0);
    }

    @Override
    public List<View> getScrolledViews() {
        // A new list is built on each call, in child order, and is empty when the layout has no
        // children.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add(getChildAt(i));
        }
        return views;
    }
}
