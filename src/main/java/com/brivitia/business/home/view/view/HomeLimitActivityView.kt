/*
 * A FrameLayout that shows a titled, horizontally scrolling strip of activity images from a
 * HomeActivity model. Each constructor runs initView, which inflates the layout and adds it,
 * before the lazy lookups resolve views from it. setHomeModel binds the title and images, then
 * hooks item taps to open each item's Android jump target.
 */
package com.brivitia.business.home.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.GlideUtils
import com.open.OpenAppAnyWhere
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.horizontal
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.activity.HomeActivity
import com.brivitia.business.home.bean.activity.HomeActivityItem

class HomeLimitActivityView:FrameLayout{

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initView(context)
    }


    var mContext: Context? = null
    var mView: View? = null

    /**
     * Looked up from mView on first access and cached, null included.
     */
    private val mRvLimit:RecyclerView? by lazy{
        mView?.findViewById(R.id.rv_limit)
    }
    private val mTvTitle:TextView? by lazy{
        mView?.findViewById(R.id.tv_title)
    }
    fun initView(context: Context) {
        mContext = context;
        mView =
            LayoutInflater.from(mContext).inflate(R.layout.home_include_limit, null)
        addView(mView)
    }

    /**
     * A null activity sets the title to null and binds no items.
     */
    fun setHomeModel(activity: HomeActivity?) {
        mTvTitle?.text=activity?.title
        activity?.let {
            it.list?.let {list->
                mRvLimit?.horizontal()?.bindData(list.toMutableList(),R.layout.home_item_limit_activity){
                        holder, t, position ->
                    val iv = holder.getView<ImageView>(R.id.iv_image)
                    GlideUtils.getInstance().with(LibApp.getInstance())
                        .displayImage(t.image, iv, GlideUtils.requestOptions)
                }
            }
        }
        // This is skipped when the adapter is not a BaseQuickAdapter. Each tapped element is cast
        // to HomeActivityItem.
        mRvLimit?.apply {
            (adapter as? BaseQuickAdapter<*, *>)?.setOnItemClickListener { baseQuickAdapter, view, i ->
                val itemLimit = baseQuickAdapter.data[i] as HomeActivityItem
                // Items with no jump or no android target do nothing when tapped.
                if (itemLimit.jump?.android != null) {
                    OpenAppAnyWhere.open(itemLimit.jump?.android)
                }
            }
        }
    }

}
