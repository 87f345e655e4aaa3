/*
 * Builds the user's personal page: a profile header, balances, an invite-code row and three list
 * sections (hotel orders, common tools, partner platforms). initView asks the presenter for a
 * MineBean, and the presenter's callback responseMine fills the header and the hotel-order
 * section. The tools and platform sections are built once from JSON that SimulateNetAPI returns
 * for a file name. Most taps either open a page by handing OpenAppAnyWhere a JSON string with
 * "routerPath" and "isLogin", or pass through the LoginService login check first. EventBus
 * messages for login, logout, payment result and refresh all trigger the same requestMine call, so
 * the page redraws from fresh data.
 */
package com.brivitia.mine.business.mine.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.example.baselib.base.LibApp
import com.example.baselib.base_module.utils.ToastUtil
import com.example.baselib.event.Message
import com.example.baselib.net.YsHttpUtil
import com.example.baselib.state.YsStateView
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.utils.utils.SPUtils
import com.example.baselib.utils.utils.TokenUtils
import com.example.bot.ZcBotUtils
import com.example.util.SimulateNetAPI
import com.makeramen.roundedimageview.RoundedImageView
import com.open.OpenAppAnyWhere
import com.meltalor.module.RnRouterManager
import com.sobot.chat.ZCSobotApi
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.mine.R
import com.brivitia.mine.business.mine.adapter.MineTableAdapter
import com.brivitia.mine.business.mine.bean.MineBean
import com.brivitia.mine.business.mine.bean.Tools
import com.brivitia.mine.business.mine.contract.ZhiDingMineContract
import com.brivitia.mine.business.mine.presenter.ZhiDingMinePresenter
import mvp.ljb.kt.fragment.BaseMvpFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Views are found lazily in mRootView and filled in by responseMine. Presenter calls go through
 * the nullable presenter, so a request is silently skipped when no presenter is attached.
 */
class ZhiDingMineFragment : BaseMvpFragment<ZhiDingMineContract.IPresenter>(), ZhiDingMineContract.IView {
    companion object {
        /**
         * The arguments Bundle is always empty; the fragment reads nothing from it.
         */
        fun newInstance(): ZhiDingMineFragment {
            val bundle = Bundle()
            val fragment = ZhiDingMineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Every view property below is looked up on first access in mRootView, so it must not be
     * touched before the root view exists. NONE drops locking, which fits because these views are
     * used only on the main thread.
     */
    private val mUserIcon by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RoundedImageView>(R.id.title_mlne_im)
    }

    private val mIvIcon by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.ivIcon)
    }

    private val mZhidinghuiyuanTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.zhidinghuiyuan_tv)
    }

    private val mZhidinghuiyuanLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.zhidinghuiyuan_ll)
    }

    private val mMlneDzTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.mlne_dz_tv)
    }

    private val mMlneDhTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.mlne_dh_tv)
    }

    private val mAccountLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.mlne_dz_ll)
    }

    private val mMlneVipEndtv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.mlne_vip_endtv)
    }

    private val mMlneSetupIm by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.mlne_Setup_im)
    }

    private val mMlneYaoqinTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.mlne_yaoqin_tv)
    }

    private val mLlTimu by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.ll_timu)
    }

    private val mCopyCode by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.mlne_fuzhi)
    }

    private val mYaoqingmaRl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RelativeLayout>(R.id.yaoqingma_rl)
    }

    private val mPenYouQuanTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.penyouq_tv)
    }

    private val mFriends by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.pengyouq_ll)
    }

    private val mLeiJiSaveMoney by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.leijisheng_tv)
    }

    private val mSaveMoney by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.leijisheng_ll)
    }

    private val mWallet by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.minqian_tv)
    }

    private val mWalletLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.minqian_ll)
    }

    private val mYueDouTv by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.yuedou_tv)
    }

    private val mYueDouLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.yuedou_ll)
    }

    private val mMineLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.mlne_ll)
    }

    private val mIvBgMember by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ImageView>(R.id.ivBgMember)
    }

    private val mZhiDingVipLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<LinearLayout>(R.id.zhidingvip_ll)
    }

    private val mLlBgMember by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<RelativeLayout>(R.id.llbg_member)
    }

    private val mCustomerLl by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<TextView>(R.id.customer_ll)
    }

    private lateinit var mineBean: MineBean

    /**
     * Replaced with a new adapter on every responseMine, so it always reflects the most recent
     * MineBean.
     */
    var mMineTableAdapter: MineTableAdapter? = null

    override fun lazyInit() {
        super.lazyInit()

    }

    override fun initView() {
        super.initView()
        // Starts the data load. The result arrives later in responseMine, which overwrites the
        // placeholder texts and visibilities set further down.
        presenter?.run {
            requestMine()
        }

        // The state view's retry button repeats the same request, which lets a failed first load
        // be retried without recreating the fragment.
        stateView.setOnRetryClickListener(object :YsStateView.OnRetryClickListener{
            override fun onRetryClick() {
                presenter?.run {
                    requestMine()
                }
            }
        })

        // Logged-out defaults shown until the first response arrives. INVISIBLE, unlike GONE,
        // keeps the member and invite rows' space so the header does not shift when they appear.
        mMlneDhTv.text = "本地生活 尽在直订"
        mMlneDzTv.text = "登录/注册"
        mZhidinghuiyuanLl.visibility= View.INVISIBLE
        mYaoqingmaRl.visibility= View.INVISIBLE
        initClick()
        setMineTools()
        setPlatForm()
    }

    override fun onVisible() {
        super.onVisible()
    }


    /**
     * The three sections share one inner layout with the same child ids (rvHotelOrder, tv_name,
     * tv_sub_title, tvMore). Each lookup is therefore scoped to its own section container, here
     * hotelPlatform, so it finds that section's copy.
     */
    private fun setPlatForm() {
        var rvHotelOrder = hotelPlatform.findViewById<RecyclerView>(R.id.rvHotelOrder)
        hotelPlatform.findViewById<TextView>(R.id.tv_name).text="合作平台"
        hotelPlatform.findViewById<TextView>(R.id.tv_sub_title).text="PLATFORM"
        hotelPlatform.findViewById<TextView>(R.id.tvMore).visibility=View.INVISIBLE
        // The platform entries come from the text SimulateNetAPI returns for "platform.json",
        // parsed by fastjson into Tools. They are not part of the MineBean response, so they do
        // not change on refresh.
        val tools = JSON.parseObject(SimulateNetAPI.getOriginalFundData(activity, "platform.json"), Tools::class.java)
        val mineTableAdapter = MineTableAdapter(tools)
        rvHotelOrder.adapter=mineTableAdapter
        // A tap first asks LoginService whether the user is logged in. Only the alreadyLogin
        // branch opens the entry's jump target, and the noLogin branch is empty.
        mineTableAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().navigation(LoginService::class.java)
                    ?.loginChecked(object : LoginCallBack {
                        override fun alreadyLogin(jsonUserBean: String) {
                            // The lambda captures the local tools, so position indexes the same
                            // list the adapter was built from.
                            OpenAppAnyWhere.open(tools[position].jump)
                        }
                        override fun noLogin() {
                        }
                    })
        }
    }


    /**
     * Same setup as setPlatForm, applied to the hotelTools container with "order.json" as the data
     * source.
     */
    private fun setMineTools() {
        var rvHotelOrder = hotelTools.findViewById<RecyclerView>(R.id.rvHotelOrder)
        hotelTools.findViewById<TextView>(R.id.tv_name).text="常用工具"
        hotelTools.findViewById<TextView>(R.id.tv_sub_title).text="TOOL"
        hotelTools.findViewById<TextView>(R.id.tvMore).visibility=View.INVISIBLE
        val tools = JSON.parseObject(SimulateNetAPI.getOriginalFundData(activity, "order.json"), Tools::class.java)
        val mineTableAdapter = MineTableAdapter(tools)
        rvHotelOrder.adapter=mineTableAdapter
        mineTableAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().navigation(LoginService::class.java)
                    ?.loginChecked(object : LoginCallBack {
                        override fun alreadyLogin(jsonUserBean: String) {
                            // an entry without a jump target opens customer service
                            if (tools[position].jump.isEmpty()){
                                ZCSobotApi.openZCServiceCenter(this@ZhiDingMineFragment.context,
                                        ZcBotUtils.getInformation())
                            }else{
                                OpenAppAnyWhere.open(tools[position].jump)
                            }
                        }
                        override fun noLogin() {
                        }
                    })
        }
    }

    /**
     * The avatar, settings icon and account row all open the same "memberInfo" page, giving three
     * tap targets for one destination.
     */
    private fun initClick() {
        mUserIcon.setOnClickListener {
            openCenter(JSONObject(), "memberInfo")
        }
        mMlneSetupIm.setOnClickListener {
            openCenter(JSONObject(), "memberInfo")
        }
        mAccountLl.setOnClickListener {
            openCenter(JSONObject(), "memberInfo")
        }
        // Opens the main app route with position 2, which selects that index in the target screen.
        mLlBgMember.setOnClickListener {
            ARouter.getInstance().build("/main/mainApp")
                    .withInt("position", 2).navigation()
        }
        // Copies whatever invite code setUserInfo last wrote into mMlneYaoqinTv. When logged out,
        // that row is INVISIBLE, so it cannot normally be tapped.
        mCopyCode.setOnClickListener {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", mMlneYaoqinTv.getText())
            clipboard.setPrimaryClip(mClipData)
            ToastUtil.show(context, "复制成功")
        }

        mFriends.setOnClickListener {
            ARouter.getInstance().build("/mine/activity").navigation()
        }

        mSaveMoney.setOnClickListener {
        }

        mWalletLl.setOnClickListener {
            openCenter(JSONObject(), "myShop")
        }


        mYueDouLl.setOnClickListener {
            openCenter(JSONObject(), "integralMallShop")
        }

        // Customer service opens directly when TokenUtils reports a login; otherwise control goes
        // to toLogin.
        mCustomerLl.setOnClickListener {
            if (TokenUtils.getInstance().isLogin) {
                ZCSobotApi.openZCServiceCenter(this@ZhiDingMineFragment.context, ZcBotUtils.getInformation())
            } else {
                toLogin()
            }
        }
    }

    /**
     * Builds the JSON command for OpenAppAnyWhere. For example, openCenter(JSONObject(), "myShop")
     * sends {"routerPath":"rn:myShop","isLogin":"1"}. The passed object is modified in place, so
     * callers pass a fresh JSONObject each time.
     */
    private fun openCenter(jsonObject: JSONObject, pageId: String) {
        jsonObject.put("routerPath", "rn:$pageId")
        jsonObject.put("isLogin", "1")
        OpenAppAnyWhere.open(jsonObject.toJSONString())
    }


    override fun registerPresenter(): Class<ZhiDingMinePresenter>? {
        return ZhiDingMinePresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_zhidingmine
    }

    override fun supportTitle(): Boolean {
        return false
    }


    /**
     * Container for the hotel-order section, the only one of the three sections driven by server
     * data.
     */
    private val hotelOrder by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConsecutiveScrollerLayout>(R.id.hotel_order)
    }

    private val hotelTools by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConsecutiveScrollerLayout>(R.id.hotel_tools)
    }

    private val hotelPlatform by lazy(LazyThreadSafetyMode.NONE) {
        mRootView.findViewById<ConsecutiveScrollerLayout>(R.id.hotel_platform)
    }

    /**
     * Presenter callback. It stores the bean, sets the member card background, and then redraws
     * the header and the order section.
     */
    override fun responseMine(data: MineBean) {
        GlideUtils.getInstance().with().displayImage(data!!.cardImg, mIvBgMember, GlideUtils.requestOptions)
        mineBean = data

        setUserInfo(data)

        setHotelOrder(data)

    }

    /**
     * Runs on every response, so the titles, adapter and click listeners are reassigned each time;
     * setOnClickListener replaces the previous listener rather than adding to it.
     */
    private fun setHotelOrder(data: MineBean) {
        var rvHotelOrder = hotelOrder.findViewById<RecyclerView>(R.id.rvHotelOrder)
        hotelOrder.findViewById<TextView>(R.id.tv_name).text="酒店客房订单"
        hotelOrder.findViewById<TextView>(R.id.tv_sub_title).text="HOTEL"

        hotelOrder.findViewById<TextView>(R.id.tvMore).text="更多"
        mMineTableAdapter = MineTableAdapter(data.hotelOrder)
        rvHotelOrder.adapter=mMineTableAdapter
        // "More" opens the hotel order list with params {"tabIndex":"1"} nested under "params".
        // Item taps instead send a top-level "index" through RnRouterManager.
        hotelOrder.findViewById<TextView>(R.id.tvMore).setOnClickListener {
            val json = JSONObject()
            json["routerPath"] = "rn:YCHotelOrderList"
            json["isLogin"] = "1"
            val jsonObject = JSONObject()
            jsonObject["tabIndex"] = "1"
            json["params"] = jsonObject
            OpenAppAnyWhere.open(json.toJSONString())

        }

        // item position n opens the order list at index n + 1
        mMineTableAdapter!!.setOnItemClickListener{
            // Positions outside 0..3 match no branch, so taps on any extra items do nothing. Each
            // branch checks the login state at tap time, not when the list was built. For example,
            // a logged-in tap on position 2 sends {"index":"3"} to YCHotelOrderList.
            adapter: BaseQuickAdapter<Any?, BaseViewHolder?>, view: View, position: Int ->
                when(position){
                    0->{
                        if (TokenUtils.getInstance().isLogin) {
                            val json = JSONObject()
                            json["index"] = "1"
                            RnRouterManager.jumpToRnWithParams(context, "YCHotelOrderList", json.toJSONString())
                        }else {
                            toLogin()
                        }
                    }
                    1->{
                        if (TokenUtils.getInstance().isLogin) {
                            val json = JSONObject()
                            json["index"] = "2"
                            RnRouterManager.jumpToRnWithParams(context, "YCHotelOrderList", json.toJSONString())
                        }else {
                            toLogin()
                        }
                    }
                    2->{
                        if (TokenUtils.getInstance().isLogin) {
                            val json = JSONObject()
                            json["index"] = "3"
                            RnRouterManager.jumpToRnWithParams(context, "YCHotelOrderList", json.toJSONString())
                        }else {
                            toLogin()
                        }
                    }
                    3->{
                        if (TokenUtils.getInstance().isLogin) {
                            val json = JSONObject()
                            json["index"] = "4"
                            RnRouterManager.jumpToRnWithParams(context, "YCHotelOrderList", json.toJSONString());
                        }else {
                            toLogin()
                        }
                    }
                }

        }

    }

    /**
     * Only calls LoginService.loginChecked. Both callback bodies are empty, so this method reacts
     * to neither result itself.
     */
    private fun toLogin() {
        ARouter.getInstance().navigation(LoginService::class.java)?.loginChecked(object : com.brivarel.router.service.LoginCallBack {
            override fun alreadyLogin(jsonUserBean: String) {
            }

            override fun noLogin() {
            }

        })
    }

    /**
     * Chooses between a member layout and a guest layout based on TokenUtils at call time, not on
     * anything in MineBean. In both cases the header texts come from data.userInfo.
     */
    private fun setUserInfo(data: MineBean) {
        if (TokenUtils.getInstance().isLogin()) {
            mMlneDzTv.text = data.userInfo.nickName
            mMlneDhTv.text = data.userInfo.mobile
            mMlneYaoqinTv.text = data.userInfo.inviteCode
            mPenYouQuanTv.text = data.userInfo.fourData.friends
            GlideUtils.getInstance().with().displayImage(data.userInfo.vipIcon, mIvIcon)
            SPUtils.setInviteCode(data.userInfo.inviteCode)
            mZhidinghuiyuanLl.visibility = View.VISIBLE
            // A vipStatus of exactly 1 picks the member badge background and hides the join-VIP
            // row. Any other value shows the join-VIP row.
            if (data.userInfo.vipStatus == 1) {
                mZhidinghuiyuanLl.background = resources.getDrawable(R.drawable.mine_mlne_zhuceyo)
                mZhiDingVipLl.visibility = View.GONE
            } else {
                mZhidinghuiyuanLl.background = resources.getDrawable(R.drawable.mlne_member)
                mZhiDingVipLl.visibility = View.VISIBLE
            }
            mZhidinghuiyuanTv.text = data.userInfo.vipName
            mYaoqingmaRl.visibility = View.VISIBLE
            mMlneVipEndtv.text = data.userInfo.vipExpire
        } else {
            // Guest view: the friend count reads "0", the expiry text is cleared, and the header
            // lines use userInfo.text1 and text2 from the server instead of the fixed defaults set
            // in initView.
            mZhiDingVipLl.visibility = View.GONE
            mPenYouQuanTv.text = "0"
            mMlneVipEndtv.text = ""

            mZhidinghuiyuanLl.visibility = View.INVISIBLE
            mYaoqingmaRl.visibility = View.INVISIBLE
            mMlneDzTv.text = data.userInfo.text1
            mMlneDhTv.text = data.userInfo.text2
        }
        // The wallet, bean and saved-money figures are shown whether or not the user is logged in.
        mWallet.text = data.userInfo.fourData.myWallet
        mYueDouTv.text = data.userInfo.fourData.myBean
        mLeiJiSaveMoney.text = data.userInfo.fourData.saveMoney
        // Loads the avatar with the application context and a circle crop, so the request is tied
        // to the app's lifetime rather than this fragment's.
        Glide.with(LibApp.getInstance())
                .load(data.userInfo.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mUserIcon)
    }


    /**
     * EventBus delivers every Message to all three subscriber methods here, and each one filters
     * by the message string. This one handles only "LOGOUT".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceive(message: Message) {
        when (message.message) {
            "LOGOUT" -> {
                presenter?.run {
                    requestMine()
                }

                // Rewrites the shared app_info JSON after logout. It clears "mobile", sets "mid"
                // to "0", stores the current authorization token, and writes the string back to
                // YsHttpUtil.
                val app_info = JSON.parseObject(YsHttpUtil.getInstance().app_info)
                app_info.put("mobile", "")
                app_info.put("mid", "0")
                app_info.put("token", TokenUtils.getInstance().getAuthorization())
                YsHttpUtil.getInstance().app_info = app_info.toJSONString()
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    //有消息过来的时候会执行
    fun onMessageEvents(message: Message) {
        // "LOGIN" and "GO_VIP_PAY_RESULT" both reload the page, which picks up the new login state
        // or VIP status.
        if (message.message == "LOGIN") {
            presenter?.run {
                requestMine()
            }
        } else if (message.message == "GO_VIP_PAY_RESULT") {
            presenter?.run {
                requestMine()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    //有消息过来的时候会执行
    fun onsendMineEvents(message: Message) {
        // Lets other screens force this page to reload by posting "REFRESH_EVENT".
        if (message.message == "REFRESH_EVENT") {
            presenter?.run {
                requestMine()
            }
        }
    }

    override fun supportEventBus(): Boolean {
        return true
    }

}
