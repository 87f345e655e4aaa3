// Stand-in for the bottom bar library com.ys.bottom.bottombar, which no registry serves.
package com.ys.bottom.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarItems sharing the width. One item is selected at a time; tapping an item or
 * setCurrentItem selects it and reports the item with the previous and new positions.
 */
public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BottomBarItem) {
            BottomBarItem item = (BottomBarItem) child;
            LayoutParams lp = (LayoutParams) item.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            item.setOnClickListener(v -> setCurrentItem(items.indexOf(item)));
            items.add(item);
            item.setSelected(items.size() - 1 == currentItem);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        items.remove(child);
    }

    public BottomBarItem getBottomItem(int position) {
        return items.get(position);
    }

    /** Selects the item and reports it, also when it was already selected. */
    public void setCurrentItem(int position) {
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == position);
        }
        if (onItemSelectedListener != null && position < items.size()) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
