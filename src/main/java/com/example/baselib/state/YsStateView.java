/*
 * inject() adds the layer as a full-size last child of the parent, so it draws over the content.
 * Each showX() call goes through show(), which creates the state's view once and caches it in
 * views by its state number. show() then shows only that child and makes the layer visible;
 * showContent() only hides the layer, keeping the cached views.
 */
package com.example.baselib.state;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.baselib.R;

/**
 * A layer laid over a screen's content that shows one of three states on top of it: loading,
 * empty or retry (a failed load; a tap calls the retry listener). showContent() hides the layer.
 * Each state's view is created on first use and handed to the OnInflateListener with its state
 * (EMPTY 0, RETRY 1, LOADING 2); the loading view holds an ImageView R.id.iv_loading.
 */
public class YsStateView extends FrameLayout {

    public static final int EMPTY = 0;
    public static final int RETRY = 1;
    public static final int LOADING = 2;

    /**
     * Indexed by EMPTY, RETRY and LOADING, so those constants must stay 0 to 2.
     */
    private final View[] views = new View[3];
    private int emptyResource;
    private OnRetryClickListener retryClickListener;
    private OnInflateListener inflateListener;

    public YsStateView(Context context) {
        super(context);
        // Starts hidden; clickable so that while shown it takes the taps meant for the content
        // beneath.
        setVisibility(GONE);
        setClickable(true);
    }

    /**
     * Lays a state view over the activity's content.
     */
    public static YsStateView inject(Activity activity) {
        return inject((ViewGroup) activity.findViewById(android.R.id.content));
    }

    /**
     * Lays a state view over the given view, which must be a ViewGroup.
     */
    public static YsStateView inject(View view) {
        // Throws ClassCastException if the view is not a ViewGroup.
        ViewGroup parent = (ViewGroup) view;
        YsStateView stateView = new YsStateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    /**
     * Read only when the empty view is first created, so set it before the first showEmpty(); 0
     * uses the built-in text.
     */
    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }

    /**
     * Called once per state at creation, so a listener set after a state was first shown never
     * sees that state's view.
     */
    public void setOnInflateListener(OnInflateListener listener) {
        this.inflateListener = listener;
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showRetry() {
        show(RETRY);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    private void show(int state) {
        if (views[state] == null) {
            views[state] = create(state);
            addView(views[state], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (inflateListener != null) {
                inflateListener.onInflate(state, views[state]);
            }
        }
        // Example: showLoading() then showRetry() creates views[1], shows it and hides views[2];
        // views[0], never created, is skipped.
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null) {
                views[i].setVisibility(i == state ? VISIBLE : GONE);
            }
        }
        setVisibility(VISIBLE);
        bringToFront();
    }

    private View create(int state) {
        Context context = getContext();
        if (state == EMPTY && emptyResource != 0) {
            return LayoutInflater.from(context).inflate(emptyResource, this, false);
        }
        FrameLayout frame = new FrameLayout(context);
        // White hides the content under the empty and retry states.
        frame.setBackgroundColor(Color.WHITE);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (state == LOADING) {
            // Transparent so the content shows through while loading; the layer still swallows
            // taps.
            frame.setBackgroundColor(Color.TRANSPARENT);
            ProgressBar progress = new ProgressBar(context);
            frame.addView(progress, center);
            ImageView loading = new ImageView(context);
            // Left without an image, centred over the progress bar, for an inflate listener to
            // fill.
            loading.setId(R.id.iv_loading);
            frame.addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(state == EMPTY ? "暂无数据" : "加载失败，点击重试");
            frame.addView(text, center);
            if (state == RETRY) {
                // The listener is read at tap time, so one set after the view was built still
                // works.
                frame.setOnClickListener(v -> {
                    if (retryClickListener != null) {
                        retryClickListener.onRetryClick();
                    }
                });
            }
        }
        return frame;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnInflateListener {
        void onInflate(int viewType, View view);
    }
}
