// Stand-in for SlidingScaleTabLayout, the FlycoTabLayout variant that the served
// io.github.h07000223:flycoTabLayout lacks; it builds on that library's SlidingTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tabs bound to a ViewPager (setViewPager) that report the chosen tab (setOnTabSelectListener),
 * as SlidingTabLayout does.
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {

    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
