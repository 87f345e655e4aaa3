/*
 * Builds the two VIP privilege requests from VipApiService through RetrofitManager, each composed
 * with RxSchedulers.applySchedulers before it is returned to the presenter. Only the member-rights
 * request is created with a cache mode, endpoint path and lifetime; the web-link request carries
 * no cache settings.
 */
package com.brivitia.vip.business.vipprivilege.model

import com.example.baselib.base.BaseBean
import com.example.baselib.cache.model.CacheMode
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.brivitia.vip.bean.VipInterestsBean
import com.brivitia.vip.bean.WebLinkBean
import com.brivitia.vip.business.vipprivilege.contract.VipPrivilegeContract
import com.brivitia.vip.net.VipApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class VipPrivilegeModel : BaseModel(), VipPrivilegeContract.IModel {


    override fun getMember(): Observable<BaseBean<List<VipInterestsBean>>> {
        // Goes through the singleton instance and the create overload that takes cache arguments,
        // unlike getWebLink below, so member-rights responses can be served under a one-day
        // lifetime.
        return RetrofitManager.getInstance()
            .create(
                VipApiService::class.java,
                CacheMode.CACHEANDREMOTEDISTINCT,
                "zdApplet/v2/index/getMemberRights",
                86400L // cache for one day, in seconds
            )
            .getMemberReplace()
            .compose(RxSchedulers.applySchedulers())
    }

    override fun getWebLink(stringStringMap: Map<String, Any>): Observable<BaseBean<WebLinkBean>> {
        // toMutableMap hands the service a new mutable copy, so the caller's map is not changed by
        // the request.
        return RetrofitManager.create(VipApiService::class.java)
            .getWebLink(stringStringMap.toMutableMap())
            .compose(RxSchedulers.applySchedulers())
    }

}
