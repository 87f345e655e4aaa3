/*
 * Subscribes to the model's home request and forwards the result to the view, with
 * LoadingCoreSubscribe driving the view's stateView.
 */
package com.brivitia.vip.business.shop.presenter

import com.example.baselib.base.BaseBean
import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.brivitia.vip.bean.VipHome
import com.brivitia.vip.business.shop.contract.VipShopHomeContract
import com.brivitia.vip.business.shop.model.VipShopHomeModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

/**
 *
 * @Title: VipShopHomePresenter
 * @Package com.brivitia.vip.business.shop.presenter
 */
class VipShopHomePresenter : BaseMvpPresenter<VipShopHomeContract.IView, VipShopHomeContract.IModel>(), VipShopHomeContract.IPresenter {

    override fun registerModel(): Class<out VipShopHomeContract.IModel> = VipShopHomeModel::class.java

    override fun requestHome() {
        // The view's bindToLife() transformer is composed into the chain before subscribing.
        getModel().requestHome().compose<BaseBean<VipHome>>(mvpView.bindToLife())
            .subscribe(object : LoadingCoreSubscribe<VipHome>(mvpView.stateView) {
                override fun onResponse(t: VipHome?) {
                    // A null payload is dropped, so responseHome only ever receives a non-null
                    // VipHome.
                    t?.let {
                        mvpView.responseHome(it)

                    }
                }

                override fun onFailure(t: String?) {

                }

            })
    }


}
