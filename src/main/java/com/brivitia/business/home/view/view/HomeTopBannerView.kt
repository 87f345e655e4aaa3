/*
 * Shows a banner carousel, filled from a HomeBanner, and acts on taps by each item's numeric type
 * fields. Each of the three constructors calls initView, which keeps the context and adds the
 * inflated layout. The lazy XBanner lookup reads mView, so it only works once initView has run.
 * setBannerModel sets the data, the per-page image loader and the click routing together.
 */
package com.brivitia.business.home.view.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.base.LibApp
import com.example.baselib.utils.utils.CommonActivityManager
import com.example.baselib.utils.utils.GlideUtils
import com.open.OpenAppAnyWhere
import com.open.ThreeWayUtil
import com.stx.xhb.androidx.XBanner
import com.brivarel.router.service.LoginCallBack
import com.brivarel.router.service.LoginService
import com.brivitia.business.home.R
import com.brivitia.business.home.bean.banner.BannerItem
import com.brivitia.business.home.bean.banner.HomeBanner
import com.brivitia.business.home.bean.search.HomeSearch

class HomeTopBannerView : FrameLayout {
    /**
     * Reading this before setBannerModel has run throws UninitializedPropertyAccessException.
     */
    lateinit var mHomeBannerModel:HomeBanner
    lateinit var mHomeSearchModel:HomeSearch
    var mContext: Context?=null
    var mView:View? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        mContext = context
        // With a null parent, the root's XML layout_ attributes are dropped and addView gives it
        // FrameLayout's default params.
        mView = LayoutInflater.from(context).inflate(R.layout.home_include_banner,null,false)
        addView(mView)
    }

    /**
     * The first access caches its result, including null; if the id is absent, every banner call
     * below is skipped.
     */
    private val mHomeBanner by lazy { mView?.findViewById<XBanner>(R.id.home_banner) }

    fun setBannerModel(banner: HomeBanner) {
        this.mHomeBannerModel = banner
        val list = mHomeBannerModel.list
        // A null list skips only setBannerData; the image loader and click listener are still
        // installed.
        list?.let {
            mHomeBanner?.setBannerData(R.layout.home_item_banner,list)
        }
        // Called once for each page. The cast assumes every model passed to setBannerData is a
        // BannerItem.
        mHomeBanner?.loadImage { _, model, view, _ ->
            val item = model as BannerItem
            val imageView = view.findViewById<ImageView>(R.id.iv_item_banner)
            GlideUtils.getInstance()
                .with(LibApp.getInstance())
                .displayImage(item.image, imageView, GlideUtils.requestOptions)
        }

        mHomeBanner?.setOnItemClickListener { _, model, _, _ ->
            val item = model as BannerItem
            // Type 1 opens from jump.android, type 2 uses url, and any other or null type does
            // nothing.
            if (item.type != null && 1 == item.type) {
                //打开app所需配置从其中获取
                val jump = item.jump
                OpenAppAnyWhere.open(jump?.android)
            } else if (item.type != null && 2 == item.type) {
                // When jumpApp is 1, the url goes to ThreeWayUtil.startToJd and neither login nor
                // ACTION_VIEW is used.
                if (item.jumpApp != null && 1 == item.jumpApp) {
                    ThreeWayUtil.startToJd(context, item.url)
                } else {
                    // When ifNeedLogin is 1, the LoginService is found through ARouter's service
                    // lookup and asked to check login.
                    if (item.ifNeedLogin != null && 1 == item.ifNeedLogin) {
                        //需要登录
                        ARouter.getInstance().navigation(LoginService::class.java)
                            .loginChecked(object : LoginCallBack {
                                override fun noLogin() {}
                                override fun alreadyLogin(jsonUserBean: String) {}
                            })
                    } else {
                        //直接跳转
                        val uri = Uri.parse(item.url)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // The activity is started from the activity CommonActivityManager reports
                        // as current, not from this view's context.
                        CommonActivityManager.getInstance().currentActivity.startActivity(intent)
                    }
                }
            }
        }
    }

    fun setSearchModel(banner: HomeSearch) {
    }
}
