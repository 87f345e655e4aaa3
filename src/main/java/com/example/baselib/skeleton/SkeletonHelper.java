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

    public static SkeletonHelper getInstance() {
        return INSTANCE;
    }

    public void showViewSkeleton(View view, int layoutId) {
        hideSkeleton();
        screen = Skeleton.bind(view).load(layoutId).shimmer(true).duration(1000).show();
    }

    public void hideSkeleton() {
        if (screen != null) {
            screen.hide();
            screen = null;
        }
    }
}
