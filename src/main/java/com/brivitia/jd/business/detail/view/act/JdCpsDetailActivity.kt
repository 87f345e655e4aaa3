/*
 * Shows a goods detail page. It reads the goods id and related parameters from the launching
 * intent, shows a skeleton and asks the presenter for the detail. The detail comes back through
 * onResponse and is bound into a recycler header, a banner and a column of detail images.
 * Scrolling the NestedScrollView fades in the top bar and tab strip, swaps the icon set, and
 * switches the tab marker depending on whether the recycler is still visible. The last response is
 * kept in data so the share and buy buttons can read goods_id and buy_url; before any response
 * arrives, those reads give null. The embedded WebView follows the activity's resume, pause and
 * destroy.
 */
package com.brivitia.jd.business.detail.view.act

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.lorvitix.android.share.XShare
import co.lorvitix.android.share.config.XShareConfig
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.example.baselib.TextUtil
import com.example.baselib.base.LibApp
import com.example.baselib.skeleton.SkeletonHelper
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.utils.utils.ScreenUtil
import com.example.baselib.utils.utils.TokenUtils
import com.example.util.CommonUtils
import com.open.ThreeWayUtil
import com.meltalor.module.RnRouterManager
import com.meltalor.util.MyActivityManager
import com.stx.xhb.androidx.XBanner
import com.brivitia.jd.R
import com.brivitia.jd.business.detail.adapter.CpsGoodsDetailAdapter
import com.brivitia.jd.business.detail.bean.CpsGooodsDetailBean
import com.brivitia.jd.business.detail.contract.JdCpsDetailContract
import com.brivitia.jd.business.detail.presenter.JdCpsDetailPresenter
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import mvp.ljb.kt.act.BaseMvpAppCompatActivity

/**
 * Opened through the router path "/jdShop/jdDetail"; callers pass their parameters as extras under
 * the INTENT_KEY_ names declared at the bottom of the class.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/jdShop/jdDetail")
class JdCpsDetailActivity : BaseMvpAppCompatActivity<JdCpsDetailContract.IPresenter>(), JdCpsDetailContract.IView {

    /**
     * Every view below is looked up lazily, with no locking, on first use, so it may only be read
     * on the main thread after the layout from getLayoutId is in place; an earlier read makes the
     * non-null findViewById result throw.
     */
    private val mRootViewCps: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ConstraintLayout>(R.id.rootView_cps)
    }
    private val mRecycler: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<RecyclerView>(R.id.recycler)
    }
    private val mItemWebview: WebView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<WebView>(R.id.item_webview)
    }
    private val mLayoutRecommend: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<LinearLayout>(R.id.layout_recommend)
    }
    private val mLayoutTitle: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<ConstraintLayout>(R.id.layout_title)
    }
    private val mScrollview: NestedScrollView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<NestedScrollView>(R.id.scrollview)
    }
    private val mViewTable1: View by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<View>(R.id.view_table1)
    }
    private val mViewTable2: View by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<View>(R.id.view_table2)
    }
    /**
     * The field names and the label ids are crossed: mTvViewTable1 reads tv_label2 and
     * mTvViewTable2 reads tv_label1; the click handlers rely on these fields as they are.
     */
    private val mTvViewTable1: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<TextView>(R.id.tv_label2)
    }
    private val mTvViewTable2: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<TextView>(R.id.tv_label1)
    }
    private val mViewTop: View by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<View>(R.id.view_top)
    }
    private val mIvBack: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<ImageView>(R.id.iv_back)
    }
    private val mIvShare: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<ImageView>(R.id.iv_share)
    }
    private val mTvBtnShare: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<TextView>(R.id.tv_btn_share)
    }
    private val mTvBtnBuy: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<TextView>(R.id.tv_btn_buy)
    }
    private val mLlButton: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<LinearLayout>(R.id.llButton)
    }
    private val mLayoutTable: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<ConstraintLayout>(R.id.layout_table)
    }
    private val mTvTip: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<TextView>(R.id.tv_tip)
    }
    private val llImages: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootViewCps.findViewById<LinearLayout>(R.id.ll_images)
    }

    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque in
     * updateAlpha.
     */
    var alphaY: Float = 600f

    /**
     * Last vertical scroll offset of mScrollview, written by the scroll listener before each
     * updateAlpha call.
     */
    var moveY = 0

    var banner: XBanner? = null

    var tvShouyi: TextView? = null
    var tvShouyiMax: TextView? = null

    /**
     * Filled only in getExtras when the intent carries extras; the coupon click handler reads its
     * brand, and that read fails on an uninitialized lateinit if the page was opened without
     * extras.
     */
    private lateinit var paramsBean: CPSGoodsParamsBean

    /**
     * Picks the copy button's label and content: share_pwd when true, share_data otherwise.
     */
    var isTaobao: Boolean = false
    /**
     * When true, together with redirectType "109", the coupon button does nothing.
     */
    var isTlj: Boolean = false
    var goodId: String? = null
    var channelId: String? = null
    var brand: String? = null
    var commission: String? = null
    var liveId: String? = null
    var liveMid: String? = null

    /**
     * Bundles the six string extras as one value; each constructor argument is copied into the
     * matching mutable property in init.
     */
    class CPSGoodsParamsBean(goodId: String?, channelId: String?, brand: String?, commission: String?, liveId: String?, liveMid: String?) {

        var goodId: String? = null
        var channelId: String? = null
        var brand: String? = null
        var commission: String? = null
        var liveId: String? = null
        var liveMid: String? = null

        init {
            this.goodId = goodId
            this.channelId = channelId
            this.brand = brand
            this.commission = commission
            this.liveId = liveId
            this.liveMid = liveMid
        }

    }


    var tvPrice: TextView? = null
    var tvPriceVip: TextView? = null
    var tvShareReward: TextView? = null
    var tvGrowth: TextView? = null
    var tvSellNum: TextView? = null
    var tvGoodName: TextView? = null

    var ivChannel: ImageView? = null
    var tvGoodSku: TextView? = null

    var tvCouponPrice: TextView? = null
    var tvCouponDate: TextView? = null
    var tvCouponReveiveBtn: TextView? = null
    var layotCoupon: ConstraintLayout? = null

    var ivShopLogo: ImageView? = null
    var tvShopName: TextView? = null

    var tvRulesName: TextView? = null
    var tvShareText: TextView? = null
    var tvCopyBtn: TextView? = null

    /**
     * Latest non-null detail from onResponse; the share and buy click handlers read it, so they
     * see null until the first response arrives.
     */
    var data: CpsGooodsDetailBean? = null

    var mAdapter: CpsGoodsDetailAdapter? = null


    override fun registerPresenter(): Class<JdCpsDetailPresenter> {
        return JdCpsDetailPresenter::class.java
    }

    override fun supportTitle(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_jdcpsdetail
    }

    override fun initView() {
        super.initView()
        // Share setup runs before anything else in initView and uses whatever activity
        // MyActivityManager reports as current at this moment.
        XShareConfig.init(LibApp.getInstance().applicationContext, "示例商城", "YOUR_WX_APP_ID", "YOUR_WX_MINI_PROGRAM_ID", "")
        XShare.getInstance().init(MyActivityManager.getInstance().currentActivity).build()
        // Must run before the request below, because the request sends goodId, channelId, liveId,
        // liveMid, brand and commission as read here.
        getExtras()
        // The skeleton covers the root view until onResponse hides it, whether or not the response
        // carries data.
        SkeletonHelper.getInstance().showViewSkeleton(mRootViewCps, R.layout.jd_activity_detail_skeleton)
        val statusHeight = ScreenUtil.getStatusHeight(this)
        // Posted so it runs after the first layout pass. For example, with a 72 px status bar and
        // a density of 3, the height becomes 72 + 150 = 222 px, so the bar reaches under the
        // status bar.
        mLayoutTitle.post {
            val layoutParams = mLayoutTitle.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = statusHeight + ScreenUtil.dp2px(this, 50f)
            mLayoutTitle.layoutParams = layoutParams
        }
        mLayoutRecommend.visibility = View.GONE
        mAdapter = CpsGoodsDetailAdapter(R.layout.jd_item_cps_goods_detail_web)
        mRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The header holds the price, coupon and shop views; initHeaderView must bind them before
        // any response, because updateUI dereferences them with !!.
        val headerView = View.inflate(this, R.layout.jd_layout_header_cps_goods_detail, null)
        //UI
        initHeaderView(headerView)
        //初始化 webview
        initWebview()

        mRecycler.adapter = mAdapter
        mAdapter!!.addHeaderView(headerView)
        //数据请求
        getPresenter().request(goodId, TokenUtils.getInstance().userId, channelId, "1", liveId, liveMid, brand, commission)

        // The listeners are attached after the request is sent; they do not depend on the
        // response, except that the share and buy clicks read data, which may still be null.
        setScrollListener()

        initClickListener()
    }

    private fun initClickListener() {
        mIvBack.setOnClickListener { finish() }
        // The share icon and the share button do the same thing: they open the React Native page
        // "AllianceSharePage" with a JSON body whose id is the goods id.
        mIvShare.setOnClickListener {

            val requestData = JSONObject()
            requestData["id"] = this.data?.goods_id
            RnRouterManager.jumpToRnWithParams(LibApp.getInstance().applicationContext, "AllianceSharePage", requestData.toJSONString())
        }

        mTvBtnShare.setOnClickListener {
            val requestData = JSONObject()
            requestData["id"] = this.data?.goods_id
            RnRouterManager.jumpToRnWithParams(LibApp.getInstance().applicationContext, "AllianceSharePage", requestData.toJSONString())
        }

        mTvBtnBuy.setOnClickListener {
            ThreeWayUtil.startToJd(activity, this.data?.buy_url)
        }


        // Both the tab label and its marker view scroll to the very top; the second tab scrolls to
        // mTvTip's top offset within its parent.
        mTvViewTable1.setOnClickListener { mScrollview.fullScroll(View.FOCUS_UP) }
        mTvViewTable2.setOnClickListener { mScrollview.smoothScrollTo(0, mTvTip.top) }

        mViewTable1.setOnClickListener { mScrollview.fullScroll(View.FOCUS_UP) }
        mViewTable2.setOnClickListener { mScrollview.smoothScrollTo(0, mTvTip.top) }
    }


    /**
     * 监听 当前页面 滑到那个板块
     */
    private fun setScrollListener() {
        // Runs on every scroll change. getLocalVisibleRect returns true while any part of the
        // recycler is on screen, which shows tab marker 1; otherwise marker 2 is shown.
        mScrollview.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            moveY = scrollY
            updateAlpha()
            val rect = Rect()
            v.getHitRect(rect)
            if (mRecycler.getLocalVisibleRect(rect)) {
                mViewTable1.visibility = View.VISIBLE
                mViewTable2.visibility = View.GONE
            } else {
                mViewTable1.visibility = View.GONE
                mViewTable2.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 获取 页面跳转 传递的参数
     */
    private fun getExtras() {

        // With no intent or no extras, every field keeps its default and paramsBean stays
        // uninitialized.
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // goodId has no default and may be null; the other strings default to "" and the
                // flags to false.
                goodId = bundle.getString(INTENT_KEY_GOOD_ID)
                channelId = bundle.getString(INTENT_KEY_CHANNEL_ID, "")
                brand = bundle.getString(INTENT_KEY_BRAND, "")
                commission = bundle.getString(INTENT_KEY_COMMISSION, "")
                liveId = bundle.getString(INTENT_KEY_LIVE_ID, "")
                liveMid = bundle.getString(INTENT_KEY_LIVE_MID, "")
                isTaobao = bundle.getBoolean(INTENT_KEY_ISTB, false)
                isTlj = bundle.getBoolean(INTENT_KEY_IS_TLJ, false)
                paramsBean = CPSGoodsParamsBean(goodId, channelId, brand, commission, liveId, liveMid)
            }
        }
    }

    /**
     * 初始化 头布局
     */
    private fun initHeaderView(view: View) {
        banner = view.findViewById(R.id.banner)
        // 收益
        tvShouyi = view.findViewById(R.id.tv_shouyi)
        // 最大收益
        tvShouyiMax = view.findViewById(R.id.tv_shouyi_max)
        // 会员价
        tvPriceVip = view.findViewById(R.id.tv_price_vip)
        // 原价
        tvPrice = view.findViewById(R.id.tv_price)
        // 成长值 | 分享赚
        tvGrowth = view.findViewById(R.id.item_tv_growth)
        tvShareReward = view.findViewById(R.id.tv_share_reward)
        // 商品销售数量
        tvSellNum = view.findViewById(R.id.tv_sell_num)
        // 商品名
        tvGoodName = view.findViewById(R.id.tv_good_name)
        // 品牌图标
        ivChannel = view.findViewById(R.id.iv_channel)
        // SKU 参数
        tvGoodSku = view.findViewById(R.id.tv_good_sku)
        // 优惠券立减
        tvCouponPrice = view.findViewById(R.id.tv_coupon_price)
        // 优惠卷有效期
        tvCouponDate = view.findViewById(R.id.tv_coupon_date)
        // 店铺Logo
        ivShopLogo = view.findViewById(R.id.iv_shop_icon)
        tvShopName = view.findViewById(R.id.tv_shop_name)
        // 成长值规则 | 分享赚规则
        tvRulesName = view.findViewById(R.id.tv_rules_name)
        // 分享语
        tvShareText = view.findViewById(R.id.tv_share)
        // 复制(淘口令 复制文案)
        tvCopyBtn = view.findViewById(R.id.tv_copy_btn)
        // 领劵按钮
        tvCouponReveiveBtn = view.findViewById(R.id.tv_coupon_btn)
        // 优惠卷
        layotCoupon = view.findViewById(R.id.layout_coupon)
    }

    /**
     * 初始化WebView
     */
    private fun initWebview() {

        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        mItemWebview.webViewClient = object : WebViewClient() {}
    }

    override fun onResume() {
        super.onResume()
        mItemWebview.onResume()
    }

    override fun onPause() {
        super.onPause()
        mItemWebview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, as the last step of the activity's
        // teardown.
        mItemWebview.destroy()
    }

    override fun onResponse(data: CpsGooodsDetailBean?) {
        // The skeleton is hidden even on a null response; the page then keeps its unbound header
        // views.
        SkeletonHelper.getInstance().hideSkeleton()
        if (data != null) {
            this.data = data
            updateUI(data)
        }
    }

    /**
     * 数据绑定
     */
    private fun updateUI(data: CpsGooodsDetailBean) {
        // 处理 Banner
        //  是否自动播放
        banner!!.setAutoPlayAble(true)
        // 设置显示数据
        banner!!.setData(R.layout.jd_image_banner, data.goods_image, null)
        // The banner loads by position from the same goods_image list passed to setData, so the
        // two must stay the same list.
        banner!!.loadImage(XBanner.XBannerAdapter { _, _, view, position ->
            Glide.with(this).load(data.goods_image[position]).into(view as ImageView)
        })

        //收益
        if (data.user_type == 1) {
            // When user_type is 1, amounts are labelled in growth value; otherwise they are
            // labelled in yuan, and an empty value shows as "0". For example, earnings "3.5" with
            // user_type 2 gives "收益3.5元".
            tvShouyi!!.text = "收益" + (if (TextUtils.isEmpty(data.earnings)) "0" else data.earnings) + "成长值"
            tvGrowth!!.text = "成长值 " + if (TextUtils.isEmpty(data.newShareScore)) "0" else data.newShareScore
            tvShouyiMax!!.text = "最高可获得收益" + (if (TextUtils.isEmpty(data.top_earnings)) "0" else data.top_earnings) + "成长值"
            //成长值显示
            tvGrowth!!.visibility = View.VISIBLE
            //分享赚￥隐藏
            tvShareReward!!.visibility = View.GONE
        } else {
            tvShouyi!!.text = "收益" + (if (TextUtils.isEmpty(data.earnings)) "0" else data.earnings) + "元"
            tvShouyiMax!!.text = "最高可获得收益" + (if (TextUtils.isEmpty(data.top_earnings)) "0" else data.top_earnings) + "元"
            tvGrowth!!.visibility = View.GONE
            tvShareReward!!.visibility = View.VISIBLE
        }

        // 现价、原价（划线）
        tvPriceVip?.text = data.current_price
        // The original price is drawn struck through; the flags replace the paint's existing
        // flags, keeping only strike-through and anti-aliasing.
        tvPrice!!.text = "¥" + data.original_price
        tvPrice!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        //已售件数
        tvSellNum!!.text = "已售" + (if (TextUtils.isEmpty(data.sale_num)) "0" else data.sale_num) + "件"
        // Leading spaces leave room at the start of the name line, ahead of the first character.
        tvGoodName!!.text = "      ${data.goods_name}"
        tvGoodSku!!.visibility = if (TextUtils.isEmpty(data.goods_desc)) View.GONE else View.VISIBLE
        tvGoodSku?.text = data.goods_desc
        //优惠券立减数值
        tvCouponPrice?.text = data.coupon_amount
        //优惠券金额大于0显示优惠券，否则隐藏
        val resultDecimal = BigDecimal(if (TextUtils.isEmpty(data.coupon_amount)) "0" else data.coupon_amount)
        layotCoupon!!.visibility = if (resultDecimal.compareTo(BigDecimal.ZERO) == 1) View.VISIBLE else View.GONE
        //优惠券有效期
        tvCouponDate!!.text = "有效期到" + data.coupon_end_time
        //店铺
        if (ivShopLogo != null) {
            //店铺logo
            Glide.with(this).load(data.shop_logo).error(R.mipmap.jd_icon_shop_home).into(ivShopLogo!!)
        }
        // Unlike the shop logo, the brand logo has no error image, so a failed load leaves
        // ivChannel as Glide leaves it.
        if (ivChannel != null) {
            //品牌logo
            Glide.with(this).load(data.brand_logo).into(ivChannel!!)
        }
        //店铺名称
        tvShopName?.text = data.shop_name
        //没有店铺信息隐藏
        tvShopName!!.visibility = if (TextUtils.isEmpty(data.shop_name)) View.GONE else View.VISIBLE
        //没有店铺信息隐藏
        ivShopLogo!!.visibility = if (TextUtils.isEmpty(data.shop_name)) View.GONE else View.VISIBLE

        //判断分享金额如果大于0显示分享赚多少钱，否则显示分享。
        val shareSaveMoney = BigDecimal(if (TextUtils.isEmpty(data.share_save_price)) "0" else data.share_save_price)
        if (shareSaveMoney.compareTo(BigDecimal.ZERO) == 1) {
            //赋值
            if (data.share_save_price == "0") {
                tvShareReward!!.visibility = View.GONE
            } else {
                tvShareReward!!.text = "分享赚 ¥ " + data.share_save_price
            }
            var shareSaveStr: String
            if (data.user_type == 1) {
                //分享赚隐藏
                tvShareReward!!.visibility = View.GONE
                shareSaveStr = "分享赚" + data.share_save_price + "成长值"
            } else {
                //分享赚
                tvShareReward!!.visibility = View.VISIBLE
                shareSaveStr = "分享赚¥" + data.share_save_price
            }

            //赋值
            mTvBtnShare.text = shareSaveStr

        } else {
            //分享赚隐藏
            tvShareReward!!.visibility = View.GONE
            //赋值
            mTvBtnShare.text = "分享"
        }
        //购买按钮
        var buyButStr: String?
        val decimal = BigDecimal(if (!TextUtils.isEmpty(data.newShareScore)) data.newShareScore else "0")
        // Needs both user_type 1 and a positive newShareScore. For example, "20" gives "购买送20成长值",
        // while "0" or an empty value falls back to "立即购买".
        if (data.user_type == 1 && decimal.compareTo(BigDecimal.ZERO) == 1) {
            buyButStr = "购买送" + data.newShareScore + "成长值"
        } else {
            buyButStr = "立即购买"
        }
        //赋值
        mTvBtnBuy.text = buyButStr
        //分享语
        tvShareText?.text = data.share_data
        //复制文案按钮
        tvCopyBtn!!.text = if (isTaobao) "复制淘口令" else "复制文案"
        // The listener captures this response's data, so a later response replaces it with one
        // that copies the newer text.
        tvCopyBtn!!.setOnClickListener {
            //淘宝复制淘口令，其他复制文案
            TextUtil.copy(activity, if (isTaobao) data.share_pwd else data.share_data)

        }
        // 成长值 | 分享赚 规则
        tvRulesName!!.setOnClickListener {
            //跳转到成长值说明规则页面
            RnRouterManager.jumpToRn(activity, "EstimatedGrowthRule")
        }
        // The checks run in order: first the redirectType "109" and isTlj early return, then brand
        // must equal "jd". If the app with the named package is installed, the coupon link opens
        // there; otherwise it opens in a browser.
        tvCouponReveiveBtn!!.setOnClickListener {
            //跳转类型为 109 且 isTlj 时不处理领券
            if (data.redirectType == "109" && isTlj) return@setOnClickListener
            //仅京东商品处理领券
            if (paramsBean?.brand == "jd") {
                //判断是否有安装京东app
                if (AppUtils.isAppInstalled("com.jingdong.app.mall")) {
                    //跳转京东领取优惠券
                    RnRouterManager.startToJd(data.coupon_link)
                } else {
                    //浏览器领取优惠券
                    CommonUtils.openBrowser(activity, data.coupon_link)
                }
            }
        }
        //商品详情图
        llImages.removeAllViews()
        //设置布局参数
        val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The old images are cleared first so that a repeated response does not stack duplicates.
        // One ImageView is added per goods_image entry, all sharing one layout params object.
        for (item in data.goods_image) {
            val img = ImageView(this)
            img.scaleType = ImageView.ScaleType.FIT_XY
            img.adjustViewBounds = true
            img.layoutParams = layoutParams
            GlideUtils.getInstance().with().displayImage(item, img)
            llImages.addView(img)
        }
    }

    /**
     * Linear fade capped at 1. With alphaY 600, moveY 300 gives 0.5 and keeps the black_white
     * icons, 480 gives 0.8 and switches to the white icons, and 900 gives 1.
     */
    private fun updateAlpha() {
        val alpha = if (moveY > alphaY) 1f else moveY / alphaY
        mViewTop.alpha = alpha
        mLayoutTable.alpha = alpha
        if (alpha > 0.7) {
            mIvBack.setImageResource(R.mipmap.jd_icon_back_white)
            mIvShare.setImageResource(R.mipmap.jd_icon_share_white)
        } else {
            mIvBack.setImageResource(R.mipmap.jd_icon_back_black_white)
            mIvShare.setImageResource(R.mipmap.jd_icon_share_black_white)
        }
    }

    /**
     * Extra keys read in getExtras; they are instance properties, set before initView runs.
     */
    val INTENT_KEY_GOOD_ID = "good_id"
    val INTENT_KEY_BRAND = "brand"
    val INTENT_KEY_COMMISSION = "commission"
    val INTENT_KEY_CHANNEL_ID = "channel_id"
    val INTENT_KEY_LIVE_ID = "live_id"
    val INTENT_KEY_LIVE_MID = "live_mid"
    val INTENT_KEY_ISTB = "is_taobao"
    val INTENT_KEY_IS_TLJ = "is_tlj"
}
