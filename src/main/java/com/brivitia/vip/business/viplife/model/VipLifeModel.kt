/*
 * Model that fetches VipLife data by sending a mutable copy of the parameter map to the
 * vipGoodsList endpoint of the VipApiService built by RetrofitManager, then applies the shared
 * RxSchedulers transformer to the resulting Observable.
 */
package com.brivitia.vip.business.viplife.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.brivitia.vip.bean.viplife.VipLife
import com.brivitia.vip.business.viplife.contract.VipLifeContract
import com.brivitia.vip.net.VipApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class VipLifeModel : BaseModel(),VipLifeContract.IModel{
    override fun requestVipLife(map: Map<String, Any>): Observable<BaseBean<VipLife>> {
        return RetrofitManager.create(VipApiService::class.java).vipGoodsList(map.toMutableMap())
            .compose(RxSchedulers.applySchedulers())
    }

}
