/*
 * Fetches the personal-center data for the logged-in member through a cached Retrofit call. It
 * hands the presenter an Observable already composed with the shared schedulers.
 */
package com.brivitia.mine.business.mine.model

import com.example.baselib.base.BaseBean
import com.example.baselib.cache.model.CacheMode
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.brivitia.mine.business.mine.bean.MineBean
import com.brivitia.mine.business.mine.contract.ZhiDingMineContract
import com.brivitia.mine.business.net.MineApiService
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class ZhiDingMineModel : BaseModel(), ZhiDingMineContract.IModel {

    override fun requestMine(): Observable<BaseBean<MineBean>> {
        val param = mutableMapOf<String, String>()
        param["memberId"] = TokenUtils.getInstance().userId
        // The cache key appends the user id, so id 42 gives zdApp/my/indexV42 and each member
        // keeps a separate entry; 24 * 60 * 60.toLong() evaluates to the Long 86400.
        return RetrofitManager.getInstance()
                .create(
                        MineApiService::class.java,
                        CacheMode.CACHEANDREMOTEDISTINCT,
                        "zdApp/my/indexV" + TokenUtils.getInstance().userId,
                        24 * 60 * 60.toLong()
                )
                .requestMine(param)
                .compose(RxSchedulers.applySchedulers())
    }

}
