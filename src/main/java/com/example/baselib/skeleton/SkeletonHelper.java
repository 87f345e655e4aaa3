/*
 * A single shared instance tracks the shown skeleton, the root view of the view it covers, and a
 * listener on that root. Showing a new skeleton first hides the old one. When the root detaches
 * from its window the fields are dropped so the views are not held.
 */
package com.example.baselib.skeleton;

import android.view.View;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * Shows one placeholder skeleton at a time over a view while its data loads.
 */
public class SkeletonHelper {

    private static final SkeletonHelper INSTANCE = new SkeletonHelper();

    private SkeletonHelper() {
    }

    private SkeletonScreen screen;

    private View root;

    private View.OnAttachStateChangeListener detachListener;

    public static SkeletonHelper getInstance() {
        return INSTANCE;
    }

    public void showViewSkeleton(View view, int layoutId) {
        hideSkeleton();
        final View rootView = view.getRootView();
        final SkeletonScreen shown = Skeleton.bind(view).load(layoutId).shimmer(true).duration(1000).show();
        screen = shown;
        root = rootView;
        detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                // Clears only if this listener's skeleton is still the current one, so a late
                // detach of an older root cannot wipe a newer skeleton; the skeleton is forgotten,
                // not hidden.
                if (screen == shown) {
                    screen = null;
                    root = null;
                    detachListener = null;
                }
            }
        };
        rootView.addOnAttachStateChangeListener(detachListener);
    }

    public void hideSkeleton() {
        if (screen != null) {
            screen.hide();
            screen = null;
        }
        if (root != null) {
            root.removeOnAttachStateChangeListener(detachListener);
            root = null;
            detachListener = null;
        }
    }
}
