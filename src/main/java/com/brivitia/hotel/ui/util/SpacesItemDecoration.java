/*
 * Sets item offsets for a RecyclerView, reading the layout manager on each call. For a horizontal
 * list the space goes on the left edge, and for any other list it goes on the top edge, so one
 * decoration serves both directions.
 */
package com.brivitia.hotel.ui.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space (px) between neighbouring items of a list, none before the first.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives -1 for a view with no adapter position, so such views get
        // no space, just like the first item.
        if (parent.getChildAdapterPosition(view) > 0) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // A null manager, or any manager that cannot scroll horizontally, such as a vertical
            // list or grid, gets top spacing.
            if (manager != null && manager.canScrollHorizontally()) {
                outRect.left = space;
            } else {
                outRect.top = space;
            }
        }
    }
}
