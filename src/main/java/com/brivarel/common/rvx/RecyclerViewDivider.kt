/*
 * Draws a divider after each laid-out child of a RecyclerView except the last, and reserves room
 * for it through item offsets. The drawable and orientation are held in fields set by setDrawable
 * and setOrientation. onDraw reads both fields and returns early if there is no layout manager or
 * drawable, then hands off to the vertical or horizontal pass. Any orientation other than VERTICAL
 * is drawn as horizontal. Each pass clips to the list's padding when the list clips to padding,
 * and reuses one Rect for child bounds.
 */
package com.brivarel.common.rvx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewDivider(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    private val TAG = "DividerItem"
    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    private var mDivider: Drawable? = null
    /**
     * These values match RecyclerView's horizontal and vertical orientation constants, 0 and 1.
     */
    val HORIZONTAL = 0
    val VERTICAL = 1
    private var mOrientation = 0
    /**
     * A scratch rectangle refilled for every child, so the draw loops allocate nothing per child.
     */
    private val mBounds = Rect()

    fun DividerItemDecoration(context: Context, orientation: Int) {
        val array = context.obtainStyledAttributes(ATTRS)
        mDivider = array.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        array.recycle()
        setOrientation(orientation)
    }

    override fun setOrientation(orientation: Int) {
        mOrientation = orientation
    }

    override fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun getDrawable(): Drawable? {
        return mDivider
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }


    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding the divider spans only the padded content width; otherwise it runs
        // from edge to edge.
        left = if (parent.clipToPadding) {
            right = parent.width - parent.paddingRight

            canvas.clipRect(parent.paddingLeft, parent.paddingTop, right, parent.height - parent.paddingBottom)
            parent.paddingLeft
        } else {
            right = parent.width
            0
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // The last attached child is skipped, and it need not be the last adapter item.
            if (i == childCount - 1) {//最后一条不要分割线
                break
            }
            val child = parent.getChildAt(i)

            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding the rounded translation makes dividers follow animating items; e.g. a bounds
            // bottom of 200, translationY 3.4 and intrinsic height 3 give top 200 and bottom 203.
            val bottom = mBounds.bottom + Math.round(child.translationY)
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        top = if (parent.clipToPadding) {
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, parent.paddingTop,
                    parent.width - parent.paddingRight, bottom)
            parent.paddingTop
        } else {
            bottom = parent.height
            0
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (i == childCount - 1) {//最后一条不要分割线
                break
            }
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            // Mirrors the vertical pass: the divider sits just inside the item's right decorated
            // edge, shifted by translationX.
            val right = mBounds.right + Math.round(child.translationX)
            val left = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Vertical lists reserve the drawable's intrinsic height below every item, and horizontal ones
     * reserve its intrinsic width to the right; with no drawable there is no offset.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
        }
    }

}
