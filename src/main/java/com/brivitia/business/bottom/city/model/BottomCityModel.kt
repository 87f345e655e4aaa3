/*
 * Supplies the city hotel list as an Observable. Each call creates the API service through
 * RetrofitManager, passes the query map unchanged to requestHotCityHotelList and applies the
 * shared RxSchedulers transformer, so the presenter only has to subscribe.
 */
package com.brivitia.business.bottom.city.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.example.baselib.rx.RxSchedulers
import com.example.bean.HomeListBeans
import com.brivitia.business.bottom.city.contract.BottomCityContract
import com.brivitia.net.ZhiDingHomeApiService
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class BottomCityModel:BaseModel(),BottomCityContract.IModel {

    override fun requestCityList(map: MutableMap<String, Any>): Observable<BaseBean<HomeListBeans.DataBean>> {

        val manager = RetrofitManager.create(ZhiDingHomeApiService::class.java)
        return manager.requestHotCityHotelList(map).compose<BaseBean<HomeListBeans.DataBean>>(RxSchedulers.applySchedulers())
    }
}
