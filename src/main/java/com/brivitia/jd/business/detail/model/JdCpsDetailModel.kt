/*
 * Builds the goods detail request through the shared Retrofit service and returns it as an
 * Observable for the presenter to subscribe to.
 */
package com.brivitia.jd.business.detail.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.brivitia.jd.business.detail.bean.CpsGooodsDetailBean
import com.brivitia.jd.business.detail.contract.JdCpsDetailContract
import com.brivitia.jd.net.JdApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class JdCpsDetailModel: BaseModel(), JdCpsDetailContract.IModel {

    override fun request(
        goods_id: String?,
        uid: String?,
        channel_id: String?,
        type: String?,
        liveId: String?,
        liveMid: String?,
        brand: String?,
        commission: String?
    ): Observable<BaseBean<CpsGooodsDetailBean>> {
        // Each null argument becomes an empty string, so the service always gets eight non-null
        // strings. The scheduler transformer is applied here, not in the presenter.
        return RetrofitManager
            .create(JdApiService::class.java)
            .getCpsGoodsDetail(goods_id ?: "", uid ?: "", channel_id ?: "", type ?: "", liveId ?: "", liveMid ?: "", brand ?: "", commission ?: "")
            .compose(RxSchedulers.applySchedulers())
    }

}
