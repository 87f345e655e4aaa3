/*
 * Builds the hot-recommendation request for the model side of the contract and returns it as an
 * Observable for the presenter to subscribe to.
 */
package com.brivitia.business.bottom.hot.model

import com.example.baselib.base.BaseBean
import com.example.baselib.cache.model.CacheMode
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.brivitia.business.bottom.hot.bean.HotRecommend
import com.brivitia.business.bottom.hot.contract.BottomHotContract
import com.brivitia.net.ZhiDingHomeApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class BottomHotModel: BaseModel(), BottomHotContract.IModel {
    override fun requestHotRecommend(): Observable<BaseBean<HotRecommend>> {
        // The service is created with CacheMode.CACHEANDREMOTEDISTINCT and the string
        // "requestHotRecommend". applySchedulers is composed before
        // applyCacheSchedulers(HotRecommend::class.java), so the cache transformer works on the
        // stream after the scheduler transformer.
        return RetrofitManager.getInstance().create(ZhiDingHomeApiService::class.java,
            CacheMode.CACHEANDREMOTEDISTINCT, "requestHotRecommend").
            hotRecommend().compose(RxSchedulers.applySchedulers()).compose(
                    RxSchedulers.applyCacheSchedulers(HotRecommend::class.java))
    }
}
