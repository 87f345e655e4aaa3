/*
 * Builds the two requests behind the presenter through the shared Retrofit service. Each is
 * returned as an Observable with the shared scheduler transformer applied.
 */
package com.brivitia.jd.business.jd.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.utils.utils.TokenUtils
import com.brivitia.jd.business.jd.contract.ZhiDingJdContract
import com.brivitia.jd.model.CpsIndexJdBean
import com.brivitia.jd.model.JdHomeComBean
import com.brivitia.jd.net.JdApiService

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ZhiDingJdModel: BaseModel(), ZhiDingJdContract.IModel {

    override fun requestHome(type: Int): Observable<BaseBean<CpsIndexJdBean>> {

        // The user id is read from the TokenUtils singleton at call time, and the third argument
        // is always the fixed string "1".
        return RetrofitManager.create(JdApiService::class.java)
            .getCpsJdIndex(type, TokenUtils.getInstance().userId,"1")
            .compose(RxSchedulers.applySchedulers())
    }

    override fun requestJdComment(hashMap: MutableMap<String, String?>?): Observable<BaseBean<JdHomeComBean>> {
        // The map is passed to the service unchanged, null included.
        return RetrofitManager.create(JdApiService::class.java)
            .getJdHomeCommend(hashMap)
            .compose(RxSchedulers.applySchedulers())
    }

}
