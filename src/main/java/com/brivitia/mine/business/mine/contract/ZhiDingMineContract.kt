/*
 * Defines the view, presenter and model roles for the personal-center screen. Both presenter
 * requests fetch a MineBean through IModel.requestMine and deliver it to IView.responseMine.
 */
package com.brivitia.mine.business.mine.contract

import com.example.baselib.base.BaseBean
import com.brivitia.mine.business.mine.bean.MineBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ZhiDingMineContract {

    interface IView : IViewContract {
        fun responseMine(data: MineBean)
    }

    interface IPresenter : IPresenterContract {
        fun requestMine()
        fun requestMineNoLoading()
    }

    interface IModel : IModelContract {
        fun requestMine(): Observable<BaseBean<MineBean>>
    }

}
