package com.example.baselib.widget;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

/**
 * The load-more row of the app's lists: loading, failed (tap to retry) and no-more texts.
 */
public class CustomLoadMoreView2 extends SimpleLoadMoreView {
}
