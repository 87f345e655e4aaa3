/*
 * Declares the three roles of a goods detail screen. The presenter takes the same eight optional
 * strings as the model, and the model returns an Observable of the wrapped detail bean.
 */
package com.brivitia.jd.business.detail.contract

import com.example.baselib.base.BaseBean
import com.brivitia.jd.business.detail.bean.CpsGooodsDetailBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface JdCpsDetailContract {

    interface IView: IViewContract {

        /**
         * Receives the detail bean, which may be null, so implementations must handle a missing
         * result.
         */
        fun onResponse(data: CpsGooodsDetailBean?)

    }

    interface IModel: IModelContract {

        fun request(
            goods_id: String?,
            uid: String?,
            channel_id: String?,
            type: String?,
            liveId: String?,
            liveMid: String?,
            brand: String?,
            commission: String?
        ): Observable<BaseBean<CpsGooodsDetailBean>>

    }

    interface IPresenter: IPresenterContract {

        /**
         * Returns nothing, so callers learn the outcome only through the view.
         */
        fun request(
            goods_id: String?,
            uid: String?,
            channel_id: String?,
            type: String?,
            liveId: String?,
            liveMid: String?,
            brand: String?,
            commission: String?
        )

    }

}
