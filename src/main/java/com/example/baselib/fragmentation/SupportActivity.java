/*
 * Forwards every ISupportActivity call to one delegate, which holds the animator and the
 * main-thread handler. A back press goes from the activity to the delegate, back to
 * onBackPressedSupport() (overridable here), and by default on to the delegate's stack pop or
 * finish.
 */
package com.example.baselib.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

import com.example.baselib.fragmentation.animation.FragmentAnimator;

/**
 * Base activity that hands {@link ISupportActivity} to its {@link SupportActivityDelegate}.
 * Subclasses override {@link #onBackPressedSupport()} rather than onBackPressed.
 */
public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    /**
     * Created with the activity itself, which the delegate casts to FragmentActivity; it is built
     * during construction, before onCreate.
     */
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void onBackPressed() {
        mDelegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    @Override
    public void post(Runnable runnable) {
        mDelegate.post(runnable);
    }
}
