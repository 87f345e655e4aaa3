/*
 * Groups the view, presenter and model interfaces for the VIP goods list, none of which add
 * members.
 */
package com.brivitia.vip.business.goods.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface VipGoodsListContract {

    interface IView : IViewContract

    interface IPresenter : IPresenterContract

    interface IModel : IModelContract
}
