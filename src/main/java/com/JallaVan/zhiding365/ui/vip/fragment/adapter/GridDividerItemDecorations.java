/*
 * Computes each cell's offsets from its adapter position. The column decides how the spacing is
 * split into left and right parts. The first row takes firstRowTopMargin as its top offset and
 * every other row takes spacing, while the last row alone takes lastRowBottomMargin below.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing (px) between the cells of a vertical grid, with its own margin above the first row and
 * below the last one.
 */
public class GridDividerItemDecorations extends RecyclerView.ItemDecoration {
    private final int spacing;
    private int firstRowTopMargin;
    private int lastRowBottomMargin;

    public GridDividerItemDecorations(Context context, int spacing, int firstRowTopMargin, int lastRowBottomMargin) {
        this.spacing = spacing;
        this.firstRowTopMargin = firstRowTopMargin;
        this.lastRowBottomMargin = lastRowBottomMargin;
    }

    public void setFirstRowTopMargin(int firstRowTopMargin) {
        this.firstRowTopMargin = firstRowTopMargin;
    }

    public void setLastRowBottomMargin(int lastRowBottomMargin) {
        this.lastRowBottomMargin = lastRowBottomMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1), so no offsets are set for it.
        if (position < 0) {
            return;
        }
        // Any layout manager other than GridLayoutManager counts as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int count = state.getItemCount();
        int column = position % spanCount;
        // Example with spacing 30 and three columns: column 0 gets left 0 and right 20, column 1
        // gets 10 and 10, and column 2 gets 20 and 0, so each gap between neighbours adds up to
        // 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position < spanCount ? firstRowTopMargin : spacing;
        // With 7 items in 3 columns, (7 - 1) / 3 = 2, so only position 6, whose row is 6 / 3 = 2,
        // gets the bottom margin.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.bottom = lastRow ? lastRowBottomMargin : 0;
    }
}
