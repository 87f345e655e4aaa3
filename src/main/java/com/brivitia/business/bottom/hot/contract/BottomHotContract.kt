/*
 * Defines the hot-recommendation MVP contract: the presenter's requestHotRecommend triggers the
 * model's Observable of BaseBean<HotRecommend>, and the view gets the unwrapped HotRecommend
 * through responseHotRecommend.
 */
package com.brivitia.business.bottom.hot.contract

import com.example.baselib.base.BaseBean
import com.brivitia.business.bottom.hot.bean.HotRecommend

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface BottomHotContract {
    interface IView: IViewContract {
        /**
         * Receives only non-null results, because the presenter drops nulls before calling it.
         */
        fun responseHotRecommend(hotRecommend: HotRecommend)
    }

    interface IPresenter: IPresenterContract {
        fun requestHotRecommend()
    }
    interface IModel: IModelContract {
        fun requestHotRecommend(): Observable<BaseBean<HotRecommend>>
    }
}
