/*
 * Makes a GridView measure tall enough to show every row, so an enclosing scroll view does the
 * scrolling.
 */
package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在滚动视图里的 GridView：显示全部行，不自己滚动
 */
public class ScrollWithGridView extends GridView {

    public ScrollWithGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted by two because a measure spec's top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
