/*
 * Defines the view, presenter and model roles of the home screen: the presenter's request methods
 * fetch through the model's Observables of BaseBean-wrapped HomeList and RecommendTag data, and
 * hand each result to the matching view callback.
 */
package com.brivitia.business.home.contract

import com.example.baselib.base.BaseBean
import com.brivitia.business.home.bean.HomeList
import com.brivitia.business.home.bean.RecommendTag
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ZhiDingHomeContract {
    interface IView : IViewContract {
        fun responseHomeList(jsonArray: HomeList)

        fun responseRecommendTag(recommendTag: RecommendTag)
    }

    interface IPresenter : IPresenterContract {
        fun requestHomeList(isRefresh: Boolean = false)

        fun requestRecommendTag(city: String)
    }

    interface IModel : IModelContract {
        fun requestHomeList(): Observable<BaseBean<HomeList>>

        fun requestRecommendTag(city: String): Observable<BaseBean<RecommendTag>>
    }
}
