/*
 * Measures to the offered width and the status bar height, whatever layout height is set. Content
 * below it then clears a status bar the page is drawn under.
 */
package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.JallaVan.zhiding365.utils.MeasureUtils;

/**
 * 占位视图：高度等于状态栏高度，用于沉浸式页面的顶部
 */
public class StatusBar extends View {

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureUtils.getStatusBarHeight(getContext()));
    }
}
