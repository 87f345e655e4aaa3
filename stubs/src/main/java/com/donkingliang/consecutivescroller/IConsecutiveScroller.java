// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), which no registry serves.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

/**
 * A child of ConsecutiveScrollerLayout whose scrolling happens in an inner view: the layout asks
 * it which view scrolls now before it takes over a drag.
 */
public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
