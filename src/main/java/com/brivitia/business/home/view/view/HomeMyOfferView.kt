/*
 * Shows a home-page VIP offer card: every constructor inflates a fixed layout into this frame, and
 * setHomeVipModel later fills it from a HomeVip. That call loads the icon, builds the content text
 * from coloured segments, and binds the model's item list into the RecyclerView through the
 * bindData helper. Clicks on the card and on any list item both open the same android jump target
 * of the model. Because the click handlers read the lateinit model, setHomeVipModel must run
 * before the user can click.
 */
package com.brivitia.business.home.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.GlideUtils
import com.google.android.flexbox.FlexboxLayout
import com.open.OpenAppAnyWhere
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.vertical
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.vip.HomeVip
import com.brivitia.business.home.bean.vip.HomeVipItem

class HomeMyOfferView : FrameLayout {
    var mContext: Context? = null
    /**
     * Set only by setHomeVipModel; reading it earlier throws UninitializedPropertyAccessException,
     * which is why clicks depend on that call having happened.
     */
    lateinit var mHomeVipModel: HomeVip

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

    var mView: View? = null

    /**
     * Lazy lookups resolve once against mView and keep that result, so they stay tied to the view
     * inflated by initView in the constructor.
     */
    private val mFlexOffer by lazy {
        mView?.findViewById<RecyclerView>(R.id.flex_offer)
    }
    private val mTvInfo by lazy {
        mView?.findViewById<TextView>(R.id.tv_vip_content)
    }
    private val mIvIcon by lazy {
        mView?.findViewById<ImageView>(R.id.iv_vip_icon)
    }

    fun initView(context: Context) {
        mContext = context
        // Inflating with a null parent drops the layout root's own layout_ attributes, so addView
        // below gives it default FrameLayout params.
        mView =
            LayoutInflater.from(mContext).inflate(R.layout.home_include_exclusive_offer, null)
        mView?.setOnClickListener {
            OpenAppAnyWhere.open(mHomeVipModel?.jump?.android)
        }
        addView(mView)
    }

    /**
     * 主页我的VIP权益
     */
    private lateinit var mTvLabel: TextView
    private lateinit var mIvImage: ImageView
    private lateinit var mTvTitle: TextView
    fun setHomeVipModel(homeVip: HomeVip) {
        mHomeVipModel = homeVip
        //获取全局ApplicationContext
        GlideUtils.getInstance().with(LibApp.getInstance())
            .displayImage(mHomeVipModel.image, mIvIcon, GlideUtils.requestOptions)
        val span = SpanUtils.with(mTvInfo)
        // Each remark becomes one 14 size segment in its own colour; a null list yields no
        // segments, and Color.parseColor throws on a colour string it cannot parse.
        for (remark in homeVip.remark.orEmpty()) {
            span.append(remark.word.toString())
                .setForegroundColor(Color.parseColor(remark.color))
                .setFontSize(14, true)
        }
        span.create()
        // The list is copied into a mutable list for the adapter; the callback runs per bound row
        // and fills title, 11 size coloured label segments and image.
        mHomeVipModel?.list?.let { data ->
            mFlexOffer?.vertical(2)?.bindData(
                data.toMutableList(),
                R.layout.home_item_my_offer,
                callback = { baseViewHolder: BaseViewHolder, offer: HomeVipItem, i: Int ->
                    val tvTitle = baseViewHolder.getView<TextView>(R.id.tv_title)
                    val tvLabel = baseViewHolder.getView<TextView>(R.id.tv_label)
                    val ivImage = baseViewHolder.getView<ImageView>(R.id.iv_image)
                    tvTitle.text = offer.title
                    val span = SpanUtils.with(tvLabel)
                    offer.label?.forEach {
                        span.append(it.word)
                            .setForegroundColor(Color.parseColor(it.color))
                            .setFontSize(11, true)
                    }
                    span.create()
                    GlideUtils.getInstance().with(LibApp.getInstance())
                        .displayImage(offer.image, ivImage, GlideUtils.requestOptions)
                })
        }
        // This runs after bindData so the adapter exists; every position opens the card's jump
        // target, and a non-BaseQuickAdapter adapter gets no listener.
        mFlexOffer?.let {
            (it.adapter as? BaseQuickAdapter<*, *>)?.setOnItemClickListener { adapter, view, position ->
                OpenAppAnyWhere.open(mHomeVipModel?.jump?.android)
            }
        }
    }

    var views = mutableListOf<String>("", "", "", "", "", "", "")


    /**
     * Adds a 1 by 36 dp divider first, then a 338 by 1 dp bottom line, with sizes converted from
     * dp to pixels by SizeUtils.
     */
    private fun createLargeView() {
        createLineView()

        val largeView = View(mContext)
        val layoutParams =
            FlexboxLayout.LayoutParams(SizeUtils.dp2px(338f), SizeUtils.dp2px(1f))
        largeView.layoutParams = layoutParams
        largeView.setBackgroundResource(R.drawable.offer_bottom_line)
        mFlexOffer?.addView(largeView)
    }

    private fun createLineView() {
        val lineView = View(mContext)
        val layoutParams =
            FlexboxLayout.LayoutParams(SizeUtils.dp2px(1f), SizeUtils.dp2px(36f))
        lineView.layoutParams = layoutParams
        lineView.setBackgroundResource(R.drawable.offer_line)
        mFlexOffer?.addView(lineView)
    }

    /**
     * Inflates one item row, fills it and appends it to mFlexOffer; the shared mTvTitle, mTvLabel
     * and mIvImage fields are overwritten on each call, so they refer to the most recent row.
     */
    private fun setVipData(vip: HomeVipItem) {
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.home_item_my_offer, null, false)
        mTvTitle = mView.findViewById(R.id.tv_title)
        mTvLabel = mView.findViewById(R.id.tv_label)
        mIvImage = mView.findViewById(R.id.iv_image)
        mTvTitle.text = vip.title
        val span = SpanUtils.with(mTvLabel)
        // The label list must be non-null here or !! throws; unlike the adapter callback, no font
        // size is set on these segments.
        for (label in vip.label!!)
            span.append(label.word)
                .setForegroundColor(Color.parseColor(label.color))
        span.create()
        //获取全局ApplicationContext
        GlideUtils.getInstance().with(LibApp.getInstance())
            .displayImage(vip.image, mIvImage, GlideUtils.requestOptions)
        mFlexOffer?.addView(mView)
    }
}
