/*
 * Drives the invoicing list screen. Each of the three requests goes through InvoicingModel, is
 * scheduled by RxSchedulers, is bound to the view's lifetime and is subscribed with a
 * LoadingSubscribe on the view's state view. Results return to the view through responseList,
 * responseDelete and responseSubmit, while failures are received but not passed on.
 */
package com.brivitia.hotel.ui.invoicing.presenter

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.example.baselib.rx.RxSchedulers
import com.example.baselib.subscriber.LoadingSubscribe
import com.brivitia.hotel.ui.invoicing.bean.Invoicing
import com.brivitia.hotel.ui.invoicing.contract.InvoicingContract
import com.brivitia.hotel.ui.invoicing.model.InvoicingModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class InvoicingPresenter :
    BaseMvpPresenter<InvoicingContract.IView, InvoicingContract.IModel>(),
    InvoicingContract.IPresenter {
    override fun registerModel(): Class<InvoicingModel> {
        return InvoicingModel::class.java
    }

    override fun invoicingList(item: JSONObject) {
        model.invoicingList(item)
            .compose(RxSchedulers.applySchedulers())
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<Invoicing>(mvpView.getStateView()) {
                // The response is nullable here, so the view is called only when a list body is
                // present, and a null body leaves the screen unchanged.
                override fun onResponse(t: Invoicing?) {
                    if (t != null) {
                        mvpView.responseList(t)
                    }
                }

                override fun onFailure(t: String?) {

                }
            })
    }

    override fun deleteInvoicing(item: JSONObject) {
        model.deleteInvoicing(item)
            .compose(RxSchedulers.applySchedulers())
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<JSONObject>(mvpView.getStateView()) {
                override fun onResponse(t: JSONObject) {
                    mvpView.responseDelete()
                }

                override fun onFailure(t: String?) {

                }
            })
    }

    override fun submitInvoicing(item: JSONObject) {
        model.submitInvoicing(item)
            .compose(RxSchedulers.applySchedulers())
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<JSONObject>(mvpView.getStateView()) {
                // Submit reports through onResponseCode instead, where the server's message is
                // available.
                override fun onResponse(t: JSONObject) {

                }

                // The base handling runs first, then the view is told the submit finished and the
                // server message is shown as a long toast, without checking coder.
                override fun onResponseCode(t: JSONObject, coder: Int, message: String) {
                    super.onResponseCode(t, coder, message)
                    mvpView.responseSubmit()
                    ToastUtils.showLong(message)
                }

                override fun onFailure(t: String?) {

                }
            })
    }
}
