package com.example.baselib.utils.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The "no data" view a list shows when it is empty.
 */
public class EmptyView {

    public static View getEmptyView(ViewGroup list) {
        return getEmptyView("暂无数据", list);
    }

    /** The same view with the list's own words. */
    public static View getEmptyView(String text, ViewGroup list) {
        TextView view = new TextView(list.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }
}
