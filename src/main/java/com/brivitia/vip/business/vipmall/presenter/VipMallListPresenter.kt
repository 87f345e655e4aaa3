/*
 * Presenter for the VIP mall list whose only job is to register VipMallListModel as its model
 * class with the base presenter.
 */
package com.brivitia.vip.business.vipmall.presenter

import com.brivitia.vip.business.vipmall.contract.VipMallListContract
import com.brivitia.vip.business.vipmall.model.VipMallListModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class VipMallListPresenter : BaseMvpPresenter<VipMallListContract.IView,VipMallListContract.IModel>(), VipMallListContract.IPresenter{
    override fun registerModel() = VipMallListModel::class.java
}
