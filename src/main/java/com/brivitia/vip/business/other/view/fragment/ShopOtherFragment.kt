/*
 * Shows a tappable banner image and a title icon, both chosen by the arguments that newInstance
 * packs into the bundle. initView reads the image URL and titleId, loads the image through
 * GlideUtils, then uses titleId to pick both the icon and the click route: 1 means the hotel
 * drawable and /main/homeHotel, and any other value means the icon_vip_reful drawable and the oil
 * route.
 */
package com.brivitia.vip.business.other.view.fragment

import android.os.Bundle
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.example.baselib.utils.utils.GlideUtils
import com.brivitia.vip.R
import com.brivitia.vip.business.other.contract.ShopOtherContract
import com.brivitia.vip.business.other.presenter.ShopOtherPresenter

import kotlin.LazyThreadSafetyMode

import mvp.ljb.kt.fragment.BaseMvpFragment

/**
 *
 * @Title: ShopOtherFragment
 */
class ShopOtherFragment :
    BaseMvpFragment<ShopOtherContract.IPresenter>(), ShopOtherContract.IView {
    /**
     * These views are lazy without locking and are resolved from mRootView on first access, so
     * only touch them once the root view is inflated.
     */
    private val mIvMainImage: ImageView by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageView>(R.id.iv_main_image) }
    private val mIvTitle: ImageView by lazy(LazyThreadSafetyMode.NONE) { mRootView.findViewById<ImageView>(R.id.iv_title) }
    var image: String? = ""
    var titleId:Int?=0
    override fun registerPresenter(): Class<out ShopOtherContract.IPresenter> = ShopOtherPresenter::class.java

    override fun getLayoutId(): Int = R.layout.fragment_shopother

    override fun initView() {
        super.initView()
        image=requireArguments().getString("image")
        // getInt yields 0 for a missing key, so titleId is never null and the second when branch
        // catches every value other than 1.
        titleId=requireArguments().getInt("titleId")
        GlideUtils.getInstance().with().displayImage(image, mIvMainImage, GlideUtils.requestOptions)
        when{
            titleId==1 -> mIvTitle.setImageResource(R.drawable.icon_vip_hotel)
            titleId!=null->mIvTitle.setImageResource(R.drawable.icon_vip_reful)

        }

        mIvMainImage.setOnClickListener {
            when {
                titleId==1 -> {
                    // greenChannel() makes ARouter skip its interceptors, for the hotel route
                    // only.
                    ARouter.getInstance().build("/main/homeHotel")
                        .greenChannel().navigation()
                }
                else -> ARouter.getInstance().build("/mainOil/OilMainActivity").navigation()
                }
        }
    }

    override fun supportTitle(): Boolean =false
    companion object{
        fun newInstance(image:String,titleId:Int):ShopOtherFragment{
            val bundle=Bundle()
            bundle.putString("image",image)
            bundle.putInt("titleId",titleId)
            return ShopOtherFragment().apply {
                arguments=bundle
            }
        }
    }
}
