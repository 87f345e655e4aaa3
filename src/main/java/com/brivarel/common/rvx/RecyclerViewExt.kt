/*
 * Extension functions that give RecyclerView a chainable setup: pick a layout manager, add a
 * colored divider, then bind a list through a BaseQuickAdapter built on the spot. Later calls such
 * as getData, updateData and the multi-item helpers read back that adapter, so one of these
 * adapters must be set first. The divider helper reads the current layout manager's orientation,
 * so the layout manager should be chosen before it is called. The scrolling helpers guard against
 * a missing or empty adapter.
 */
package com.brivarel.common.rvx

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.flexbox.FlexboxLayoutManager

fun RecyclerView.divider(
    @ColorInt color: Int = Color.parseColor("#f5f5f5"),
    size: Int = ConvertUtils.dp2px(1f),
    isReplace: Boolean = true
): RecyclerView {
    val ctx = this.context
    // Any other layout manager, or none, yields -1, which RecyclerViewDivider draws as horizontal.
    val orientation = when (this.layoutManager) {
        is LinearLayoutManager -> (this.layoutManager as LinearLayoutManager).orientation
        is GridLayoutManager -> (this.layoutManager as GridLayoutManager).orientation
        is StaggeredGridLayoutManager -> (this.layoutManager as StaggeredGridLayoutManager).orientation
        else -> -1
    }
    val dividerItemDecoration = RecyclerViewDivider(ctx, orientation)


    val nd = GradientDrawable()
    nd.setColor(color)
    nd.shape = GradientDrawable.RECTANGLE
    // A square size gives equal intrinsic width and height, which the divider uses as its
    // thickness; the default 1dp is 3px at density 3.
    nd.setSize(size, size)


    dividerItemDecoration.setDrawable(nd)


    //去掉已添加的分隔线
    if (isReplace && this.itemDecorationCount > 0) {
        // Only the decoration at index 0 is removed, whatever kind it is, so repeated calls keep a
        // single divider only when it is the sole decoration.
        this.removeItemDecorationAt(0)
    }
    this.addItemDecoration(dividerItemDecoration)

    return this
}

fun RecyclerView.vertical(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    // Assignments override in order: a spanCount other than 0 makes it a grid, and isStaggered
    // replaces that with a staggered grid of spanCount spans.
    this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
    if (spanCount != 0) {
        this.layoutManager = GridLayoutManager(this.context, spanCount)
    }
    if (isStaggered) {
        this.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }
    return this
}

fun RecyclerView.horizontal(spanCount: Int = 0, isStaggered: Boolean = false): RecyclerView {
    this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    if (spanCount != 0) {
        this.layoutManager = GridLayoutManager(this.context, spanCount, GridLayoutManager.HORIZONTAL, false)
    }
    if (isStaggered) {
        this.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    }
    return this
}

fun RecyclerView.flex(flex: FlexboxLayoutManager): RecyclerView {
    this.layoutManager = flex
    return this
}

fun RecyclerView.getData(): MutableList<out Any> {
    // The cast throws if no adapter is set or if it is not a BaseQuickAdapter.
    return (this.adapter as BaseQuickAdapter<*, *>).data as MutableList<out Any>
}

fun RecyclerView.getMAdapter(): BaseQuickAdapter<*, *> {
    return this.adapter as BaseQuickAdapter<*, *>
}

fun RecyclerView.getOrientation(): Int {
    // Returns -1 for a null layout manager or one not listed here, such as FlexboxLayoutManager.
    return when (this.layoutManager) {
        is LinearLayoutManager -> (this.layoutManager as LinearLayoutManager).orientation
        is GridLayoutManager -> (this.layoutManager as GridLayoutManager).orientation
        is StaggeredGridLayoutManager -> (this.layoutManager as StaggeredGridLayoutManager).orientation
        else -> -1
    }
}

/**
 * Replaces any current adapter. callback also receives the holder's adapter position.
 */
fun <T> RecyclerView.bindData(list: List<T>, layoutResId: Int, callback: (BaseViewHolder, T, Int) -> Unit): RecyclerView {
    this.adapter = object : BaseQuickAdapter<T, BaseViewHolder>(layoutResId, list) {
        override fun convert(helper: BaseViewHolder, item: T) {
            callback(helper, item, helper.adapterPosition)
        }
    }
    return this
}

//多布局，传layout在types中
fun <T : MultiItemEntity> RecyclerView.bindDataMultiItem(data: List<T>, layoutIds: List<MultiItemType>, bindFn: (BaseViewHolder, T, Int, Int) -> Unit): RecyclerView {
    // The adapter registers every MultiItemType when it is built, and bindFn also receives the
    // view type so one callback can branch per layout.
    this.adapter = object : ZhiDingBaseMultiItemQuickAdapter<T, BaseViewHolder>(data, layoutIds) {
        override fun convert(helper: BaseViewHolder, item: T) {
            bindFn(helper, item, helper.adapterPosition, helper.itemViewType)
        }
    }
    return this
}

/**
 * 刷新多布局
 */
fun <T : MultiItemEntity> RecyclerView.updateDataMultiItem(data: List<T>) {
    (this.adapter as? BaseMultiItemQuickAdapter<T, BaseViewHolder>)?.addData(data)
}

/**
 * Appends to the current adapter's list; if no BaseQuickAdapter is set, the as? cast gives null
 * and nothing happens.
 */
fun <T> RecyclerView.updateData(data: List<T>) {
    (this.adapter as? BaseQuickAdapter<T, BaseViewHolder>)?.addData(data)
}

fun RecyclerView.smoothScrollToEnd() {
    // The guard keeps the target index at least 0; ten items scroll to position 9.
    if (this.adapter != null && this.adapter!!.itemCount > 0) {
        this.smoothScrollToPosition(this.adapter!!.itemCount - 1)
    }
}

fun RecyclerView.scrollToEnd() {
    // Jumps without animation, with the same guard as smoothScrollToEnd.
    if (this.adapter != null && this.adapter!!.itemCount > 0) {
        this.scrollToPosition(this.adapter!!.itemCount - 1)
    }
}

fun RecyclerView.scrollTop(position: Int) {
    val lm = this.layoutManager
    // This covers GridLayoutManager too, as a subclass; offset 0 aligns the item with the list's
    // start edge, and other managers are ignored.
    if (lm is LinearLayoutManager) {
        lm.scrollToPositionWithOffset(position, 0)
    }
}
