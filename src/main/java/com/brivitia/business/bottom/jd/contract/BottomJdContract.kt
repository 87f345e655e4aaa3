/*
 * Defines the MVP contract for a paged goods list: the model returns an observable of a wrapped
 * list, the presenter takes the same category and page arguments, and the view receives the
 * unwrapped list.
 */
package com.brivitia.business.bottom.jd.contract

import com.example.baselib.base.BaseBean
import com.example.bean.CpsJdGoodsBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface BottomJdContract {

    interface IModel : IModelContract {
        fun requestJd(cid: String, page: Int): Observable<BaseBean<List<CpsJdGoodsBean>>>
    }


    interface IView : IViewContract {
        fun onResponse(data: List<CpsJdGoodsBean>)
    }

    interface IPresenter : IPresenterContract {
        fun requestJd(cid: String, page: Int)
    }
}
