/*
 * Presenter for the VIP goods list; it adds nothing except naming which model class to pair with.
 */
package com.brivitia.vip.business.goods.presenter

import com.brivitia.vip.business.goods.contract.VipGoodsListContract
import com.brivitia.vip.business.goods.model.VipGoodsListModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class VipGoodsListPresenter : BaseMvpPresenter<VipGoodsListContract.IView, VipGoodsListContract.IModel>(),
    VipGoodsListContract.IPresenter {

    /**
     * Hands the base presenter the concrete model type to use for this screen.
     */
    override fun registerModel(): Class<out VipGoodsListModel> = VipGoodsListModel::class.java
}
