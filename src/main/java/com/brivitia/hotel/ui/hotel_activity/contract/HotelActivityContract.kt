/*
 * Declares the view, model and presenter roles for a paged hotel activity list: the presenter
 * fetches a page through the model, and the view receives either the page's data or a load-more
 * failure.
 */
package com.brivitia.hotel.ui.hotel_activity.contract

import com.example.baselib.base.BaseBean
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface HotelActivityContract {

    interface IView : IViewContract {

        fun responseHotelActivity(data: HotelActivity)

        fun loadMoreFail()

    }

    interface IModel : IModelContract {

        fun getActivityList(id: String,page: Int,pageSize: String = "10"): Observable<BaseBean<HotelActivity>>

    }

    interface IPresenter : IPresenterContract {

        fun getActivityList(id: String,page: Int,pageSize: String = "10")

    }
}
