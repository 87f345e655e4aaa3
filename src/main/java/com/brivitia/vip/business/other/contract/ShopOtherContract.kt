/*
 * Declares the empty view, presenter and model contracts that the shop-other screen's MVP classes
 * implement and bind together.
 */
package com.brivitia.vip.business.other.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

/**
 *
 * @Title: ShopOtherContract
 */
interface ShopOtherContract {
    interface IView : IViewContract {}

    interface IPresenter : IPresenterContract {}

    interface IModel : IModelContract {}
}
