/*
 * MVP contract for the VIP mall list: its view, presenter and model add no methods to the base
 * contracts.
 */
package com.brivitia.vip.business.vipmall.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface VipMallListContract {
    interface IView : IViewContract
    interface IPresenter :IPresenterContract
    interface IModel :IModelContract
}
