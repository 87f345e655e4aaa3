/*
 * Lays out a RecyclerView in a line and, on a smooth scroll request, animates the target item
 * until its center sits on the center of the visible area rather than just bringing it into view.
 * smoothScrollToPosition builds a CenterSmoothScroller for each request, and that scroller's
 * calculateDtToFit supplies the centering distance.
 */
package com.JallaVan.zhiding365.ui.vip.business.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scroll centers the target item.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box center minus the view center. For example, a box of 0..1000 (center
            // 500) and a view at 100..300 (center 200) give 300, which moves the view until its
            // center lands on 500. Integer halves round toward zero.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

    }
}
