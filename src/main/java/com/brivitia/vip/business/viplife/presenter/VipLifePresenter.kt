/*
 * Presenter that requests VipLife data through VipLifeModel, binds the stream to the view's
 * lifecycle and passes non-null results to the view's responseLife. The loadingState flag picks
 * the subscriber: true uses a LoadingSubscribe tied to the view's state view, and false uses a
 * NoLoadingSubscribe that reports failures through loadMoreFail.
 */
package com.brivitia.vip.business.viplife.presenter

import com.example.baselib.subscriber.LoadingSubscribe
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.brivitia.vip.bean.viplife.VipLife
import com.brivitia.vip.business.viplife.contract.VipLifeContract
import com.brivitia.vip.business.viplife.model.VipLifeModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class VipLifePresenter : BaseMvpPresenter<VipLifeContract.IView,VipLifeContract.IModel>(),VipLifeContract.IPresenter{
    override fun registerModel(): Class<out VipLifeContract.IModel> {
        return VipLifeModel::class.java
    }

    override fun requestVipLife(map: Map<String, Any>, loadingState: Boolean) {
        model.requestVipLife(map)
            .compose(mvpView.bindToLife())
            .subscribe(if (loadingState) object : LoadingSubscribe<VipLife>(mvpView.getStateView()){
                override fun onResponse(t: VipLife?) {
                    // A null payload is dropped, so the view is not called for it.
                    t?.let { mvpView.responseLife(it) }
                }

                override fun onFailure(t: String?) {

                }

            } else object : NoLoadingSubscribe<VipLife>(){
                override fun onResponse(t: VipLife?) {
                    t?.let { mvpView.responseLife(it) }
                }

                override fun onFailure(t: String?) {
                    mvpView.loadMoreFail()
                }

            })
    }
}
