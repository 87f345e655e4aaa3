/*
 * Shows a membership center that switches between two membership cards and lists each card's goods
 * and privileges. `mVipType` selects the card: 1 reads the `head`/`list`/`platCard` fields of the
 * loaded `VipCouponsV2`, and 2 reads the `zdHead`/`zdList`/`zdCard` fields. `lazyInit` asks the
 * presenter for card data, and `responseCard` stores it, builds the goods and privilege pages,
 * binds the header and animates the card stack. Tapping a card image flips `mVipType`, re-animates
 * and rebinds through `initVipBaseData` or `initZdVip`, which also set `typeOne`, `typeTwo` and
 * `cardId` for later share requests. Paying sets `isPayClick` so that `onResume` opens the pay
 * result screen once, and EventBus messages reset the page to card 1 and reload.
 */
package com.brivitia.vip.business.vip.view.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.lorvitix.android.share.XShare
import co.lorvitix.android.share.config.XShareConfig
import co.lorvitix.android.share.util.WxUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import com.example.baselib.bean.AppCommonEvents
import com.example.baselib.bean.EventBusPay
import com.example.baselib.event.Message
import com.example.baselib.state.YsStateView
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.utils.utils.SPUtils
import com.example.baselib.utils.utils.StringUtils
import com.example.baselib.utils.utils.TokenUtils
import com.example.baselib.widget.TitleBar
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.hotel.dialog.PosterFullScreenDialog
import com.brivitia.hotel.dialog.SharePosterBean
import com.brivitia.hotel.ui.hotelDetail.activity.PayResultAct
import com.brivitia.hotel.ui.util.ShareUtils
import com.brivitia.vip.R
import com.brivitia.vip.bean.MallOrderPayBean
import com.brivitia.vip.bean.OrderCreateBean
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.bean.VipIcon
import com.brivitia.vip.bean.VipIconDesc
import com.brivitia.vip.bean.VipOrdBaen
import com.brivitia.vip.bean.VipPayBaen
import com.brivitia.vip.bean.VipRight
import com.brivitia.vip.bean.VipShareBean
import com.brivitia.vip.business.vip.adapter.PlatIconAdapter
import com.brivitia.vip.business.vip.adapter.VipBottomTabAdapter
import com.brivitia.vip.business.vip.adapter.ZdCardAdapter
import com.brivitia.vip.business.vip.contract.ZhiDingVipContract
import com.brivitia.vip.business.vip.presenter.ZhiDingVipPresenter
import com.brivitia.vip.business.vipmall.view.fragment.VipMallListFragment
import com.brivitia.vip.business.vipprivilege.view.fragment.VipPrivilegeFragment

import mvp.ljb.kt.fragment.BaseMvpFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员中心fragment
 */
class ZhiDingVipFragment : BaseMvpFragment<ZhiDingVipContract.IPresenter>(), ZhiDingVipContract.IView {

    /**
     * Set whenever a payment event is posted, and cleared by `onResume`, which opens the result
     * screen exactly once per payment.
     */
    private var isPayClick = false
    /**
     * Order number from the last created order, passed to `PayResultAct` in `onResume`.
     */
    private var mOrderNo: String = ""

    /**
     * 1 means the base card and 2 means the other card. The pay button tests parity, and the card
     * click handlers only ever assign 1 or 2.
     */
    private var mVipType = 1

    /**
     * Read from arguments in `lazyInit` and combined with `position` in `responseCard` to decide
     * whether the page opens on the goods tab.
     */
    private var isShowBack = false
    /**
     * Rebuilt on each `responseCard`. Index 0 is the goods list and index 1 the privileges,
     * matching the tab-to-page mapping in `initListener`.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Updated by the page change callback registered in `responseCard`.
     */
    var currentPosition: Int? = 0
    private var mVipMallListFragment: VipMallListFragment? = null
    var mVipPrivilegeFragment: VipPrivilegeFragment? = null

    private var rightBtn: TitleBar.ImageAction? = null

    /**
     * Last successful card response, or null until the first one arrives. `initZdVip` dereferences
     * it with `!!`, so it must be loaded before card 2 is shown.
     */
    var mVipCouponsV2: VipCouponsV2? = null
    /**
     * Each view below is looked up from `mRootView` on first access, with no locking, so it must
     * be touched only after the root view exists and on the main thread.
     */
    private val mSaveMoney: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_save_money)
    }

    private val mSaveMoneyInfo: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_save_money_info)
    }

    private val mCardPrice: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_card_price)
    }

    private val mVipBackIv2: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.vip_back_iv2)
    }

    private val mVipBackIv: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.vip_back_iv)
    }

    private val mReplacement: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.replacebtnimg)
    }

    private val mVicardRv: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RecyclerView>(R.id.vipcard_rv)
    }

    private val mThreeIv: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.three_iv)
    }

    private val mThreeTitIv: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.three_tit_iv)
    }

    private val mNoDescLls: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.no_desc_lls)
    }
    private val mThreeIv1: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.three_iv1)
    }

    private val mThreeTitIv1: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.three_tit_iv1)
    }

    private val mThreeDescLls: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.three_desc_lls)
    }

    private val mButtonMvpTv: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.button_mvip_tv)
    }
    private val mTvVipNumbers: TextView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.tv_vip_numbers)
    }
    private val mRvVipIcons: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RecyclerView>(R.id.rv_vip_icons)
    }
    private val mRbTabGoods: RadioButton by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RadioButton>(R.id.rb_tab_goods)
    }
    private val mRbTabRights: RadioButton by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RadioButton>(R.id.rb_tab_rights)
    }
    private val mRgTabs: RadioGroup by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RadioGroup>(R.id.rg_tabs)
    }
    private val mLlSticky: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.ll_sticky)
    }
    private val mViewPager: ConsecutiveViewPager2 by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConsecutiveViewPager2>(R.id.view_pager)
    }
    private val mConsecutiveScrollerLayout: ConsecutiveScrollerLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConsecutiveScrollerLayout>(R.id.consecutiveScrollerLayout)
    }
    private val mTitleBar: TitleBar by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TitleBar>(R.id.title_bar)
    }
    private val mLayoutTitle: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.layout_title)
    }

    private val mLlTopBg: LinearLayout by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.ll_top_bg)
    }

    /**
     * Holds the most recently started card swap animation, replaced on every
     * `startHeadCardAnimation` call.
     */
    var mSet: AnimatorSet? = null
    var vipCoupon: VipCouponsV2? = null
    /**
     * Compared with "wx" in `responseVipOrderCreate`. Any other value, including null, takes the
     * Alipay path.
     */
    var hotelPayType: String? = null

    override fun registerPresenter(): Class<ZhiDingVipPresenter> {
        return ZhiDingVipPresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhidingvip
    }

    override fun supportEventBus(): Boolean {
        return true
    }

    override fun supportTitle(): Boolean {
        return false
    }
    /**
     * `typeOne`/`typeTwo` are 4/3 for the base card and 5/4 for the other card, set by
     * `initVipBaseData` and `initZdVip`. `typeTwo` is sent as "type" for poster requests,
     * `typeOne` for link sharing, and `typeOne == 5` picks the other card's mini program share
     * data.
     */
    private var typeOne = 4
    private var typeTwo = 3
    /**
     * Id from `privilegeIcon` of the card on show, sent with poster requests and with the detail
     * page navigation from the icon grid.
     */
    var cardId = 0
    /**
     * From arguments. 2 seeds the goods page with `zdList` and, when `isShowBack` is set, opens on
     * card 2; any other value uses `list`.
     */
    private var position = 1
    /**
     * Set by the `CLICK_VIP_GOODS` event, and while true every `responseCard` scrolls to the goods
     * tab.
     */
    private var isBindCard = false
    /**
     * `requireArguments` throws if no bundle was set. Both factories set one, but the no-argument
     * factory's empty bundle yields `isShowBack` false and `position` 0.
     */
    override fun lazyInit() {
        super.lazyInit()
        isShowBack = requireArguments().getBoolean("isShowBack")
        position = requireArguments().getInt("position")
        // One share action object is created and reused, so the scroll listener can look it up
        // with `getViewByAction` and re-add it when the bar has no actions.
        rightBtn = getRightBtn(R.drawable.icon_vip_right_share)
        mTitleBar.addAction(rightBtn)
        mTitleBar.setLeftClickListener {
            activity?.finish()
        }
        mTitleBar.setTitle("会员中心")
        // Retry repeats the same card request that `lazyInit` starts.
        stateView.setOnRetryClickListener(YsStateView.OnRetryClickListener {
            presenter.requestCard()
        })
        // Checked before `initListener` attaches the tab listener, so this first selection does
        // not move the pager, which has no adapter until `responseCard`.
        mRgTabs.check(R.id.rb_tab_goods)
        initListener()
        // Data arrives in `responseCard`, which builds the pages and binds the header.
        presenter.requestCard()
    }

    private fun initListener() {
        // Tab 0 shows goods and tab 1 shows privileges. The page callback in `responseCard` checks
        // the matching tab back when the user swipes.
        mRgTabs.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_tab_goods -> {
                    mViewPager.currentItem = 0
                }
                R.id.rb_tab_rights -> {
                    mViewPager.currentItem = 1
                }
            }
        }

        // Restyles the title bar by scroll offset and keeps the pager's scrolling mode in step
        // with whether the tab bar is stuck.
        mConsecutiveScrollerLayout.setOnVerticalScrollChangeListener { view, scrollY, oldScrollY, scrollState ->
            moveY = scrollY
            // Above 300 px the bar turns opaque: white for card 2, black for card 1. It only
            // returns to transparent at exactly 0, so scrolling back from 400 to 150 keeps the
            // opaque bar.
            if (moveY > 300) {
                // The share action is added back if the bar has lost it, otherwise only its icon
                // is swapped.
                if (mTitleBar.actionCount == 0) {
                    mTitleBar.addAction(rightBtn)
                } else {
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.share_black_icon)
                }
                if (isShowBack) mTitleBar.setLeftImageResource(com.example.baselib.R.mipmap.base_back_black)
                if (mVipType == 2) {
                    mLayoutTitle.setBackgroundColor(Color.WHITE)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.share_black_icon)
                } else {
                    mLayoutTitle.setBackgroundColor(Color.BLACK)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.icon_vip_right_share)
                }
            } else if (scrollY == 0) {
                if (isShowBack) mTitleBar.setLeftImageResource(com.example.baselib.R.mipmap.base_back_white)
                mLayoutTitle.setBackgroundColor(Color.TRANSPARENT)
                if (mTitleBar.actionCount == 0) {
                    mTitleBar.addAction(rightBtn)
                } else {
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.icon_vip_right_share)
                }
            }
            // While `mLlSticky` is stuck the pager is marked non-consecutive, and otherwise
            // consecutive. The layout params are reassigned so the flag change is applied.
            val params = mViewPager.layoutParams as ConsecutiveScrollerLayout.LayoutParams
            if (mConsecutiveScrollerLayout.theChildIsStick(mLlSticky)) {
                params.isConsecutive = false
                mViewPager.layoutParams = params
            } else {
                params.isConsecutive = true
                mViewPager.layoutParams = params
            }
            // Once scrolling settles, the privilege page is told to refresh its state.
            if (scrollState == ConsecutiveScrollerLayout.SCROLL_STATE_IDLE) {
                mVipPrivilegeFragment?.setState()
            }
        }

        // Both card images toggle the card, so tapping either one switches. The second argument of
        // `startHeadCardAnimation` is the card brought to the front, and `mVipBackIv2` is the one
        // showing `zdHead`.
        mVipBackIv2.setOnClickListener {
            if (mVipType == 1) {
                mVipType = 2
                startHeadCardAnimation(mVipBackIv, mVipBackIv2)
                initZdVip()
            } else {
                mVipType = 1
                startHeadCardAnimation(mVipBackIv2, mVipBackIv)
                // The base card is only rebound once data exists. The card 2 branch calls
                // `initZdVip`, which needs data.
                mVipCouponsV2?.let { it1 -> initVipBaseData(it1) }
            }

        }

        mVipBackIv.setOnClickListener {
            if (mVipType == 2) {
                mVipType = 1
                startHeadCardAnimation(mVipBackIv2, mVipBackIv)
                mVipCouponsV2?.let { it1 -> initVipBaseData(it1) }
            } else {
                mVipType = 2
                startHeadCardAnimation(mVipBackIv, mVipBackIv2)
                initZdVip()
            }

        }
        // For card 1 the button always jumps to goods. For card 2, `buyStatus` "1" jumps to goods,
        // "2" routes to the hotel home, "3" opens the share dialog, and any other value or null
        // does nothing.
        mButtonMvpTv.setOnClickListener {
            if (mVipType % 2 == 1) {
                selectedGoods()
            } else if (mVipType % 2 == 0) {
                when (mVipCouponsV2?.privilegeDetail?.zdCard?.buyStatus) {
                    "1" -> {
                        selectedGoods()
                    }
                    "2" -> {
                        ARouter.getInstance().build("/main/homeHotel").greenChannel().navigation()
                    }
                    "3" -> {
                         showShareDialog()
                    }
                }
            }

        }

    }

    /**
     * Last vertical scroll offset, reused by `startHeadCardAnimation` so a card switch picks the
     * same bar colors the scroll listener would.
     */
    private var moveY: Int = 0

    /**
     * Kept so `responseCard` can unregister the previous callback before registering a new one, so
     * repeated loads do not stack callbacks.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun startPay() {
        val loginService = ARouter.getInstance().navigation(LoginService::class.java)
        loginService.loginChecked(object : LoginCallBack {
            override fun onLoginSuccess() {
            }
        })

    }

    /**
     * Every `play()` here is unordered, so all eight animators run together for 400 ms with one
     * interpolator. `view` shrinks to 0.9, moves to Y 0 and drops behind; `view2` grows to 1,
     * moves down 92 dp and comes forward. At density 3, 92 dp is 276 px.
     */
    private fun startHeadCardAnimation(view: View, view2: View) {
        val intY: Int = SizeUtils.dp2px(92f)
        mSet = AnimatorSet()
        mSet!!.interpolator = AccelerateDecelerateInterpolator()
        mSet!!.duration = 400
        // A single target value animates from the property's current value to -1.
        mSet!!.play(ObjectAnimator.ofFloat(view, "TranslationZ", -1f))
        mSet!!.play(ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f))
        mSet!!.play(ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f))
        mSet!!.play(ObjectAnimator.ofFloat(view, View.Y, view.y, 0f))

        mSet!!.play(ObjectAnimator.ofFloat(view2, "scaleX", 0.9f, 1f))
        mSet!!.play(ObjectAnimator.ofFloat(view2, "scaleY", 0.9f, 1f))
        mSet!!.play(ObjectAnimator.ofFloat(view2, "TranslationZ", 0f))
        mSet!!.play(ObjectAnimator.ofFloat(view2, View.Y, view2.y, intY.toFloat()))

        mSet!!.start()
        // Before the first `responseCard` there is no goods page, so only the animation runs and
        // the list, header background and title colors stay as they are.
        if (mVipMallListFragment == null) return
        when (mVipType) {
            2 -> {
                // The list tag "4" for `zdList` and "2" for `list` match the tags used when the
                // goods page is created in `responseCard`.
                mVipCouponsV2?.zdList?.let {
                    mVipMallListFragment?.updateListInfo(it as ArrayList<VipCouponsV2.ListBeanXX>, "4")
                }
                mLlTopBg.setBackgroundResource(R.drawable.bg_white_gold)
                mReplacement.setImageResource(R.drawable.icon_change_zhiding_vip)
                mTitleBar.setTitleColor(Color.BLACK)
                // Same 300 px threshold as the scroll listener, so a card switch while scrolled
                // gives the bar the color that card uses when opaque.
                if (moveY > 300) {
                    mLayoutTitle.setBackgroundColor(Color.WHITE)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.share_black_icon)
                } else {
                    mLayoutTitle.setBackgroundColor(Color.TRANSPARENT)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.icon_vip_right_share)
                }

            }
            1 -> {
                mVipCouponsV2?.list?.let {
                    mVipMallListFragment?.updateListInfo(it as ArrayList<VipCouponsV2.ListBeanXX>, "2")
                }

                mLlTopBg.setBackgroundResource(R.drawable.bg_zhiding_vip)
                mReplacement.setImageResource(R.drawable.icon_change_white_gold)
                mTitleBar.setTitleColor(Color.WHITE)
                if (moveY > 300) {
                    mLayoutTitle.setBackgroundColor(Color.BLACK)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.icon_vip_right_share)
                } else {
                    mLayoutTitle.setBackgroundColor(Color.TRANSPARENT)
                    (mTitleBar.getViewByAction(rightBtn) as? ImageView)?.setImageResource(R.drawable.icon_vip_right_share)
                }
            }
        }
    }

    override fun hideRefresh() {

    }

    /**
     * A null response is ignored. Otherwise the pages are rebuilt from scratch each time, so a
     * reload after login, logout or payment replaces both child fragments.
     */
    override fun responseCard(it: VipCouponsV2?) {
        it?.let {
            mVipCouponsV2 = it
            //数据返回后初始化商品、权益的Fragment
            fragmentList.clear()
            mVipPrivilegeFragment = VipPrivilegeFragment.newInstance()
     // This is the `position` argument, not the pager page. 2 starts the goods list on `zdList`;
     // anything else starts it on `list`.
     if (position == 2) {
                val list1 = it.zdList as ArrayList<VipCouponsV2.ListBeanXX>
                mVipMallListFragment = VipMallListFragment.newInstance(list1, "4")
            } else {
                val list = it.list as ArrayList<VipCouponsV2.ListBeanXX>
                mVipMallListFragment = VipMallListFragment.newInstance(list, "2")
            }
            // The order fixes the page indices that the tab listener and page callback rely on.
            fragmentList.add(mVipMallListFragment!!)
            fragmentList.add(mVipPrivilegeFragment!!)
            // The header is bound for whichever card is current. The EventBus reloads set
            // `mVipType` to 1 first, so they always land on card 1.
            if (mVipType == 1) {
                initVipBaseData(it)
                startHeadCardAnimation(mVipBackIv2, mVipBackIv)
            } else {
                initZdVip()
                startHeadCardAnimation(mVipBackIv, mVipBackIv2)
            }
            mViewPager?.let {
                // A new adapter is built over the rebuilt list. No adapter is set when the
                // fragment is detached from its activity.
                val adapter = activity?.let { it1 -> VipBottomTabAdapter(it1, fragmentList) }
                it.adapter = adapter
            }
            mViewPager?.viewPager2?.let {
                // Removes the callback from the previous load, so only one callback tracks the
                // current adapter.
                mPageChangeCallback?.let { old -> it.unregisterOnPageChangeCallback(old) }
                mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        currentPosition = position
                        when (currentPosition) {
                            0 -> {
                                mRgTabs.check(R.id.rb_tab_goods)
                            }
                            else -> {
                                mRgTabs.check(R.id.rb_tab_rights)
                            }
                        }

                    }
                }
                it.registerOnPageChangeCallback(mPageChangeCallback!!)
            }
          // Opened with a back button: position 1 scrolls to goods on the current card, and
          // position 2 first switches to card 2, then scrolls to goods.
          if (isShowBack&&position==1){
                mTitleBar.setLeftImageResource(com.example.baselib.R.mipmap.base_back_white)
                selectedGoods()
            }else if (isShowBack&&position==2){
                mTitleBar.setLeftImageResource(com.example.baselib.R.mipmap.base_back_white)
                mVipType = 2
                startHeadCardAnimation(mVipBackIv, mVipBackIv2)
                initZdVip()
                selectedGoods()
            }
            // Set by a `CLICK_VIP_GOODS` event carrying "1", so a reload triggered by that event
            // also ends on the goods tab.
            if (isBindCard) selectedGoods()

        }
    }
    /**
     * The work is posted 100 ms later on the pager. Checking the goods tab moves the pager to page
     * 0 through the tab listener, then the layout scrolls to `mLlSticky` with a 90 dp offset.
     */
    private fun selectedGoods() {
        mViewPager.postDelayed(object : Runnable {
            override fun run() {
                mRgTabs.check(R.id.rb_tab_goods)
                mConsecutiveScrollerLayout.scrollToChildWithOffset(mLlSticky, ConvertUtils.dp2px(90f))
            }
        }, 100)
    }

    //初始化自营Vip
    private fun initVipBaseData(it: VipCouponsV2) {
        // Binds the header, button and lists for card 1. Both card images are loaded so the back
        // card keeps its picture.
        typeOne = 4
        typeTwo = 3
        GlideUtils.getInstance().with().displayImage(it.head.cardImg, mVipBackIv, GlideUtils.requestOptions)
        GlideUtils.getInstance().with().displayImage(it.zdHead.cardImg,mVipBackIv2,GlideUtils.requestOptions)

        mButtonMvpTv.visibility = View.VISIBLE
        // This id is read at click time by the share action and the icon grid.
        cardId = it.privilegeIcon.platCard.id
        // The price text drops any "¥" from `rtPrice` and prepends a smaller one, so "¥199"
        // becomes a 14 sp "¥" followed by a bold 20 sp "199".
        it.head?.let {
            SpanUtils.with(mSaveMoney).append(it.text4).setForegroundColor(Color.parseColor("#FDDFB5")).setFontSize(14, true)
                    .append(it.price).setFontSize(26, true).setForegroundColor(Color.parseColor("#FDDFB5")).setBold().create()
            mSaveMoneyInfo.text = it.text3
            SpanUtils.with(mCardPrice)
                    .append("¥").setForegroundColor(Color.parseColor("#FDDFB5")).setFontSize(14, true)
                    .append(it.rtPrice.replace("¥", "")).setFontSize(20, true).setForegroundColor(Color.parseColor("#FDDFB5")).setBold().create()
            mSaveMoneyInfo.setTextColor(Color.parseColor("#FDDFB5"))
            mCardPrice.setTextColor(Color.parseColor("#FDDFB5"))
        }

        // `btnStatus` 2 hides the button and 1 shows it with `btnDesc`. Any other value leaves it
        // visible, as set above, with its previous text.
        if (it.privilegeDetail.platCard.btnStatus == 2) {
            mButtonMvpTv.visibility = View.GONE
        } else if (it.privilegeDetail.platCard.btnStatus == 1) {
            mButtonMvpTv.visibility = View.VISIBLE
            mButtonMvpTv.text = it.privilegeDetail.platCard.btnDesc
        }
        setVipAdapter(it.cardDetail.platCard, it.privilegeIcon.platCard.list)
        setVipInfo(it.privilegeDetail.platCard, it.privilegeIcon.platCard.title)

    }

    /**
     * Binds the header, button and lists for card 2. It throws if `mVipCouponsV2` or its `zdCard`
     * fields are null, because of the `!!` operators below.
     */
    private fun initZdVip() {
        typeOne = 5
        typeTwo = 4
        GlideUtils.getInstance().with().displayImage(mVipCouponsV2?.zdHead?.cardImg, mVipBackIv2, GlideUtils.requestOptions)
        GlideUtils.getInstance().with().displayImage(mVipCouponsV2?.head?.cardImg,mVipBackIv,GlideUtils.requestOptions)
        cardId = mVipCouponsV2?.privilegeIcon?.zdCard!!.id
        mVipCouponsV2?.zdHead?.let {
            SpanUtils.with(mSaveMoney).append(it.text4).setForegroundColor(Color.parseColor("#22232C")).setFontSize(14, true)
                    .append(it.price).setForegroundColor(Color.parseColor("#22232C")).setFontSize(26, true).setBold().create()
            mSaveMoneyInfo.text = it.text3
            mCardPrice.text = it.rtPrice
            mSaveMoneyInfo.setTextColor(Color.parseColor("#22232C"))
            SpanUtils.with(mCardPrice)
                    .append("¥").setForegroundColor(Color.parseColor("#22232C")).setFontSize(14, true)
                    .append(it.rtPrice.replace("¥", "")).setFontSize(20, true).setForegroundColor(Color.parseColor("#22232C")).setBold().create()

        }
        // Unlike card 1, any status other than 2 shows the button with `zdCard`'s `btnDesc`.
        if (mVipCouponsV2?.privilegeDetail?.zdCard?.btnStatus == 2) {
            mButtonMvpTv.visibility = View.GONE
        } else {
            mButtonMvpTv.visibility = View.VISIBLE
            mButtonMvpTv.text = mVipCouponsV2?.privilegeDetail?.zdCard?.btnDesc
        }
        setVipAdapter(mVipCouponsV2?.cardDetail?.zdCard, mVipCouponsV2?.privilegeIcon?.zdCard?.list)
        setVipInfo(mVipCouponsV2?.privilegeDetail?.zdCard!!, mVipCouponsV2?.privilegeIcon!!.zdCard.title)
    }
    /**
     * `text[0]` fills `mNoDescLls` and `text[1]` fills `mThreeDescLls`, one 13 sp `TextView` per
     * string. Each container is cleared first, so a rebind does not append. Fewer than two groups
     * throws an index error.
     */
    private fun setVipInfo(privilegeDetail: VipCouponsV2.PrivilegeDetailBean.ZdCardBeanX, title: String) {
        mNoDescLls.removeAllViews()
        for (i in privilegeDetail.text.get(0).indices) {
            var textView = TextView(context)
            textView.text = privilegeDetail.text.get(0).get(i)
            textView.setTextSize(13F)
            textView.setTextColor(Color.parseColor("#FAD9AD"))
            mNoDescLls.addView(textView)
        }

        mThreeDescLls.removeAllViews()

        for (j in privilegeDetail.text.get(1).indices) {
            var textView = TextView(context)
            textView.text = privilegeDetail.text.get(1).get(j)
            textView.setTextSize(13F)
            textView.setTextColor(Color.parseColor("#FAD9AD"))
            mThreeDescLls.addView(textView)
        }
        mTvVipNumbers.text = title
    }

    /**
     * Builds new adapters on every call. The card grid uses one column per card entry, so 3
     * entries make 3 columns; an empty list uses 1, and a null list leaves no layout manager.
     * Icons use a fixed 4-column grid.
     */
    private fun setVipAdapter(card: List<VipCouponsV2.CardDetailBean.PlatCardBean>?, list: List<VipCouponsV2.PrivilegeIconBean.PlatCardBeanXX.ListBean>?) {
        val adapter = ZdCardAdapter()
        if (mVipType == 2) {
            adapter.setWhiteGold(true)
        } else {
            adapter.setWhiteGold(false)
        }
        mVicardRv.setHasFixedSize(true)
        val layoutManager: GridLayoutManager? = card?.let { GridLayoutManager(context, if (it.isEmpty()) 1 else it.size) }
        mVicardRv.layoutManager = layoutManager
        mVicardRv.adapter = adapter
        adapter.setNewData(card)
        mRvVipIcons.layoutManager = GridLayoutManager(activity, 4)
        val platIconAdapter = PlatIconAdapter(R.layout.item_vip_icon)
        mRvVipIcons.adapter = platIconAdapter
        platIconAdapter.setNewData(list)
        // Marks the tapped icon as selected, redraws the grid and opens the detail page with the
        // icon index and the current `cardId`.
        platIconAdapter.setOnItemClickListener { adapter, view, position ->
            platIconAdapter.selectPos=position
            platIconAdapter.notifyDataSetChanged()
            ARouter.getInstance().build("/vip/vipDetail").withInt("position",position)
                .withInt("cardId",cardId).greenChannel().navigation()
        }
    }

    /**
     * Params are built at click time, so `typeTwo` and `cardId` reflect the card on show then. The
     * poster arrives in `responseVipShareInfo`.
     */
    private fun getRightBtn(resDrawableId: Int): TitleBar.ImageAction {
        return object : TitleBar.ImageAction(resDrawableId) {
            override fun performAction(view: View) {
                val params = HashMap<String, String>()
                params["mid"] = SPUtils.getUserId()
                params["type"] = "${typeTwo}"
                params["cardId"] = "$cardId"
                params["dataType"] = "zhiding"

                presenter.getVipShareInfo(params)
            }
        }
    }


    override fun onErr(msg: String?) {
    }

    override fun responseVipOrd(vipOrdBean: VipOrdBaen?) {
    }

    /**
     * Copies title, sale text, buy text and link as four lines. `trimIndent` drops the blank first
     * and last lines and the shared indent. A null bean throws.
     */
    override fun responseVipLink(vipShareBean: VipShareBean?) {
        ShareUtils.getInstance().copyLink(activity,
            """
                 ${vipShareBean!!.title}
                 ${vipShareBean.sale_desc}
                 ${vipShareBean.buy_desc}
                 ${vipShareBean.panic_link}
                 """.trimIndent()
        )
    }

    override fun responseVipPay(vipPayBean: VipPayBaen?) {
    }

    override fun responseTopIcons(vipIcons: List<VipIcon>?) {

    }

    override fun responseIconItem(vipIconDesc: List<VipIconDesc>?) {
    }

    override fun responseMemberPrivilege(right: VipRight?) {
        super.responseMemberPrivilege(right)

    }

    /**
     * Login, logout and the pay result message all put card 1 in front and reload. Any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(message: Message) {

        if ("LOGIN" == message.message) {
            mVipType = 1
            startHeadCardAnimation(mVipBackIv2, mVipBackIv)
            presenter.requestCard()

        } else if ("LOGOUT" == message.message) {
            mVipType = 1
            startHeadCardAnimation(mVipBackIv2, mVipBackIv)
            presenter.requestCard()
        }else if (message.message=="GO_VIP_PAY_RESULT"){
            mVipType = 1
            startHeadCardAnimation(mVipBackIv2, mVipBackIv)
            presenter.requestCard()
        }

    }

    /**
     * Runs once per payment: the flag is cleared first, then the result screen opens with the
     * stored order number and the card data is reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (isPayClick) {
            isPayClick = false
            val intent = Intent(context, PayResultAct::class.java)
            intent.putExtra("payOrder", mOrderNo)
            intent.putExtra("payType", "HOTEL_VIP_CARD")
            startActivity(intent)
            presenter.requestCard()
        }
    }

    /**
     * `CLICK_VIP_GOODS` always scrolls to goods. A payload of "1" also sets `isBindCard` and
     * reloads, so the next `responseCard` scrolls again; any other payload or null clears the
     * flag.
     */
    override fun receiveEvent(event: AppCommonEvents<*>) {
        super.receiveEvent(event)
        if (event.tag == "CLICK_VIP_GOODS") {
            selectedGoods()
            if (event.t!=null) {
                if (event.t == "1") {
                    isBindCard = true
                    presenter.requestCard()
                } else {
                    isBindCard = false
                }
            }else{
                isBindCard = false
            }
        }

    }

    /**
     * The returned string is used as the poster image. No dialog is shown if the fragment has no
     * activity.
     */
    override fun responseVipShareInfo(s: String?) {
        val bean = SharePosterBean()
        bean.img = (s)
        val dialog = activity?.let { PosterFullScreenDialog(it, bean) }
        dialog?.setListener(SharePosterClickListener(dialog, bean))
        dialog?.show()

    }

    /**
     * The order number is stored for the result screen. For "wx" a payment event is posted at
     * once, with the order number in the URL slot. Otherwise an `ALI_APP` payment is requested and
     * continues in `onOrderPayBean`. A null bean throws.
     */
    override fun responseVipOrderCreate(orderCreateBean: OrderCreateBean?) {
        mOrderNo = StringUtils.valueString(orderCreateBean!!.orderNo)
        if (hotelPayType == "wx") {
            isPayClick = true
            val wxPayUrl = orderCreateBean.orderNo
            val payType = "wx"
            val merChatNo = ""
            val payMentType = "fictitious"
            val memberId = TokenUtils.getInstance().userId
            val senderId = ""
            EventBus.getDefault().post(
                EventBusPay(
                    payType, merChatNo, "", "",
                    wxPayUrl, payMentType, memberId, senderId
                )
            )
        } else {
            presenter.orderPay(orderCreateBean.orderNo, "ALI_APP", "", "")
        }
    }

    /**
     * Posts the gateway URL returned by the pay request as an Alipay payment event and arms
     * `isPayClick` so `onResume` shows the result.
     */
    override fun onOrderPayBean(mallOrderPayBean: MallOrderPayBean.DataBean) {
        isPayClick = true
        val bus = EventBus.getDefault()
        val getwayUrl = mallOrderPayBean.getwayUrl
        val memberId = SPUtils.getUser(activity).id
        bus.post(EventBusPay("aLi", "", getwayUrl, "", "", "merchant", memberId, ""))
    }

    /**
     * Sets up the share SDK on every call, then shows a bottom dialog. The poster option sends the
     * same params as the title bar action, the mini program option picks `zdShare` when `typeOne`
     * is 5 and `share` otherwise with the invite code appended as "op", and the link option sends
     * `typeOne`.
     */
    fun showShareDialog() {
        XShareConfig.init(activity, "示例应用", "YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "")
        XShare.getInstance().init(activity).build()
        val shareDialog = loading(R.layout.dialog_share_dalog)
        shareDialog.setCancelable(true)
        shareDialog.setCanceledOnTouchOutside(true)
        shareDialog.setGravity(Gravity.BOTTOM)
        val llShowSharePrice = shareDialog.findViewById<LinearLayout>(R.id.ll_show_share_price)
        val llShareWechat = shareDialog.findViewById<TextView>(R.id.tv_share_wechat)
        val llShareMiniApp = shareDialog.findViewById<TextView>(R.id.tv_share_miniapp)
        val llSharePoster = shareDialog.findViewById<TextView>(R.id.tv_share_poster)
        val llShareCancel = shareDialog.findViewById<TextView>(R.id.tv_cancel)
        val llShareUrl = shareDialog.findViewById<TextView>(R.id.tv_share_url)

        llShareCancel.setOnClickListener { shareDialog.dismiss() }
        llShareWechat.setOnClickListener {
        }

        llSharePoster.setOnClickListener {
            shareDialog.dismiss()
            val params = HashMap<String, String>()
            params["mid"] = SPUtils.getUserId()
            params["type"] = "${typeTwo}"
            params["cardId"] = "$cardId"
            params["dataType"] = "zhiding"
            presenter.getVipShareInfo(params)
        }
        llShareMiniApp.setOnClickListener {
            shareDialog.dismiss()
            if (typeOne == 5) {
                WxUtils.shareToWxMiniProgram(
                    mVipCouponsV2?.zdShare?.image,
                    mVipCouponsV2?.zdShare?.title,
                    mVipCouponsV2?.zdShare?.title,
                    mVipCouponsV2?.zdShare?.wxPage.toString() + "?op=" + SPUtils.getInviteCode()
                )
            } else {
                WxUtils.shareToWxMiniProgram(
                    mVipCouponsV2?.share?.image,
                    mVipCouponsV2?.share?.title,
                    mVipCouponsV2?.share?.title,
                    mVipCouponsV2?.share?.wxPage.toString() + "?op=" + SPUtils.getInviteCode()
                )

            }
        }
        llShareUrl.setOnClickListener {
            shareDialog.dismiss()
            val params = HashMap<String, String>()
            params["memberId"] = SPUtils.getUserId()
            params["type"] = "${typeOne}"
            presenter.getShareLink(params)
        }

    }

    /**
     * The no-argument factory stores an empty bundle, so `lazyInit` reads `isShowBack` as false
     * and `position` as 0.
     */
    companion object {
        fun newInstance(): ZhiDingVipFragment {
            val args = Bundle()
            val fragment = ZhiDingVipFragment()
            fragment.arguments = args
            return fragment
        }
         /**
          * `position` 2 opens on card 2's goods when `isShowBack` is true, and 1 opens on card 1's
          * goods.
          */
         fun newInstance(isShowBack:Boolean,position:Int): ZhiDingVipFragment {
            val args = Bundle()
            args.putBoolean("isShowBack",isShowBack)
            args.putInt("position",position)
            val fragment = ZhiDingVipFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
