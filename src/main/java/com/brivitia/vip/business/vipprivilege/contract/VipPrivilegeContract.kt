/*
 * Declares the MVP contract for VIP privileges: the model returns observables of BaseBean-wrapped
 * responses, the presenter starts the same two requests, and the view receives the unwrapped
 * interest list or web-link bean.
 */
package com.brivitia.vip.business.vipprivilege.contract

import com.example.baselib.base.BaseBean
import com.brivitia.vip.bean.VipInterestsBean
import com.brivitia.vip.bean.WebLinkBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface VipPrivilegeContract {
    interface IView : IViewContract {
        fun memberInterests(categoryBean: List<VipInterestsBean>)
        fun webLink(webLinkBean: WebLinkBean)
    }

    interface IPresenter : IPresenterContract {
        fun getMember()
        /**
         * The map is passed on unchanged in type to the model's getWebLink.
         */
        fun getWebLink(stringStringMap: Map<String,Any>)
    }

    interface IModel : IModelContract {
        fun getMember(): Observable<BaseBean<List<VipInterestsBean>>>
        fun getWebLink(stringStringMap:Map<String,Any>): Observable<BaseBean<WebLinkBean>>
    }
}
