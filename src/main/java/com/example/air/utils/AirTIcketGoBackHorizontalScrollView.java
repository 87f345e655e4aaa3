package com.example.air.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the two legs side by side on the round-trip screen. A touch that starts on one of the given
 * date strips is left to that strip, so the strip scrolls and the legs do not.
 */
public class AirTIcketGoBackHorizontalScrollView extends HorizontalScrollView {

    private final List<RecyclerView> recyclerViews = new ArrayList<>();

    public AirTIcketGoBackHorizontalScrollView(Context context) {
        super(context);
    }

    public AirTIcketGoBackHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecyclerView(List<RecyclerView> list) {
        recyclerViews.clear();
        recyclerViews.addAll(list);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Rect rect = new Rect();
        for (RecyclerView recyclerView : recyclerViews) {
            if (recyclerView.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
