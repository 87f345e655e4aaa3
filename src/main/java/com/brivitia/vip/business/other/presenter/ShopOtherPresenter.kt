/*
 * Presenter for the shop-other screen with no requests of its own; registerModel tells the MVP
 * base which model class to create.
 */
package com.brivitia.vip.business.other.presenter

import com.brivitia.vip.business.other.contract.ShopOtherContract
import com.brivitia.vip.business.other.model.ShopOtherModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class ShopOtherPresenter :
    BaseMvpPresenter<ShopOtherContract.IView, ShopOtherContract.IModel>(),ShopOtherContract.IPresenter {
    override fun registerModel(): Class<out ShopOtherContract.IModel> = ShopOtherModel::class.java

}
