// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves.
package com.ethanhua.skeleton;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

/** Entry point: Skeleton.bind(view or list)...load(placeholder layout)...show(). */
public class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }

    /** The shimmer: the placeholder fades in and out, one way in duration milliseconds. */
    static void shimmer(View view, boolean shimmer, int duration) {
        if (!shimmer) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.4f);
        animation.setDuration(duration);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }
}
