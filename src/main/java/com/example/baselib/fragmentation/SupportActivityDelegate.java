package com.example.baselib.fragmentation;

import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.baselib.fragmentation.animation.FragmentAnimator;

/**
 * Does the work of {@link ISupportActivity} for a {@link SupportActivity}: back handling over the
 * fragment back stack, the fragment animator, and posting to the main thread.
 */
public class SupportActivityDelegate {

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator = new FragmentAnimator();

    public SupportActivityDelegate(ISupportActivity support) {
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction();
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    /** The activity's back press goes to {@link ISupportActivity#onBackPressedSupport()}. */
    public void onBackPressed() {
        mSupport.onBackPressedSupport();
    }

    /** Pops the top fragment while more than the root one is stacked, else finishes the activity. */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }
}
