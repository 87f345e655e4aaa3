/*
 * Drives the VIP privilege view from the model's two requests. Each stream is composed with the
 * view's bindToLife transformer and subscribed with a loading subscriber built on the view's
 * stateView. Non-null results go to memberInterests or webLink, and both onFailure handlers are
 * empty.
 */
package com.brivitia.vip.business.vipprivilege.presenter

import com.example.baselib.base.BaseBean
import com.example.baselib.callback.CallClazzProxy
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.subscriber.LoadingSubscribe
import com.google.gson.reflect.TypeToken
import com.brivitia.vip.bean.VipInterestsBean
import com.brivitia.vip.bean.WebLinkBean
import com.brivitia.vip.business.vipprivilege.contract.VipPrivilegeContract
import com.brivitia.vip.business.vipprivilege.model.VipPrivilegeModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class VipPrivilegePresenter : BaseMvpPresenter<VipPrivilegeContract.IView, VipPrivilegeContract.IModel>(),
VipPrivilegeContract.IPresenter {

    override fun registerModel(): Class<VipPrivilegeModel> {
        return VipPrivilegeModel::class.java
    }

    override fun getMember() {
        // The CallClazzProxy's TypeToken keeps the full List<VipInterestsBean> type at runtime,
        // which erasure would otherwise lose, so applyCacheSchedulers can turn
        // BaseBean<List<VipInterestsBean>> into the bare list.
        model.getMember()
            .compose(
                RxSchedulers
                    .applyCacheSchedulers(object : CallClazzProxy<BaseBean<List<VipInterestsBean>>, List<VipInterestsBean>>(object :
                        TypeToken<List<VipInterestsBean>>() {}.type) {})
            )
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingCoreSubscribe<List<VipInterestsBean>>(mvpView.stateView){
                override fun onResponse(t: List<VipInterestsBean>?) {
                    // A null list is skipped, so memberInterests is never called with null, while
                    // an empty list still reaches the view.
                    t?.let {
                        mvpView.memberInterests(it)

                    }
                }
                override fun onFailure(t: String?) {

                }
            })
    }

    override fun getWebLink(stringStringMap: Map<String, Any>) {
        // Unlike getMember, no cache scheduler or type proxy is applied here, and LoadingSubscribe
        // is typed on WebLinkBean while the model emits BaseBean<WebLinkBean>.
        model.getWebLink(stringStringMap)
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<WebLinkBean>(mvpView.stateView){
                override fun onResponse(t: WebLinkBean?) {
                    t?.let {
                        mvpView.webLink(it)
                    }
                }

                override fun onFailure(t: String?) {

                }
            })
    }
}
