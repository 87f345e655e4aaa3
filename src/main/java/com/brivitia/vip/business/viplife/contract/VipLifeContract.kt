/*
 * MVP contract for loading VipLife data: the presenter passes a parameter map to the model, which
 * returns an Observable of the wrapped result, and the view gets either the data or a load-more
 * failure.
 */
package com.brivitia.vip.business.viplife.contract

import com.example.baselib.base.BaseBean
import com.brivitia.vip.bean.viplife.VipLife

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface VipLifeContract {
    interface IView : IViewContract{
        fun responseLife(vipLife : VipLife)
        fun loadMoreFail()
    }
    interface IPresenter : IPresenterContract{
        fun requestVipLife(map:Map<String, Any>,loadingState: Boolean)
    }
    interface IModel : IModelContract{
        fun requestVipLife(map:Map<String, Any>): Observable<BaseBean<VipLife>>
    }
}
