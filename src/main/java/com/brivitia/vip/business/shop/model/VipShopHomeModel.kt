/*
 * Fetches the VIP shop home data for the current user as an Observable.
 */
package com.brivitia.vip.business.shop.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.brivitia.vip.bean.VipHome
import com.brivitia.vip.business.shop.contract.VipShopHomeContract
import com.brivitia.vip.net.VipApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

/**
 *
 * @Title: VipShopHomeModel
 * @Package com.brivitia.vip.business.shop.model
 */
class VipShopHomeModel : BaseModel(), VipShopHomeContract.IModel {

    override fun requestHome(): Observable<BaseBean<VipHome>> {

        // Builds a VipApiService proxy on each call, passes the userId held by TokenUtils and
        // applies the shared RxSchedulers transformer; the request does not run until the
        // presenter subscribes.
        return RetrofitManager.create(VipApiService::class.java)
            .vipShopHome(TokenUtils.getInstance().userId)
            .compose(RxSchedulers.applySchedulers())


    }


}
