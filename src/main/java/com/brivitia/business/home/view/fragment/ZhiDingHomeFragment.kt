/*
 * Drives the home screen as the view half of an MVP pair. Views are looked up lazily from the
 * root, then the presenter's home list is dispatched by `templateId` to the section views.
 * Recommend tags build a tab strip that stays in step with a `ViewPager2` of bottom pages. A
 * scroll listener fades in the top bar and narrows the search box so that shortcut icons can
 * appear. Event-bus messages for location, login, logout, name change and VIP payment clear
 * `recommendTag` and request fresh data. `initView` must set `searchLayoutWidth` before
 * `initWidth` measures the icons, because the scroll math depends on both values.
 */
package com.brivitia.business.home.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import com.example.baselib.base.LibApp
import com.example.baselib.bean.AppCommonEvents
import com.example.baselib.event.Message
import com.example.baselib.state.YsStateView
import com.example.baselib.utils.utils.SPUtils
import com.example.baselib.utils.utils.ScreenUtil
import com.example.bean.LocationEvent
import com.example.bot.ZcBotUtils
import com.meltalor.module.RnRouterManager
import com.sobot.chat.ZCSobotApi
import com.brivarel.common.rvx.bindData
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.HomeList
import com.brivitia.business.home.bean.RecommendTag
import com.brivitia.business.home.bean.RecommendTagItem
import com.brivitia.business.home.bean.activity.HomeActivity
import com.brivitia.business.home.bean.banner.HomeBanner
import com.brivitia.business.home.bean.king.HomeKing
import com.brivitia.business.home.bean.life.HomeLife
import com.brivitia.business.home.bean.search.HomeSearch
import com.brivitia.business.home.bean.topinfo.TopVipInfo
import com.brivitia.business.home.bean.vip.HomeVip
import com.brivitia.business.home.contract.ZhiDingHomeContract
import com.brivitia.business.home.presenter.ZhiDingHomePresenter
import com.brivitia.business.home.view.view.HomeKingView
import com.brivitia.business.home.view.view.HomeLifeView
import com.brivitia.business.home.view.view.HomeLimitActivityView
import com.brivitia.business.home.view.view.HomeMyOfferView
import com.brivitia.business.home.view.view.HomeTopBannerView
import com.brivitia.business.home.view.view.HomeTopInfo
import com.brivitia.business.home.view.view.adapter.BottomTabAdapter
import com.brivitia.util.currentCityName

import mvp.ljb.kt.fragment.BaseMvpFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZhiDingHomeFragment :
    BaseMvpFragment<ZhiDingHomeContract.IPresenter>(),
    ZhiDingHomeContract.IView {

    /**
     * Scroll distance in pixels over which the top bar goes from transparent to opaque: a
     * `scrollY` of 150 gives alpha 0.5.
     */
    var slideHeight = 300F
    /**
     * Index of the selected bottom tab. It is written by both a tab click and the page-change
     * callback, and read while binding rows, so the strip and the pager stay in step.
     */
    var currentPosition: Int = 0
    /**
     * Full search box width, set in `initView` to 80% of the screen width. For a 1080 px screen
     * this is 864.
     */
    var searchLayoutWidth: Float = 0F
    /**
     * Until the posted measurement runs, these three stay 0. With `searchPercent` at 0 the scroll
     * listener keeps the box at full width and shows no icons.
     */
    var searchWidth = 0F
    var iconWidth = 0F
    var searchPercent = 0F
    /**
     * Non-null once the bottom pager has an adapter. The event handlers reset it to null so the
     * next `responseRecommendTag` installs a fresh adapter.
     */
    var recommendTag: RecommendTag? = null

    /**
     * A Kotlin `lazy` caches its first result, so if `mRootView` is still null on first access,
     * null is kept for good. These must first be read after the root view exists.
     */
    private val mHomeTopCustomer: ImageView? by lazy { mRootView?.findViewById<ImageView?>(R.id.home_top_customer) }
    private val mSwipeRefreshLayout: SwipeRefreshLayout? by lazy { mRootView?.findViewById<SwipeRefreshLayout?>(R.id.swipeRefreshLayout) }
    private val mIvHomeRightCustomer: ImageView? by lazy { mRootView?.findViewById<ImageView?>(R.id.iv_home_right_customer) }
    private val mHomeTopMeituan: ImageView? by lazy { mRootView?.findViewById<ImageView?>(R.id.home_top_meituan) }
    private val mHomeTopAriPlane: ImageView? by lazy { mRootView?.findViewById<ImageView?>(R.id.home_top_ari_plane) }
    private val mHomeTopHotel: ImageView? by lazy { mRootView?.findViewById<ImageView?>(R.id.home_top_hotel) }
    private val llRightIcon: LinearLayout? by lazy { mRootView?.findViewById<LinearLayout?>(R.id.ll_right_icon) }
    private val mLlSearch: LinearLayout? by lazy { mRootView?.findViewById<LinearLayout?>(R.id.ll_search) }
    private val mLlTopTitle: RelativeLayout? by lazy { mRootView?.findViewById<RelativeLayout?>(R.id.ll_top_title) }
    private val mBtmFragment: ConsecutiveViewPager2? by lazy { mRootView?.findViewById<ConsecutiveViewPager2?>(R.id.btm_fragment) }
    private val mRvTabLayout: RecyclerView? by lazy { mRootView?.findViewById<RecyclerView?>(R.id.rv_tab_layout) }
    private val mLlRightCustomer: RelativeLayout? by lazy { mRootView?.findViewById<RelativeLayout?>(R.id.ll_right_customer) }
    private val mViewTop: View? by lazy { mRootView?.findViewById<View?>(R.id.view_top) }
    private val mEmptyView: View? by lazy { mRootView?.findViewById<View?>(R.id.empty_view) }
    private val mTvLocation: TextView? by lazy { mRootView?.findViewById<TextView?>(R.id.tv_location) }
    private val mLlHotelSearch: LinearLayout? by lazy { mRootView?.findViewById<LinearLayout?>(R.id.ll_search_hotel_view) }
    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so these section views must be first touched from
     * a single thread.
     */
    private val mHomeTopBanner: HomeTopBannerView? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeTopBannerView?>(R.id.home_top_banner) }
    private val mHomeKing: HomeKingView? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeKingView?>(R.id.home_king) }
    private val mHomeMyOffer: HomeMyOfferView? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeMyOfferView?>(R.id.home_my_offer) }
    private val mHomeLimit: HomeLimitActivityView? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeLimitActivityView?>(R.id.home_limit) }
    private val mHomeLife: HomeLifeView? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeLifeView?>(R.id.home_life) }
    private val mHomeTopInfo: HomeTopInfo? by lazy(LazyThreadSafetyMode.NONE) { mRootView?.findViewById<HomeTopInfo?>(R.id.home_vip_info) }
    private val mConsecutiveScrollerLayout: ConsecutiveScrollerLayout? by lazy { mRootView?.findViewById<ConsecutiveScrollerLayout?>(R.id.consecutiveScrollerLayout) }

    override fun registerPresenter(): Class<ZhiDingHomePresenter> = ZhiDingHomePresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_zhidinghome

    override fun supportEventBus(): Boolean = true

    override fun supportTitle(): Boolean = false

    override fun initView() {
        super.initView()
        // These are the views' own params objects. Only their width is changed, then they are
        // assigned back.
        var searchLayoutParams: ViewGroup.LayoutParams? = mLlSearch?.layoutParams
        var emptyLayoutParams: ViewGroup.LayoutParams? = mEmptyView?.layoutParams
        searchLayoutParams?.let { params ->
            ScreenUtil.getInstance(LibApp.getInstance())?.let {
                params.width = (it.screenWidth * 0.8f).toInt()
            }
        }
        emptyLayoutParams?.let { params ->
            ScreenUtil.getInstance(LibApp.getInstance())?.let {
                params.width = (it.screenWidth * 0.8f).toInt()
            }
        }
        // Reassigning `layoutParams` requests a new layout, so the widened width takes effect.
        mLlSearch?.layoutParams = searchLayoutParams
        mEmptyView?.layoutParams = emptyLayoutParams
        // Throws if the search layout is missing. This width is the starting point for all the
        // shrinking done during scrolling.
        searchLayoutWidth = searchLayoutParams?.width?.toFloat()!!
        initWidth()
        initListener()
    }

    private fun initWidth() {
        // Smallest search box width: the full width minus room for four icons
        mIvHomeRightCustomer?.post {
            // `post` runs after layout, so `measuredWidth` is real. With 864 and a 100 px icon,
            // `searchWidth` = 464 and `searchPercent` ≈ 0.537.
            iconWidth = mIvHomeRightCustomer?.measuredWidth?.toFloat()!!
            searchWidth = searchLayoutWidth - iconWidth * 4
            searchPercent = searchWidth / searchLayoutWidth
        }
    }

    /**
     * The first home request is made here rather than in `initView`. The retry button on the state
     * view repeats the same request.
     */
    override fun lazyInit() {
        super.lazyInit()
        stateView.setOnRetryClickListener(object : YsStateView.OnRetryClickListener {
            override fun onRetryClick() {
                presenter.requestHomeList()
            }
        })
        presenter.requestHomeList()
    }

    private fun initListener() {
        mSwipeRefreshLayout?.setOnRefreshListener {
            // `responseHomeList` clears this spinner when data arrives.
            mSwipeRefreshLayout?.isRefreshing = true
            presenter.requestHomeList(true)
        }
        // This same params object is mutated on each scroll callback below.
        var searchLayoutParams: ViewGroup.LayoutParams? = mLlSearch?.layoutParams
        // Fade in the top bar and shrink the search box to reveal the shortcut icons while scrolling
        mConsecutiveScrollerLayout?.setOnVerticalScrollChangeListener { child, scrollY, oldScrollY, scrollState ->
            val alpha = scrollY.toFloat() / slideHeight
            // Alpha is clamped at 1: a `scrollY` of 450 gives 1.5, which is treated as fully
            // opaque. The right-hand customer group is hidden at the same time.
            if (alpha >= 1.0f) {
                mHomeTopCustomer?.alpha = 1.0f
                mLlRightCustomer?.alpha = 0.0f
                mViewTop?.setBackgroundColor(Color.WHITE)
                mLlTopTitle?.setBackgroundColor(Color.WHITE)
            } else {
                mHomeTopCustomer?.alpha = alpha
                mLlRightCustomer?.alpha = 1.0f - alpha
                // Maps alpha to a 0–255 channel: 0.5 gives 127, a half-transparent white.
                val colorAlpha = (alpha * 255).toInt()
                mViewTop?.setBackgroundColor(Color.argb(colorAlpha, 255, 255, 255))
                mLlTopTitle?.setBackgroundColor(Color.argb(colorAlpha, 255, 255, 255))
            }
            // The width shrinks linearly with scroll. With 864 px and a percent of 0.537,
            // `scrollY` 200 gives ≈ 788.8. The 464 floor is reached near `scrollY` 1064.
            var width = searchLayoutWidth - scrollY * searchPercent * 0.7f
            if (width < searchWidth) {
                width = searchWidth
            }
            if (width < searchWidth) {
                width = searchWidth
            }
            // Icons appear by how much width has been freed, measured in icon widths: Meituan at
            // 0.8, plane at 2.2, hotel at 3.4 (80, 220 and 340 px for 100 px icons). Each band
            // sets all three icons, so scrolling back removes them in reverse order.
            if (searchLayoutWidth - width >= iconWidth * 3.4) {
                mHomeTopMeituan?.visibility = View.VISIBLE
                mHomeTopAriPlane?.visibility = View.VISIBLE
                mHomeTopHotel?.visibility = View.VISIBLE
            } else if (searchLayoutWidth - width >= iconWidth * 2.2) {
                mHomeTopMeituan?.visibility = View.VISIBLE
                mHomeTopAriPlane?.visibility = View.VISIBLE
                mHomeTopHotel?.visibility = View.GONE
            } else if (searchLayoutWidth - width >= iconWidth * 0.8) {
                mHomeTopMeituan?.visibility = View.VISIBLE
                mHomeTopAriPlane?.visibility = View.GONE
                mHomeTopHotel?.visibility = View.GONE
            } else {
                mHomeTopMeituan?.visibility = View.GONE
                mHomeTopAriPlane?.visibility = View.GONE
                mHomeTopHotel?.visibility = View.GONE
            }
            // Assigning the params back makes the new width take effect on this scroll step.
            searchLayoutParams?.width = width.toInt()
            mLlSearch?.layoutParams = searchLayoutParams
        }
        // Shows the saved city. `eventLocation` replaces it when a location event arrives.
        mTvLocation?.text = SPUtils.getCityName()
        mTvLocation?.setOnClickListener {
            // Opens the city picker. `greenChannel` makes ARouter skip its interceptors for this
            // jump.
            ARouter.getInstance().build("/appHome/CityActivity")
                .withInt("isHomeSearch", 1)
                .greenChannel()
                .navigation()
        }
        // This button and the search box open the same route. Each reads the saved city at click
        // time, so a later location change is picked up.
        mLlHotelSearch?.setOnClickListener {
            ARouter.getInstance().build("/appHome/SELECT_ACTIVITY")
                .withInt("business", 2)
                .withString("cityName", SPUtils.getCityName())
                .greenChannel()
                .navigation()
        }
        // Logged-in users open the customer service center. Others are sent to the login route.
        mHomeTopCustomer?.setOnClickListener {
            if (SPUtils.getIsLogin()) {
                ZCSobotApi.openZCServiceCenter(context, ZcBotUtils.getInformation())
            } else {
                ARouter.getInstance().build("/service/loginService").navigation()
            }
        }
        // Unlike the top icon, the not-logged-in path runs a login check whose callbacks do
        // nothing, so no action follows on this screen.
        mIvHomeRightCustomer?.setOnClickListener {
            if (SPUtils.getIsLogin()) {
                ZCSobotApi.openZCServiceCenter(context, ZcBotUtils.getInformation())
            } else {
                ARouter.getInstance().navigation(LoginService::class.java).loginChecked(object : LoginCallBack {
                    override fun alreadyLogin(jsonUserBean: String) = Unit
                    override fun noLogin() = Unit
                })
            }
        }
        // Jumps only when the login check reports a logged-in user. It passes `{"type":"1"}` to
        // the RN page `HomeWebPage`.
        mHomeTopMeituan?.setOnClickListener {
            ARouter.getInstance().navigation(LoginService::class.java)
                .loginChecked(object : LoginCallBack {
                    override fun alreadyLogin(jsonUserBean: String) {
                        val obj: JSONObject = JSONObject()
                        obj["type"] = "1"
                        RnRouterManager.jumpToRnWithParams(
                            LibApp.getInstance().applicationContext,
                            "HomeWebPage",
                            obj.toJSONString()
                        )
                    }

                    override fun noLogin() {}
                })
        }
        // This is the only route here built without `greenChannel`, so ARouter interceptors apply
        // to it.
        mHomeTopAriPlane?.setOnClickListener {
            ARouter.getInstance().build("/air/activity/AirTicketHomeActivity")
                .navigation()
        }
        mHomeTopHotel?.setOnClickListener {
            ARouter.getInstance().build("/main/homeHotel")
                .greenChannel()
                .navigation()
        }
        mLlSearch?.setOnClickListener {
            ARouter.getInstance().build("/appHome/SELECT_ACTIVITY")
                .withInt("business", 2)
                .withString("cityName", SPUtils.getCityName())
                .greenChannel()
                .navigation()
        }
    }

    /**
     * Stops the refresh spinner first. Each entry is routed by `templateId`. Ids outside 0, 1, 3,
     * 5, 6, 7 and 9, or a missing id, are ignored.
     */
    override fun responseHomeList(jsonArray: HomeList) {
        mSwipeRefreshLayout?.isRefreshing = false
        jsonArray.forEach {
            val templateId: Int? = it.getInteger("templateId")
            when (templateId) {
                1 -> {
                    // Each entry is turned back into a JSON string and parsed again into its typed
                    // bean. Templates 1 and 3 both feed the top banner view, one as the banner and
                    // one as the search model.
                    val banner = JSONObject.parseObject(it.toJSONString(), HomeBanner::class.java)
                    mHomeTopBanner?.setBannerModel(banner)
                }
                3 -> {
                    val search = JSONObject.parseObject(it.toJSONString(), HomeSearch::class.java)
                    mHomeTopBanner?.setSearchModel(search)
                }
                5 -> {
                    val king = JSONObject.parseObject(it.toJSONString(), HomeKing::class.java)
                    mHomeKing?.setHomeKingModel(king)
                }
                6 -> {
                    val vip = JSONObject.parseObject(it.toJSONString(), HomeVip::class.java)
                    mHomeMyOffer?.setHomeVipModel(vip)
                }
                7 -> {
                    val activity = JSONObject.parseObject(it.toJSONString(), HomeActivity::class.java)
                    mHomeLimit?.setHomeModel(activity)
                }
                0 -> {
                    val life = JSONObject.parseObject(it.toJSONString(), HomeLife::class.java)
                    mHomeLife?.setLifeModel(life)
                }
                9 -> {
                    val topInfo = JSONObject.parseObject(it.toJSONString(), TopVipInfo::class.java)
                    mHomeTopInfo?.setTopInfoModel(topInfo)
                }
            }
        }
    }

    /**
     * Tag responses come from `requestRecommendTag`, which is called when a location event
     * arrives.
     */
    override fun responseRecommendTag(recommendTag: RecommendTag) {
        initBottom(recommendTag)
    }

    private fun initBottom(recommendTag: RecommendTag) {
        // For each row, the selected tab is checked, shown at 16 sp with its underline. Other tabs
        // are shown at 14 sp with the underline `INVISIBLE`, which keeps its space so rows stay
        // the same height.
        mRvTabLayout?.bindData<RecommendTagItem>(
            recommendTag,
            R.layout.home_bottom_tab_layout_item
        ) { holder: BaseViewHolder, bean, position ->
            val checkTv: CheckedTextView = holder.getView(R.id.tv_tab_item)
            val bottomView: View = holder.getView(R.id.bottom_view)
            checkTv.text = bean.title
            if (currentPosition == position) {
                checkTv.isChecked = true
                bottomView.visibility = View.VISIBLE
                checkTv.textSize = 16.0F
            } else {
                checkTv.isChecked = false
                checkTv.textSize = 14.0F
                bottomView.visibility = View.INVISIBLE
            }
        }
        // The click listener is set again on every tag response. The adapter cast throws if the
        // strip's adapter is not a `BaseQuickAdapter`. A click redraws every row and moves the
        // pager to match.
        mRvTabLayout?.let {
            (it.adapter as BaseQuickAdapter<*, *>).setOnItemClickListener { adapter, view, position ->
                currentPosition = position
                mRvTabLayout?.let { rv ->
                    (rv.adapter as BaseQuickAdapter<*, *>).notifyDataSetChanged()
                }
                mBtmFragment?.viewPager2?.setCurrentItem(currentPosition)
            }
        }
        // The pager adapter is built only while `recommendTag` is null. Later tag responses rebind
        // the strip but keep the existing pages.
        if (this.recommendTag == null) {
            this.recommendTag = recommendTag
            // If the fragment has no activity, a null adapter is set.
            mBtmFragment?.setAdapter(activity?.let { BottomTabAdapter(it, recommendTag) })
            // Unregistering first stops the callback from being added twice if the adapter is
            // rebuilt.
            mBtmFragment?.viewPager2?.unregisterOnPageChangeCallback(mPageChangeCallback)
            mBtmFragment?.viewPager2?.registerOnPageChangeCallback(mPageChangeCallback)
        }
    }

    /**
     * Keeps the strip in step when the user swipes pages: the selected index is updated and all
     * rows are redrawn.
     */
    private val mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition = position
            mRvTabLayout?.let {
                (it.adapter as BaseQuickAdapter<*, *>).notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Arguments are an empty `Bundle`, so the fragment reads no inputs from it.
         */
        fun newInstance(): ZhiDingHomeFragment {
            val args = Bundle()
            val fragment = ZhiDingHomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Updates the shared `currentCityName`, the label and the saved city, then asks for tags for
     * that city. The response returns through `responseRecommendTag`.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventLocation(event: LocationEvent) {
        currentCityName = event.cityName
        mTvLocation?.text = event.cityName
        SPUtils.setCityName(currentCityName)
        presenter.requestRecommendTag(currentCityName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserName(event: AppCommonEvents<Any>) {
        // Only the `UPDATE_USER_NAME` tag is handled. Other tags on this event type are ignored.
        if ("UPDATE_USER_NAME" == event.tag) {
            recommendTag = null
            presenter.requestHomeList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(message: Message) {
        // `LOGIN`, `LOGOUT` and `GO_VIP_PAY_RESULT` are handled alike: the tag state is cleared so
        // the bottom pages can be rebuilt, and the home list is reloaded.
        if ("LOGIN" == message.message) {
            recommendTag = null
            presenter.requestHomeList()
        } else if ("LOGOUT" == message.message) {
            recommendTag = null
            presenter.requestHomeList()
        } else if ("GO_VIP_PAY_RESULT" == message.message) {
            recommendTag = null
            presenter.requestHomeList()
        }
    }

}
