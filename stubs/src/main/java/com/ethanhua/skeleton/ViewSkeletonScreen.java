// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the placeholder layout in the bound view's place in its parent (same index and layout
 * params) and hides the view, which stays in the tree so its screen can fill it meanwhile;
 * hide() removes the placeholder and shows the view again.
 */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private View skeletonView;
    private int visibility;

    private ViewSkeletonScreen(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void show() {
        View view = builder.view;
        if (skeletonView != null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        skeletonView = LayoutInflater.from(view.getContext()).inflate(builder.layoutResId, parent, false);
        visibility = view.getVisibility();
        parent.addView(skeletonView, index, view.getLayoutParams());
        view.setVisibility(View.GONE);
        Skeleton.shimmer(skeletonView, builder.shimmer, builder.duration);
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        skeletonView.clearAnimation();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            parent.removeView(skeletonView);
        }
        builder.view.setVisibility(visibility);
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutResId;
        private boolean shimmer = true;
        private int duration = 1000;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The shimmer's highlight colour and angle; the fade stand-in draws no highlight. */
        public Builder color(int color) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
