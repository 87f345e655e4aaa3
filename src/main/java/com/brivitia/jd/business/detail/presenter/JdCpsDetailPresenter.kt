/*
 * Forwards a detail request from the view to the model and routes the outcome back. A result goes
 * to the view's onResponse, and a failure goes to a toast plus the empty state.
 */
package com.brivitia.jd.business.detail.presenter

import com.blankj.utilcode.util.ToastUtils
import com.example.baselib.subscriber.NoLoadingSubscribe
import com.brivitia.jd.business.detail.bean.CpsGooodsDetailBean
import com.brivitia.jd.business.detail.contract.JdCpsDetailContract
import com.brivitia.jd.business.detail.model.JdCpsDetailModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class JdCpsDetailPresenter: BaseMvpPresenter<JdCpsDetailContract.IView, JdCpsDetailContract.IModel>(), JdCpsDetailContract.IPresenter {

    override fun registerModel(): Class<JdCpsDetailModel> {
        return JdCpsDetailModel::class.java
    }

    override fun request(
        goods_id: String?,
        uid: String?,
        channel_id: String?,
        type: String?,
        liveId: String?,
        liveMid: String?,
        brand: String?,
        commission: String?
    ) {
        // The view's bindToLife transformer is composed before subscribe, so it wraps the whole
        // stream the callbacks below observe.
        model
            .request(goods_id,uid,channel_id,type,liveId,liveMid,brand,commission)
            .compose(mvpView.bindToLife())
            .subscribe(object : NoLoadingSubscribe<CpsGooodsDetailBean>() {
                override fun onFailure(t: String) {
                    // On failure the message is shown as a long toast and the state view switches
                    // to its empty state. Nothing is passed to the view's onResponse.
                    ToastUtils.showLong(t)
                    mvpView.stateView.showEmpty()
                }

                override fun onResponse(t: CpsGooodsDetailBean?) {
                    mvpView.onResponse(t)
                }
            })
    }

}
