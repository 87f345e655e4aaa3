/*
 * Gives RecyclerView grid cells even gaps. getItemOffsets derives each item's column from its
 * adapter position and splits spacing between neighbouring cells' right and left offsets, so each
 * adjacent pair always adds up to spacing. With includeEdge, the outer left, right, top and bottom
 * edges also get spacing.
 */
package com.brivitia.university.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

      private int spanCount;
      private int spacing;
      private boolean includeEdge;

      public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // The column formula treats every item as one cell wide. A spanCount of 0 makes this
            // line throw ArithmeticException.
            int column = position % spanCount; // item column

            if (includeEdge) {
                  // Example with spanCount 3 and spacing 30: the columns get left/right offsets of
                  // 30/10, 20/20 and 10/30, so the outer edges and the inner gaps all come to 30.
                  outRect.left = spacing - column * spacing / spanCount;
                  outRect.right = (column + 1) * spacing / spanCount;
                  if (position < spanCount) { // top edge
                        outRect.top = spacing;
                  }
                  outRect.bottom = spacing; // item bottom
            } else {
                  // The same numbers without edges give 0/20, 10/10 and 20/0, so only the inner
                  // gaps of 30 remain, and only rows after the first get a top offset.
                  outRect.left = column * spacing / spanCount;
                  outRect.right = spacing - (column + 1) * spacing / spanCount;
                  if (position >= spanCount) {
                        outRect.top = spacing;
                  } // item top
            }
      }
}
