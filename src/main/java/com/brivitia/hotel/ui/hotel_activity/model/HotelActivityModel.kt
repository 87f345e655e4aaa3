/*
 * Supplies activity pages by creating the hotel Retrofit service through RetrofitManager and
 * returning its getActivityList observable unsubscribed, leaving scheduling, lifecycle binding and
 * error handling to the presenter.
 */
package com.brivitia.hotel.ui.hotel_activity.model

import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.brivitia.hotel.service.HotelRetrofitService
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity
import com.brivitia.hotel.ui.hotel_activity.contract.HotelActivityContract

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class HotelActivityModel : BaseModel(), HotelActivityContract.IModel {
    override fun getActivityList(id: String,page: Int,pageSize: String): Observable<BaseBean<HotelActivity>> =
        RetrofitManager.create(HotelRetrofitService::class.java).getActivityList(id,page,"10")
}
