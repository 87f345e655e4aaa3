/*
 * Declares the roles of a screen with two independent requests, each with its own view callback.
 * One is a home request keyed by an int type, and the other is driven by a map of string
 * parameters.
 */
package com.brivitia.jd.business.jd.contract

import com.example.baselib.base.BaseBean
import com.brivitia.jd.model.CpsIndexJdBean
import com.brivitia.jd.model.JdHomeComBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ZhiDingJdContract {

    interface IView: IViewContract {

        fun onResponses(data: CpsIndexJdBean?)

        fun onResponJdComment(data: JdHomeComBean?)

    }

    interface IModel: IModelContract {

        fun requestHome(type: Int): Observable<BaseBean<CpsIndexJdBean>>

        /**
         * The model accepts a nullable map, while the presenter's requestJdComment requires a
         * non-null one.
         */
        fun requestJdComment(hashMap: MutableMap<String, String?>?): Observable<BaseBean<JdHomeComBean>>

    }

    interface IPresenter: IPresenterContract {

        fun requestHome(type: Int)

        fun requestJdComment(hashMap: MutableMap<String, String?>)

    }

}
