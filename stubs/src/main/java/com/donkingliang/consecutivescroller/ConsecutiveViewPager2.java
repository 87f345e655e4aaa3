// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), which no registry serves.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 wrapped so that it can sit in a ConsecutiveScrollerLayout. */
public class ConsecutiveViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager2;

    public ConsecutiveViewPager2(Context context) {
        this(context, null);
    }

    public ConsecutiveViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setId(generateViewId());
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    public RecyclerView.Adapter getAdapter() {
        return viewPager2.getAdapter();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }
}
