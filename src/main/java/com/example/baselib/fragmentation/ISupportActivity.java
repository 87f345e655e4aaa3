/*
 * Specifies what an activity must offer the fragmentation support code.
 */
package com.example.baselib.fragmentation;

import android.view.MotionEvent;

import com.example.baselib.fragmentation.animation.FragmentAnimator;

public interface ISupportActivity {

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    void onBackPressedSupport();

    ExtraTransaction extraTransaction();
    SupportActivityDelegate getSupportDelegate();


    /**
     * 不建议复写该方法,请使用 {@link #onBackPressedSupport} 代替
     */
    void onBackPressed();

    void post(Runnable runnable);

    boolean dispatchTouchEvent(MotionEvent ev);
}
