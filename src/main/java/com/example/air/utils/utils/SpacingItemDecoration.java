/*
 * Supplies the gap around each RecyclerView item as an ItemDecoration. Every constructor funnels
 * into the twelve-argument one. getItemOffsets then applies grid rules when spanSize is above 1
 * and list rules otherwise: ordinary items get the left/top/right/bottom values, while items on an
 * outer grid edge, or the first and last item of a list, get the last* or head values instead.
 * setOneSide, chained after construction, limits the normal gaps to left and top in grids and
 * zeroes the normal bottom gap in lists.
 */
package com.example.air.utils.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanSize = 1;   // 列数
    private int leftSpanCount = 0;  // 左偏移
    private int topSpanCount = 0;   // 上偏移
    private int rightSpanCount = 0; // 右偏移
    private int bottomSpanCount = 0;// 下偏移
    /**
     * The last* values replace the normal gaps on the grid's outer edges or on the list's first
     * and last items.
     */
    private int lastTopSpanCount = 0;// 上偏移
    private int lastLeftSpanCount = 0;// 左偏移
    private int lastRightSpanCount = 0;// 右偏移
    private int lastBottomSpanCount = 0;// 下偏移

    /**
     * When set in list mode, item 0 gets the head left/right gaps instead of the lastTop gap.
     */
    private boolean hasHead = false;

    int headLeftSpanCount = 0;
    int headRightSpanCount = 0;

    /**
     * @param left       左右偏移
     * @param top        上下偏移
     * @param lastTop    首个条目上偏移
     * @param lastBottom 最后条目下偏移
     */

    public SpacingItemDecoration(int left, int top, int lastTop, int lastBottom) {
        // List spacing with equal opposite gaps: right copies left and bottom copies top, with no
        // head and one column.
        this(false, 0, 0, left, top, left, top, lastTop, lastBottom);
    }

    /**
     * Set only through setOneSide.
     */
    boolean isOneSide = false;


    public SpacingItemDecoration(boolean hasHead, int headLeftSpanCount, int headRightSpanCount, int spanCount, int left, int top, int right, int bottom,
                                 int lastTop, int lastBottom, int lastLeft, int lastRight) {
        this.hasHead = hasHead;
        this.headLeftSpanCount = headLeftSpanCount;
        this.headRightSpanCount = headRightSpanCount;
        spanSize = spanCount;
        leftSpanCount = left;
        topSpanCount = top;
        rightSpanCount = right;
        bottomSpanCount = bottom;
        lastTopSpanCount = lastTop;
        lastLeftSpanCount = lastLeft;
        lastRightSpanCount = lastRight;
        lastBottomSpanCount = lastBottom;
    }

    public SpacingItemDecoration(boolean hasHead, int headLeftSpanCount, int headRightSpanCount, int left, int top, int right, int bottom, int lastTop, int lastBottom) {
        this(hasHead, headLeftSpanCount, headRightSpanCount, 1, left, top, right, bottom, lastTop, lastBottom, 0, 0);
    }

    /**
     * Grid form; lastLeft and lastRight take effect only when spanCount is above 1.
     */
    public SpacingItemDecoration(int spanCount, int left, int top, int right, int bottom, int lastTop, int lastBottom, int lastLeft, int lastRight) {
        this(false, 0, 0, spanCount, left, top, right, bottom, lastTop, lastBottom, lastLeft, lastRight);
    }


    public SpacingItemDecoration(boolean hasHead, int headLeftSpanCount, int headRightSpanCount, int left, int top, int lastTop, int lastBottom) {
        this(hasHead, headLeftSpanCount, headRightSpanCount, left, top, left, top, lastTop, lastBottom);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero or negative counts are treated as a one-column list.
        if (spanSize < 1) {
            spanSize = 1;
        }
        // Needs an attached adapter, since the item count comes from it.
        int totalCount = parent.getAdapter().getItemCount();
        int position = parent.getChildLayoutPosition(view);

        if (spanSize > 1) {//多列
            if (isOneSide) {
                outRect.left = leftSpanCount; // 这里设置每个条目的左padding
                outRect.top = topSpanCount; // 这里设置每个条目的上padding
            } else {
                outRect.left = leftSpanCount; // 这里设置每个条目的左padding
                outRect.top = topSpanCount; // 这里设置每个条目的上padding
                outRect.right = rightSpanCount; // 这里设置每个条目的右padding
                outRect.bottom = bottomSpanCount; // 这里设置每个条目的底padding
            }
            //处理左的边缘
            if (position % spanSize == 0) {
                outRect.left = lastLeftSpanCount;
            }
            //处理右的边缘
            if (position % spanSize == spanSize - 1) {
                outRect.right = lastRightSpanCount;
            }
            //处理顶的边缘
            if (position / spanSize == 0) {
                outRect.top = lastTopSpanCount;
            }
            //处理底的边缘
            if (position / spanSize == (totalCount - 1) / spanSize) {
                outRect.bottom = lastBottomSpanCount;
            }
        } else {
            // In list one-side mode the bottom gap is forced to 0, but the right gap still
            // applies.
            if (isOneSide) {
                outRect.left = leftSpanCount; // 这里设置每个条目的左padding
                outRect.right = rightSpanCount;
                outRect.top = topSpanCount; // 这里设置每个条目的上padding
                outRect.bottom = 0;
            } else {
                outRect.left = leftSpanCount; // 这里设置每个条目的左padding
                outRect.top = topSpanCount; // 这里设置每个条目的上padding
                outRect.right = rightSpanCount; // 这里设置每个条目的右padding
                outRect.bottom = bottomSpanCount; // 这里设置每个条目的底padding
            }
            if (hasHead) {//是否有头部
                // The head keeps the normal top gap; lastTop is used only when there is no head.
                if (position == 0 && hasHead) {
                    outRect.left = headLeftSpanCount; // 这里设置头部的左padding
                    outRect.right = headRightSpanCount; // 这里设置头部的右padding
                }
            } else {
                if (position == 0) {
                    outRect.top = lastTopSpanCount;
                }
            }
            // A single item is both first and last, so it gets lastTop (or the head sides)
            // together with lastBottom.
            if (position == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = lastBottomSpanCount;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public SpacingItemDecoration setOneSide(boolean oneSide) {
        isOneSide = oneSide;
        return this;
    }
}
