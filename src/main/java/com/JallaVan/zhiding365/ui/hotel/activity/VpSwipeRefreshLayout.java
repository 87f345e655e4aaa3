/*
 * A SwipeRefreshLayout that stops intercepting a touch gesture once it is mostly horizontal, so
 * sideways drags reach child views while vertical pulls can still refresh. The choice is made
 * separately for each gesture, from the down position and the system touch slop.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startY;
    private float startX;
    /**
     * The scaled touch slop from ViewConfiguration, in pixels, set once in the constructor.
     */
    private final int mTouchSlop;

    /**
     * Set once a gesture is judged horizontal. After that, every move in the same gesture goes to
     * the children until the next down, up or cancel.
     */
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context,attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            //每次进行onTouch事件开始时，isVpDragger都要初始化为false
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                // For example, with a slop of 8, a move of 20px across and 5px down is horizontal
                // and is not intercepted. A move of 5px across and 20px down falls through to
                // super.
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                //X轴滑动的距离大于滑动的阈值，且大于Y轴上滑动的距离，则不拦截，交给子View处理横向滑动
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }
        // Down, up, cancel and vertical moves are still decided by SwipeRefreshLayout itself.
        return super.onInterceptTouchEvent(ev);
    }


}
