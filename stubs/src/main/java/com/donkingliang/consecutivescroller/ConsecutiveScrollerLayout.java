// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), which no registry serves.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical layout that scrolls its children as one column. Children are stacked top to bottom;
 * a drag scrolls the whole column until its end, and a child that scrolls by itself (a list) gets
 * the drag once the column can go no further that way. A child marked sticky (LayoutParams
 * isSticky) stays pinned stickyOffset pixels below the top once it has scrolled up to there.
 */
public class ConsecutiveScrollerLayout extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** Whether the child takes part in the column's scrolling (read by the callers). */
        public boolean isConsecutive = true;
        public boolean isSticky = false;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            isConsecutive = attrs.getAttributeBooleanValue(APP_NS, "layout_isConsecutive", true);
            isSticky = attrs.getAttributeBooleanValue(APP_NS, "layout_isSticky", false);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    private final OverScroller scroller;
    private final int touchSlop;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastY;
    private int scrollState = SCROLL_STATE_IDLE;
    private int contentHeight;
    private int stickyOffset;
    private View stickyView;
    private OnScrollChangeListener onScrollChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    public void setStickyOffset(int offset) {
        this.stickyOffset = offset;
        updateSticky();
    }

    /** Whether this child is the sticky child pinned at the top now. */
    public boolean theChildIsStick(View child) {
        return child != null && child == stickyView;
    }

    public void scrollToChild(View child) {
        scrollToChildWithOffset(child, 0);
    }

    /** Scrolls so that the child's top sits offset pixels below the layout's top. */
    public void scrollToChildWithOffset(View child, int offset) {
        scroller.forceFinished(true);
        scrollTo(0, child.getTop() - offset);
    }

    private int getScrollRange() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, getScrollRange())));
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < getScrollRange();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        notifyScroll(oldt);
    }

    private void notifyScroll(int oldScrollY) {
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, getScrollY(), oldScrollY, scrollState);
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            notifyScroll(getScrollY());
        }
    }

    /** Pins the last sticky child whose top has passed stickyOffset; the others scroll as usual. */
    private void updateSticky() {
        View stuck = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.isSticky && child.getVisibility() != GONE && child.getTop() - getScrollY() < stickyOffset) {
                stuck = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean pinned = child == stuck;
            child.setTranslationY(pinned ? getScrollY() + stickyOffset - child.getTop() : 0);
            child.setTranslationZ(pinned ? 1 : 0);
        }
        stickyView = stuck;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int total = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT && height > 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            } else if (height > 0) {
                // A child that scrolls by itself is given at most one screen, the rest their size.
                childHeightSpec = MeasureSpec.makeMeasureSpec(height, scrollsItself(child)
                        ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
            } else {
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            child.measure(childWidthSpec, childHeightSpec);
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        contentHeight = total;
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(total, heightMeasureSpec));
    }

    private static boolean scrollsItself(View child) {
        return child.canScrollVertically(1) || child.canScrollVertically(-1)
                || child instanceof IConsecutiveScroller || child instanceof RecyclerView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, getScrollY());
        updateSticky();
    }

    /** Whether the child under y can still scroll its own content in that direction. */
    private boolean childCanScroll(float y, int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float top = child.getTop() + child.getTranslationY() - getScrollY();
            if (child.getVisibility() == VISIBLE && y >= top && y < top + child.getHeight()) {
                View target = child instanceof IConsecutiveScroller
                        ? ((IConsecutiveScroller) child).getCurrentScrollerView() : child;
                return target != null && target.canScrollVertically(direction);
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                // dy > 0 pulls the content down: the column scrolls back only after the child.
                int direction = dy > 0 ? -1 : 1;
                boolean take = canScrollVertically(direction) && !(direction < 0 && childCanScroll(ev.getY(), -1));
                if (take) {
                    lastY = ev.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                return take;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                    setScrollState(SCROLL_STATE_SETTLING);
                    scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, getScrollRange());
                    postInvalidateOnAnimation();
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }
}
