/*
 * Adds no behavior to ScrollView. Its three constructors pass straight through, so the view can be
 * built in code or inflated from layout XML.
 */
package com.JallaVan.zhiding365.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view of the old VIP page.
 */
public class FlexiScrollView extends ScrollView {

    public FlexiScrollView(Context context) {
        super(context);
    }

    public FlexiScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexiScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
