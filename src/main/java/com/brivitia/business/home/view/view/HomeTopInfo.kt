/*
 * Displays the home screen's top member panel: a FrameLayout that inflates its own layout and
 * fills it from a TopVipInfo. Every constructor calls initView, which inflates the layout,
 * attaches it as the only child and wires the coupon and login click handlers. Callers then pass
 * data to setTopInfoModel. It loads the three images, chooses the logged-in or logged-out section
 * from TokenUtils, and colors the texts by memberType. It ends with setIcons, which binds the
 * rights list. The child views are lazy lookups on mView, and mHomeTopInfo is stored so the list
 * binder can read memberType later.
 */
package com.brivitia.business.home.view.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.GlideUtils
import com.example.baselib.utils.utils.TokenUtils
import com.example.baselib.widget.CircleImageView
import com.open.OpenAppAnyWhere
import com.brivarel.common.rvx.bindData
import com.brivarel.common.rvx.vertical
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.topinfo.Icon
import com.brivitia.business.home.bean.topinfo.TopVipInfo
import com.brivitia.business.home.bean.vip.Jump

/**
 * 首页顶部个人信息
 */
class HomeTopInfo : FrameLayout {

    /**
     * Each lookup runs once, on first access, against mView. A lookup made before initView sets
     * mView would cache null for good, because lazy also keeps a null result.
     */
    private val mIvUserIcon: CircleImageView? by lazy { mView?.findViewById(R.id.iv_user_icon) }
    private val mIvUserLine: ImageView? by lazy { mView?.findViewById(R.id.iv_user_line) }
    private val mIvUserRight: ImageView? by lazy { mView?.findViewById(R.id.iv_user_right) }
    private val mTvUserName: TextView? by lazy { mView?.findViewById(R.id.tv_user_name) }
    private val mTvUserNameInfo: TextView? by lazy { mView?.findViewById(R.id.tv_user_name_info) }
    private val mTvSaveMoney: TextView? by lazy { mView?.findViewById(R.id.tv_save_money) }
    private val mTvSaveMoneyInfo: TextView? by lazy { mView?.findViewById(R.id.tv_save_money_info) }
    private val mLlUserInfo: LinearLayout? by lazy { mView?.findViewById(R.id.ll_user_info) }
    private val mRvRights: RecyclerView? by lazy { mView?.findViewById(R.id.rv_rights) }
    private val mTvBottomLeftInfo: TextView? by lazy { mView?.findViewById(R.id.tv_bottom_left_info) }
    private val mNoLogin: TextView? by lazy { mView?.findViewById(R.id.ll_no_login_bottom) }
    private val mTvBottomRightInfo: TextView? by lazy { mView?.findViewById(R.id.tv_bottom_right_info) }
    private val mIvRightArrow: ImageView? by lazy { mView?.findViewById(R.id.iv_right_arrow) }
    private val mLlBottom: LinearLayout? by lazy { mView?.findViewById(R.id.ll_bottom) }
    private val mLlUserRight: LinearLayout? by lazy { mView?.findViewById(R.id.ll_user_right) }

    //顶部数据
    var mHomeTopInfo: TopVipInfo? = null

    /**
     * Root of the inflated layout; every lazy view lookup above reads it, so it must be set before
     * any of them is touched.
     */
    private var mView: View? = null
    var mContext: Context? = null

    /**
     * Each constructor calls initView, so the layout is inflated exactly once, whichever
     * constructor the inflater uses.
     */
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

    private fun initView(context: Context) {
        this.mContext = context
        // With a null parent, the layout root's own layout_* attributes are not applied. addView
        // without params then gives it FrameLayout's default MATCH_PARENT in both directions.
        mView = LayoutInflater.from(mContext).inflate(R.layout.home_incloude_vip_top, null, false)
        addView(mView)

        //查看全部
        mTvBottomRightInfo?.setOnClickListener {
            // Passes a JSON route description string to OpenAppAnyWhere.open. The coupon text and
            // the arrow below open the same route, so both need changing together.
            OpenAppAnyWhere.open("{ \"routerPath\": \"rn:CouponCenterPage\",\n    \"isLogin\":1,\n    \"params\": {\n        \"tabIndex\": \"1\",\n          \"title\":\"我的优惠券\"\n    }\n}")
        }
        mIvRightArrow?.setOnClickListener {
            OpenAppAnyWhere.open("{  \"routerPath\": \"rn:CouponCenterPage\",\n    \"isLogin\":1,\n    \"params\": {\n        \"tabIndex\": \"1\",\n          \"title\":\"我的优惠券\"\n    }\n}")
        }

        //登录按钮
        mIvUserIcon?.setOnClickListener {
            val tokenUtils = TokenUtils.getInstance()
            val isLogin = tokenUtils.isLogin
            if (!isLogin) {
                toLogin()
            }
        }

        // Same rule as the avatar: the name starts the login check only for a logged-out user.
        mTvUserName?.setOnClickListener {
            val tokenUtils = TokenUtils.getInstance()
            val isLogin = tokenUtils.isLogin
            if (!isLogin) {
                toLogin()
            }
        }
    }

    /**
     * Gets LoginService through ARouter and calls loginChecked. Both callback methods are empty,
     * so this view is not refreshed by the result; it changes only when setTopInfoModel is called
     * again.
     */
    private fun toLogin() {
        ARouter
            .getInstance()
            .navigation(LoginService::class.java)
            .loginChecked(object : LoginCallBack {
                override fun alreadyLogin(jsonUserBean: String) {
                }

                override fun noLogin() {
                }
            })
    }

    /**
     * 数据赋值
     */
    fun setTopInfoModel(topInfo: TopVipInfo) {
        // Stored before use so setIcons and the per-item binder can read memberType; topInfo is
        // non-null, so the let block always runs.
        this.mHomeTopInfo = topInfo
        mHomeTopInfo?.let {
            // headLabel goes into the small image beside the name, headImg into the avatar, and
            // headCircle into the ring around it.
            GlideUtils.getInstance().with(LibApp.getInstance()).displayImage(
                it.headLabel,
                mIvUserRight,
                GlideUtils.requestOptions
            )
            GlideUtils.getInstance().with(LibApp.getInstance()).displayImage(
                it.headImg,
                mIvUserIcon,
                GlideUtils.requestOptions
            )
            GlideUtils.getInstance().with(LibApp.getInstance()).displayImage(
                it.headCircle,
                mIvUserLine,
                GlideUtils.requestOptions
            )
            mTvUserName?.text = it.nickName

            // Login state is read only at bind time. If it changes later, the shown sections stay
            // as they are until this method runs again.
            val tokenUtils = TokenUtils.getInstance()
            val isLogin = tokenUtils.isLogin
            if (isLogin) {
                mTvUserNameInfo?.visibility = View.VISIBLE
                mTvUserNameInfo?.text = it.rights
                // Logged in: the rights line, the bottom savings/coupon row and the label area are
                // shown, and the logged-out promo is hidden.
                mLlBottom?.visibility = View.VISIBLE
                mLlUserRight?.visibility = View.VISIBLE
                mNoLogin?.visibility = View.GONE
            } else {
                mTvUserNameInfo?.visibility = View.GONE
                mLlBottom?.visibility = View.GONE
                mLlUserRight?.visibility = View.GONE
                mNoLogin?.visibility = View.VISIBLE
                // Logged out: a fixed promo line in white, with the currency sign at 11sp between
                // two 14sp runs; the true argument makes the sizes sp.
                SpanUtils.with(mNoLogin)
                    .append("加入直订会员每年省/赚")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .setFontSize(14, true)
                    .append(" ¥")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .setFontSize(11, true)
                    .append("12439，享会员8+权益")
                    .setForegroundColor(Color.parseColor("#FFFFFF"))
                    .setFontSize(14, true)
                    .create()
            }

            // Set in both login states, before the memberType branch recolors it.
            mTvSaveMoney?.text = it.saveWord

            // Type 0 only recolors the name: it builds no spans and leaves mIvUserRight's
            // visibility and the other colors as a previous bind set them. Types 1–3 color four
            // texts and build the spans. Type 1 hides the label image, and 2 and 3 show it. Any
            // other value leaves everything unchanged.
            when (it.memberType) {
                0 -> {
                    mTvUserName?.setTextColor(Color.parseColor("#FEE1AA"))
                }
                1 -> {
                    mTvUserName?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvUserNameInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvSaveMoney?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvSaveMoneyInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    // Fills the bottom-left, bottom-right and save-money spans for this tier.
                    setSB1Color(it)
                    mIvUserRight?.visibility = View.GONE
                }
                2 -> {
                    mTvUserName?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvUserNameInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvSaveMoney?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvSaveMoneyInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    setSB2Color(it)
                    mIvUserRight?.visibility = View.VISIBLE
                }
                3 -> {
                    mTvUserName?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvUserNameInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    mTvSaveMoney?.setTextColor(Color.parseColor("#FEE1AA"))
                    mIvUserRight?.visibility = View.VISIBLE
                    mTvSaveMoneyInfo?.setTextColor(Color.parseColor("#FEE1AA"))
                    setSB3Color(it)
                }
            }
        }

        // Runs on every bind, after mHomeTopInfo is set, since the icon binder dereferences it
        // with !!.
        setIcons()
    }

    /**
     * Builds three spans. Bottom-left and bottom-right are rebuilt only when both their word and
     * amount are non-null; otherwise the earlier text stays. For example, word "Saved" and amount
     * "25" give "Saved ¥25": word at 12sp, sign at 13sp, bold amount at 17sp, all white. The
     * save-money line is always rebuilt as a gold "¥" at 13sp followed by a bold 19sp amount.
     */
    private fun setSB1Color(topInfo: TopVipInfo) {
        if (null != topInfo.bottomSaveWord && null != topInfo.bottomSaveMoney) {
            SpanUtils.with(mTvBottomLeftInfo)
                .append(topInfo.bottomSaveWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.bottomSaveMoney)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        if (null != topInfo.couponWord && null != topInfo.couponBalance) {
            SpanUtils.with(mTvBottomRightInfo)
                .append(topInfo.couponWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.couponBalance)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        SpanUtils.with(mTvSaveMoneyInfo)
            .append("¥")
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(13, true)
            .append(topInfo.saveMoney)
            .setBold()
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(19, true)
            .create()
    }

    /**
     * Produces the same three spans, colors and sizes as setSB1Color, for memberType 2.
     */
    private fun setSB2Color(topInfo: TopVipInfo) {
        if (null != topInfo.bottomSaveWord && null != topInfo.bottomSaveMoney) {
            SpanUtils.with(mTvBottomLeftInfo)
                .append(topInfo.bottomSaveWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.bottomSaveMoney)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        if (null != topInfo.couponWord && null != topInfo.couponBalance) {
            SpanUtils.with(mTvBottomRightInfo)
                .append(topInfo.couponWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.couponBalance)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        SpanUtils.with(mTvSaveMoneyInfo)
            .append("¥")
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(13, true)
            .append(topInfo.saveMoney)
            .setBold()
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(19, true)
            .create()
    }

    /**
     * Produces the same three spans, colors and sizes as setSB1Color, for memberType 3.
     */
    private fun setSB3Color(topInfo: TopVipInfo) {
        if (null != topInfo.bottomSaveWord && null != topInfo.bottomSaveMoney) {
            SpanUtils.with(mTvBottomLeftInfo)
                .append(topInfo.bottomSaveWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.bottomSaveMoney)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        if (null != topInfo.couponWord && null != topInfo.couponBalance) {
            SpanUtils.with(mTvBottomRightInfo)
                .append(topInfo.couponWord)
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(12, true)
                .append(" ¥")
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(13, true)
                .append(topInfo.couponBalance)
                .setBold()
                .setForegroundColor(Color.parseColor("#FFFFFF"))
                .setFontSize(17, true)
                .create()
        }

        SpanUtils.with(mTvSaveMoneyInfo)
            .append("¥")
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(13, true)
            .append(topInfo.saveMoney)
            .setBold()
            .setForegroundColor(Color.parseColor("#FEE1AA"))
            .setFontSize(19, true)
            .create()
    }

    /**
     * 权益图标列表
     */
    private fun setIcons() {
        // The list is bound only when icon is non-null. The list size is passed to vertical, and
        // each item is inflated from the bottom-icon layout.
        mHomeTopInfo?.let {
            val icons = it.icon
            if (icons != null) {
                val size = icons.size
                mRvRights?.let { rv ->
                    rv.vertical(size)?.bindData(
                        mHomeTopInfo?.icon!!,
                        R.layout.home_item_top_search_bottom_icon
                    ) { holder, t, i ->
                        GlideUtils.getInstance().with(LibApp.getInstance()).displayImage(
                            t.image,
                            holder.getView(R.id.iv_icon),
                            GlideUtils.requestOptions
                        )
                        // The image and the title come from the same Icon item.
                        holder.getView<TextView>(R.id.tv_content).text = t.title

                        // memberType is read from the stored model each time an item binds, not
                        // captured when the list is set up. Types 0 and 1 share a dark text color,
                        // 2 and 3 each get their own, and any other value keeps the layout's
                        // color.
                        when (mHomeTopInfo!!.memberType) {
                            0 -> {
                                holder.getView<TextView>(R.id.tv_content)
                                    .setTextColor(Color.parseColor("#272931"))
                            }
                            1 -> {
                                holder.getView<TextView>(R.id.tv_content)
                                    .setTextColor(Color.parseColor("#272931"))
                            }
                            2 -> {
                                holder.getView<TextView>(R.id.tv_content)
                                    .setTextColor(Color.parseColor("#3F2501"))
                            }
                            3 -> {
                                holder.getView<TextView>(R.id.tv_content)
                                    .setTextColor(Color.parseColor("#000320"))
                            }
                        }
                    }
                }
            }
        }

        // Attached to whatever adapter the RecyclerView holds, if it is a BaseQuickAdapter. This
        // runs even when icon was null, so it can attach to an adapter from an earlier bind.
        mRvRights?.let {
            val baseQuickAdapter = it.adapter as? BaseQuickAdapter<*, *>
            baseQuickAdapter?.setOnItemClickListener { adapter, _, i ->
                val icon: Icon = adapter.data.get(i) as Icon
                // A tap opens the jump's android string through OpenAppAnyWhere; if jump or its
                // android value is null, the tap is ignored.
                val jumpDetail: Jump? = icon.jump
                jumpDetail?.let {
                    jumpDetail.android?.let { androidJump ->
                        OpenAppAnyWhere.open(androidJump)
                    }
                }
            }
        }
    }
}
