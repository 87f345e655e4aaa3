/*
 * Shows membership benefits as two linked vertical lists: a category menu (lv_menu) and a goods
 * list (lv_home), both fed the same category list. lazyInit asks the presenter for data, and the
 * presenter answers through memberInterests, which builds both adapters on the first delivery and
 * only swaps their data after that. The two lists stay in step through each category's selected
 * flag and lastSelected. Scrolling the goods list highlights and scrolls the menu, and tapping the
 * menu scrolls the goods list; isClick, set by a tap, stops the scroll path until setState clears
 * it. Taps on goods branch on redirectType to router pages, RN pages, a WeChat mini program, or a
 * presenter web-link request whose answer arrives in webLink.
 */
package com.brivitia.vip.business.vipprivilege.view.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.chinaums.pppay.util.DisplayUtil
import com.example.baselib.base.LibApp
import com.example.baselib.constant.ApiConstant
import com.example.baselib.utils.utils.SPUtils
import com.example.baselib.utils.utils.TokenUtils
import com.meltalor.module.RnRouterManager
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.vip.R
import com.brivitia.vip.bean.VipInterestsBean
import com.brivitia.vip.bean.WebLinkBean
import com.brivitia.vip.business.vipprivilege.adapter.VipInterestsAdapter
import com.brivitia.vip.business.vipprivilege.adapter.VipInterestsMenuAdapter
import com.brivitia.vip.business.vipprivilege.contract.VipPrivilegeContract
import com.brivitia.vip.business.vipprivilege.presenter.VipPrivilegePresenter
import kotlin.LazyThreadSafetyMode
import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 *description：会员详情
 */
class VipPrivilegeFragment : BaseMvpFragment<VipPrivilegeContract.IPresenter>(), VipPrivilegeContract.IView {
    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null even though no values are passed.
         */
        fun newInstance(): VipPrivilegeFragment {
            val args = Bundle()
            val fragment = VipPrivilegeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both adapters stay null until the first memberInterests call, and that null check decides
     * whether setup or only a data refresh runs.
     */
    private var mVipInterestMenuAdapter: VipInterestsMenuAdapter? = null
    private var mVipInterestGoodsAdapter: VipInterestsAdapter? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, so these views must be read from one thread only,
     * and only after mRootView exists.
     */
    private val mLvMenu by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<RecyclerView>(R.id.lv_menu) }
    private val mLvHome by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<RecyclerView>(R.id.lv_home) }
    /**
     * Index into mCategoryBean of the highlighted category, shared by the scroll sync and the menu
     * tap handler.
     */
    private var lastSelected = 0
    private var mCategoryBean: List<VipInterestsBean>? = null
    /**
     * Set to true by a menu tap and cleared only by setState; while it is true, goods-list
     * scrolling does not change the selection.
     */
    private var isClick = false

    override fun registerPresenter() = VipPrivilegePresenter::class.java

    override fun getLayoutId() = R.layout.fragment_vipprivilege

    override fun lazyInit() {
        super.lazyInit()
        // Loading waits for the lazy init step; the result comes back through memberInterests or
        // webLink.
        getPresenter().getMember()
    }

    override fun initView() {
        super.initView()
    }

    fun setState() {
        isClick = false
    }

    override fun memberInterests(categoryBean: List<VipInterestsBean>) {
        // Every delivery marks the first category and resets lastSelected to 0, so a reload
        // restarts the highlight at the top; an empty list leaves nothing marked.
        categoryBean?.getOrNull(0)?.setSelected(true)
        lastSelected = 0
        mCategoryBean = categoryBean
        // Listeners are attached only in this first-time branch, so later deliveries do not stack
        // duplicate listeners.
        if (mVipInterestGoodsAdapter == null) {
            mVipInterestGoodsAdapter = VipInterestsAdapter(R.layout.item_vipinterests_goods)
            mVipInterestGoodsAdapter?.setNewData(categoryBean)
            mLvHome.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            mLvHome.adapter = mVipInterestGoodsAdapter
            mVipInterestGoodsAdapter?.setListener(object : VipInterestsAdapter.OnClickItem {
                override fun onClick(type: Int, dataBean: VipInterestsBean.DataBean) {
                    // A redirectType with no branch here makes the tap do nothing.
                    when (dataBean.redirectType) {
                        1 -> {
                            ARouter.getInstance().build("/main/mainApp").withInt("position", 1).navigation()
                        }
                        2 -> {
                            //会员卡权益
                            val bean_id = dataBean.id
                            val skuId = dataBean.skuId
                            val uid = SPUtils.getUserId()
                            // For example, uid 5, id 12 and skuId 3 give
                            // "...goodsDetail.html?uid=5&product_id=12&product_sku_id=3&height=<n>px&pop=1",
                            // where n is the status bar pixel height passed through
                            // DisplayUtil.px2dip.
                            val url = ApiConstant.BASE_URL_H5 +
                                    "page/goodsDetail/goodsDetail.html" +
                                    "?uid=$uid" +
                                    "&product_id=$bean_id" +
                                    "&product_sku_id=$skuId" +
                                    "&height=${DisplayUtil.px2dip(LibApp.getInstance().applicationContext, getStatusBarHeight(LibApp.getInstance().applicationContext))}px" +
                                    "&pop=1"
                            val obj = JSONObject()
                            obj.put("title", "白拿")
                            obj.put("url", url)
                            // Goes through goRn, so the page opens only for a logged-in user.
                            goRn("MemberCard", obj.toJSONString())
                        }
                        3 -> {
                            //积分商城
                            val obj = JSONObject()
                            // The integral mall page gets only the item id as its parameter.
                            obj.put("id", dataBean.id)
                            goRn("integralMallDetail", obj.toJSONString())
                        }
                        4 -> {
                            //加油
                            ARouter.getInstance().build("/mainOil/OilMainActivity").navigation()
                        }
                        5 -> {
                            //酒店
                            ARouter.getInstance().build("/main/homeHotel").greenChannel().navigation()
                        }
                        6 -> {
                            //视频
                            ARouter.getInstance().build("/local/video").withInt("type", 1).navigation()
                        }
                        7 -> {
                            ARouter.getInstance().build("/local/mobile").navigation()
                        }
                        8 -> {
                            //社区动态页面
                            openMinPro("YOUR_WX_APP_ID", "YOUR_MINI_PROGRAM_ID", "page/Community/index")

                        }
                        9 -> {
                            //获取网页链接
                            var params: MutableMap<String, Any> = mutableMapOf()
                            params.put("memberId", TokenUtils.getInstance().userId)
                            params.put("channelId", "9")
                            params.put("productNo", "${dataBean.id}")
                            getPresenter().getWebLink(params)
                        }
                        10 -> {
                            //coupon center
                            var obj = JSONObject()
                            obj.put("tabIndex", "1")
                            // Opens the RN coupon page directly with tabIndex "1", without the
                            // login check that goRn does.
                            RnRouterManager.jumpToRnWithParams(context, "CouponCenterPage", obj.toJSONString())
                        }
                    }
                }
            })
            mLvHome.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!isClick) {
                        // 获取第一个可见view的位置
                        val firstItemPosition = (mLvHome.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // For example, with lastSelected 0 and row 2 scrolled to the top, category
                        // 0 is unmarked, 2 is marked, the menu redraws and then scrolls so entry 2
                        // sits at its top.
                        if (lastSelected != firstItemPosition) {
                            // Keeps the index under the category count before indexing the list.
                            if (mCategoryBean != null && firstItemPosition < mCategoryBean!!.size) {
                                mCategoryBean!![lastSelected]?.setSelected(false)
                                mCategoryBean!![firstItemPosition]?.setSelected(true)
                                lastSelected = firstItemPosition
                                mVipInterestMenuAdapter?.notifyDataSetChanged()
                                moveToPosition(mLvMenu.layoutManager as LinearLayoutManager, mLvMenu, firstItemPosition)
                            }
                        }
                    }
                }

                // Only logs the new state; no selection logic depends on it.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //scrollState0空闲，1滚动
                    println("scrollState$newState")
                }
            })
        } else {
            // Same list for both adapters, so their positions match one to one.
            mVipInterestGoodsAdapter!!.setNewData(categoryBean)
            mVipInterestGoodsAdapter!!.notifyDataSetChanged()
        }
        if (mVipInterestMenuAdapter == null) {
            mVipInterestMenuAdapter = VipInterestsMenuAdapter(R.layout.item_vipinterests_menu)
            mVipInterestMenuAdapter!!.setNewData(categoryBean)
            mLvMenu.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            mLvMenu.adapter = mVipInterestMenuAdapter
            mVipInterestMenuAdapter!!.setOnItemClickListener { adapter, view, position ->
                mCategoryBean?.let {
                    // Taps past the end of the list or on the entry already selected are ignored.
                    if (position < mCategoryBean!!.size && lastSelected != position) {
                        // Set before the jump so the onScrolled calls caused by moveToPositionLR
                        // do not move the selection back to whatever row ends up first.
                        isClick = true
                        mCategoryBean!![lastSelected]!!.setSelected(false)
                        mCategoryBean!![position]!!.setSelected(true)
                        lastSelected = position
                        // Puts the tapped category's goods row at the top of the goods list; the
                        // menu redraw follows to show the new highlight.
                        moveToPositionLR(mLvHome.layoutManager as LinearLayoutManager, mLvHome, position)
                        mVipInterestMenuAdapter!!.notifyDataSetChanged()
                    }

                }
            }
        } else {
            mVipInterestMenuAdapter!!.setNewData(categoryBean)
            mVipInterestMenuAdapter!!.notifyDataSetChanged()
        }
    }

    override fun webLink(webLinkBean: WebLinkBean) {
        // Opens the web view with the link returned for a redirectType 9 tap.
        ARouter.getInstance().build("/main/webView")
                .withString("title", "示例商城")
                .withString("webUrl", webLinkBean?.link)
                .navigation()
    }

    //滑到第一item
    private fun moveToPositionLR(manager: LinearLayoutManager?, mRecyclerView: RecyclerView, n: Int) {
        // scrollToPositionWithOffset with offset 0 aligns item n with the list's top edge; a null
        // manager makes this a no-op.
        manager?.scrollToPositionWithOffset(n, 0)
    }

    //滑到第一item
    fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView, n: Int) {
        // Same alignment as moveToPositionLR, but requires a non-null manager.
        manager.scrollToPositionWithOffset(n, 0)
    }

    /**
     * 跳转RN
     */
    private fun goRn(rnName: String, pass: String) {
        // noLogin is empty, so a user who is not logged in gets no navigation and no feedback.
        ARouter.getInstance().navigation(LoginService::class.java).loginChecked(object : LoginCallBack {
            override fun noLogin() {

            }

            override fun alreadyLogin(jsonUserBean: String) {
                RnRouterManager.jumpToRnWithParams(context, rnName, pass)
            }
        })
    }

    /**
     * 跳转小程序
     */
    fun openMinPro(appId: String, minProId: String, path: String) {
        // The API object is bound to the given app id before the launch request is sent.
        val api = WXAPIFactory.createWXAPI(context, appId)
        val req = WXLaunchMiniProgram.Req()

        req.userName = minProId  // 填小程序原始id
        req.path = path   //拉起小程序页面的可带参路径，不填默认拉起小程序首页


        //可选打开 开发版，体验版和正式版
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        // Fire-and-forget: no result of the launch is read here.
        api.sendReq(req)
    }

    //获取statebar高度
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the platform dimen named status_bar_height and returns its size in pixels.
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
    }

    open override fun supportTitle(): Boolean {
        // Returns false to the base fragment's title support check.
        return false
    }

}
