/*
 * Sends a new invoicing entry through AddInvoicingModel and tells the view when it is accepted.
 * The request is scheduled with RxSchedulers, bound to the view's lifetime and subscribed with a
 * LoadingSubscribe tied to the view's state view.
 */
package com.brivitia.hotel.ui.invoicing.presenter

import com.alibaba.fastjson.JSONObject
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.subscriber.LoadingSubscribe
import com.brivitia.hotel.ui.invoicing.contract.AddInvoicingContract
import com.brivitia.hotel.ui.invoicing.model.AddInvoicingModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class AddInvoicingPresenter :
    BaseMvpPresenter<AddInvoicingContract.IView, AddInvoicingContract.IModel>(),
    AddInvoicingContract.IPresenter {
    override fun registerModel(): Class<AddInvoicingModel> {
        return AddInvoicingModel::class.java
    }

    override fun addInvoicing(item: JSONObject) {
        model.addInvoicing(item)
            .compose(RxSchedulers.applySchedulers())
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<JSONObject>(mvpView.getStateView()) {
                override fun onResponse(t: JSONObject) {
                    mvpView.addSuccess()
                }

                // No failure reaches the view, so addSuccess is the only signal the screen
                // receives.
                override fun onFailure(t: String?) {

                }
            })
    }
}
