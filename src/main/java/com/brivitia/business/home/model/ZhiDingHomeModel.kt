/*
 * Builds the two home-screen requests on a service from RetrofitManager, each with a cache mode, a
 * cache key and the value 432000L. Each request then gets the shared scheduler transformer,
 * followed by the cache transformer for its response bean class. The presenter subscribes to the
 * returned Observables.
 */
package com.brivitia.business.home.model

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import com.example.baselib.cache.model.CacheMode
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.brivitia.business.home.bean.HomeList
import com.brivitia.business.home.bean.RecommendTag
import com.brivitia.business.home.contract.ZhiDingHomeContract
import com.brivitia.net.ZhiDingHomeApiService
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class ZhiDingHomeModel : BaseModel(), ZhiDingHomeContract.IModel {
    override fun requestHomeList(): Observable<BaseBean<HomeList>> {
        // The body carries only the current user's memberId. The same userId is appended to the
        // cache key below, so each signed-in user gets a separate cache entry.
        var jsonNode =JSONObject()
            .apply {
                put("memberId", TokenUtils.getInstance().userId)
            }
        return RetrofitManager.getInstance()
            .create(
                ZhiDingHomeApiService::class.java,
                CacheMode.CACHEANDREMOTEDISTINCT,
                "/zdApplet/v2/index/indexIconV2" + TokenUtils.getInstance().userId,
                432000L
            )
            .requestHomeList(jsonNode).compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.applyCacheSchedulers(HomeList::class.java))

    }

    /**
     * The city is both the request argument and the cache key suffix, so city "Beijing" maps to
     * key "requestRecommendTagBeijing" and each city keeps its own cached tags.
     */
    override fun requestRecommendTag(city: String): Observable<BaseBean<RecommendTag>> {
        return RetrofitManager.getInstance()
            .create(
                ZhiDingHomeApiService::class.java,
                CacheMode.CACHEANDREMOTEDISTINCT,
                "requestRecommendTag" + city,
                432000L
            )
            .recommendTag(city).compose(RxSchedulers.applySchedulers())
            .compose(RxSchedulers.applyCacheSchedulers(RecommendTag::class.java))

    }
}
