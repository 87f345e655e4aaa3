/*
 * Reserves spacing around each RecyclerView item by filling outRect in getItemOffsets, with
 * separate values for inner items, outer edges and an optional header. Every shorter constructor
 * delegates to the twelve-argument one. The header forms fix spanSize at 1, and the spanSize form
 * fixes hasHead to false. Header values take effect only on the single-column path, because the
 * grid path never reads them. setOneSide can be chained after construction to change which sides
 * receive the inner values. Nothing is drawn.
 */
package com.brivitia.hotel.ui.util.rechargeutil;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 通用的RecycleView分割线
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Items per row. Values above 1 select the grid path, and anything below 1 is raised to 1 the
     * first time offsets are computed.
     */
    private int spanSize = 1;
    private int leftSpanCount = 0;
    private int topSpanCount = 0;
    private int rightSpanCount = 0;
    private int bottomSpanCount = 0;

    /**
     * Edge offsets: lastTop goes to the first row or item and lastBottom to the last. lastLeft and
     * lastRight go to the first and last grid columns and are read only on the grid path.
     */
    private int lastTopSpanCount = 0;
    private int lastLeftSpanCount = 0;
    private int lastRightSpanCount = 0;
    private int lastBottomSpanCount = 0;

    private boolean hasHead = false;

    public SpacingItemDecoration(boolean hasHead, int headSpanCount, int headRightSpanCount, int spanSize, int leftSpanCount,
                                 int topSpanCount, int rightSpanCount, int bottomSpanCount, int lastTopSpanCount, int lastBottomSpanCount, int lastLeftSpanCount, int lastRightSpanCount) {
        this.hasHead = hasHead;
        this.headLeftSpanCount = headSpanCount;
        this.headRightSpanCount = headRightSpanCount;

        this.spanSize = spanSize;
        this.leftSpanCount = leftSpanCount;
        this.topSpanCount = topSpanCount;
        this.rightSpanCount = rightSpanCount;
        this.bottomSpanCount = bottomSpanCount;

        this.lastTopSpanCount = lastTopSpanCount;

        this.lastLeftSpanCount = lastLeftSpanCount;
        this.lastRightSpanCount = lastRightSpanCount;
        this.lastBottomSpanCount = lastBottomSpanCount;
    }

    /**
     * Uses leftSpanCount for both left and right and topSpanCount for both top and bottom, with no
     * header. For example, (8, 4, 12, 16) gives every item 8 left and right and 4 top and bottom.
     * The first item gets 12 on top and the last item 16 at the bottom.
     */
    public SpacingItemDecoration(int leftSpanCount, int topSpanCount, int lastTopSpanCount, int lastBottomSpanCount) {
        this(false,0,0,leftSpanCount, topSpanCount, leftSpanCount, topSpanCount,  lastTopSpanCount, lastBottomSpanCount);
    }

    /**
     * Same as the nine-argument header form, except left and right share one value and top and
     * bottom share another.
     */
    public SpacingItemDecoration(boolean hasHead, int headLeftSpanCount, int headRightSpanCount, int leftRightSpanCount, int topBottomSpanCount, int lastTopSpanCount, int lastBottomSpanCount) {
        this(hasHead,headLeftSpanCount, headRightSpanCount, leftRightSpanCount, topBottomSpanCount, leftRightSpanCount, topBottomSpanCount, lastTopSpanCount, lastBottomSpanCount);
    }

    public SpacingItemDecoration(boolean hasHead, int headLeftSpanCount, int headRightSpanCount, int leftSpanCount, int topSpanCount, int rightSpanCount, int bottomSpanCount, int lastTopSpanCount, int lastBottomSpanCount) {
        this(hasHead, headLeftSpanCount, headRightSpanCount, 1, leftSpanCount, topSpanCount, rightSpanCount, bottomSpanCount, lastTopSpanCount, lastBottomSpanCount, 0, 0);
    }

    /**
     * @param spanSize       一排放几个
     */
    public SpacingItemDecoration(int spanSize, int leftSpanCount, int topSpanCount, int rightSpanCount,
                                 int bottomSpanCount, int lastTopSpanCount, int lastBottomSpanCount, int lastLeftSpanCount, int lastRightSpanCount) {
        this(false, 0, 0, spanSize, leftSpanCount, topSpanCount, rightSpanCount, bottomSpanCount, lastTopSpanCount, lastBottomSpanCount, lastLeftSpanCount, lastRightSpanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The clamp is written back to the field, so the correction persists for every later item.
        if (spanSize < 1) {
            spanSize = 1;
        }
        int itemposition = parent.getChildLayoutPosition(view);
        // Grid path: the column is position % spanSize and the row is position / spanSize. With
        // spanSize 3 and 7 items, position 3 is in column 0 and takes lastLeft, while position 5
        // is in column 2 and takes lastRight. Positions 0 to 2 take lastTop. Position 6 is in row
        // 2, which equals (7-1)/3, so it takes lastBottom.
        if (spanSize > 1) {//一排多个
            // One-sided mode sets only left and top here, leaving right and bottom as they came in
            // unless the column and row rules below override them.
            if (isOneSide) {
                outRect.left = leftSpanCount;
                outRect.top = topSpanCount;
            } else {
                outRect.left = leftSpanCount;
                outRect.top = topSpanCount;
                outRect.right = rightSpanCount;
                outRect.bottom = bottomSpanCount;
            }
            if (itemposition % spanSize == 0) {//余数为0在第一列
                outRect.left = lastLeftSpanCount;
            }
            if (itemposition % spanSize == spanSize - 1) {//余数为spanSize-1在最后一列
                outRect.right = lastRightSpanCount;
            }
            if (itemposition / spanSize == 0) {//上方间距为第一排
                outRect.top = lastTopSpanCount;
            }
            // The last row comes from the adapter's item count rather than from the children on
            // screen, so a partly filled final row still counts as the bottom row.
            if (itemposition / spanSize == (parent.getAdapter().getItemCount() - 1) / spanSize) {//下方间距为最底排
                outRect.bottom = lastBottomSpanCount;
            }

        } else {
            // In list mode, one-sided spacing sets bottom to 0, so neighbouring items are
            // separated only by topSpanCount. The last item still receives lastBottom below.
            if (isOneSide) {
                outRect.left = leftSpanCount;
                outRect.right = rightSpanCount;
                outRect.top = topSpanCount;
                outRect.bottom = 0;
            } else {
                outRect.left = leftSpanCount;
                outRect.top = topSpanCount;
                outRect.right = rightSpanCount;
                outRect.bottom = bottomSpanCount;
            }
            // With a header, position 0 gets the head left and right values but keeps topSpanCount
            // on top. Without one, position 0 takes lastTopSpanCount on top instead.
            if (hasHead) {
                if (itemposition==0&&hasHead){
                    outRect.left = headLeftSpanCount;
                    outRect.right = headRightSpanCount;
                }
            } else {
                //如果没有头部，则顶部为头部间距
                if (itemposition == 0) {//第一个
                    outRect.top = lastTopSpanCount;
                }
            }

            // A list with a single item has it receive both the first-item rule and this last-item
            // rule.
            if (itemposition == parent.getAdapter().getItemCount() - 1) //底部为尾部间距
                outRect.bottom = lastBottomSpanCount;

        }
    }


    /**
     * Assigned only by the twelve-argument constructor and read only for position 0 on the list
     * path when hasHead is set.
     */
    int headLeftSpanCount = 0;
    int headRightSpanCount = 0;

    /**
     * Adds nothing to the base drawing, so this decoration only reserves space through
     * getItemOffsets.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }


    boolean isOneSide=false;

    /**
     * Returns this so it can be chained onto a constructor. The flag is read on each
     * getItemOffsets call and applies to both the grid and list paths.
     */
    public SpacingItemDecoration setOneSide(boolean b) {
        isOneSide  = b;
        return this;
    }
}
