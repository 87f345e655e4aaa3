/*
 * A FrameLayout that inflates a layout with a title and a list, then fills both from a HomeLife
 * model. Every constructor calls initView, which inflates the layout and adds it as the only
 * child, so the lazy view lookups below can find their views. setLifeModel sets the title, binds
 * the items into rows, then attaches a click listener that opens the "/main/webView" route for the
 * tapped item.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.GlideUtils
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.vertical
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.life.HomeLife
import com.brivitia.business.home.bean.life.HomeLifeItem

class HomeLifeView : FrameLayout {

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
     * Resolved from mView on first use, which comes after initView has run. Lazy keeps the result,
     * so a null lookup stays null.
     */
    private val mRvLife:RecyclerView? by lazy{
        mView?.findViewById(R.id.rv_life)
    }

    /**
     * Holds the section title, despite the list-like name and the time-like id.
     */
    private val mRvLifeTitle:TextView? by lazy{
        mView?.findViewById(R.id.tv_life_time)
    }

    /**
     * Inflating with a null parent ignores the layout root's XML layout params, so addView gives
     * the child default ones.
     */
    fun initView(context: Context) {
        mContext = context;
        mView =
            LayoutInflater.from(mContext).inflate(R.layout.home_include_wonderful_life, null)
        addView(mView)
    }

    fun setLifeModel(homeLife: HomeLife){
        mRvLifeTitle?.text = homeLife.title
        // A null list skips binding and leaves any earlier rows in place.
        homeLife.list ?.let {
            // Each row gets bgImage in the left image, icon in the right image and title as its
            // text.
            mRvLife?.vertical(5)?.bindData(it.toMutableList(),R.layout.home_item_home_life){
                holder, t, position ->
                GlideUtils.getInstance().with(LibApp.getInstance())
                    .displayImage(t.bgImage, holder.getView<ImageView>(R.id.iv_life_icon), GlideUtils.requestOptions)
                GlideUtils.getInstance().with(LibApp.getInstance())
                    .displayImage(t.icon, holder.getView<ImageView>(R.id.iv_life_icon_right), GlideUtils.requestOptions)
                holder.getView<TextView>(R.id.iv_life_name).text =  t.title
            }
        }

        // The listener attaches only when the adapter is a BaseQuickAdapter, so it is skipped if
        // no list was ever bound. Each tapped element is cast to HomeLifeItem.
        mRvLife?.apply {
            (adapter as? BaseQuickAdapter<*, *>)?.setOnItemClickListener { baseQuickAdapter, view, i ->
                val life = baseQuickAdapter.data[i] as HomeLifeItem
                // items that don't need login skip the route interceptors
                if (life.ifNeedLogin==null||1!=life.ifNeedLogin){
                    // For example, ifNeedLogin null or 0 takes this greenChannel path. Both
                    // branches pass the same extras, with the whole item serialized to JSON as
                    // "bean".
                    ARouter.getInstance().build("/main/webView")
                        .withString("title", life.title)
                        .withBoolean("showShare", false)
                        .withString("bean", JSON.toJSONString(life))
                        .withString("webUrl", life.url)
                        .greenChannel()
                        .navigation()
                }else{
                    // Only ifNeedLogin == 1 reaches here, and this navigation goes through the
                    // route interceptors.
                    ARouter.getInstance()
                        .build("/main/webView")
                        .withString("title", life.title)
                        .withBoolean("showShare", false)
                        .withString("bean", JSON.toJSONString(life))
                        .withString("webUrl", life.url)
                        .navigation()
                }
            }
        }
    }
}
