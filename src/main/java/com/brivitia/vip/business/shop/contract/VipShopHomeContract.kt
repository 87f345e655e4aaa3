/*
 * Defines the VIP shop home MVP loop: the presenter's requestHome asks the model for an Observable
 * of BaseBean<VipHome>, and the unwrapped VipHome reaches the view through responseHome.
 */
package com.brivitia.vip.business.shop.contract

import com.example.baselib.base.BaseBean
import com.brivitia.vip.bean.VipHome

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

/**
 *
 * @Title: VipShopHomeContract
 * @Package com.brivitia.vip.business.shop.contract
 */
interface VipShopHomeContract {
    interface IView : IViewContract {

        fun responseHome(vipHome: VipHome)

    }

    interface IPresenter : IPresenterContract {

        fun requestHome()

    }

    interface IModel : IModelContract {
        fun requestHome(): Observable<BaseBean<VipHome>>

    }
}
