/*
 * Defines the model, presenter and view roles for the invoice list screen. Each presenter action
 * takes a JSON request and matches a model call returning an Observable of BaseBean; the view has
 * one callback per action: responseList with the page of entries, responseDelete and
 * responseSubmit.
 */
package com.brivitia.hotel.ui.invoicing.contract

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import com.brivitia.hotel.ui.invoicing.bean.Invoicing
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface InvoicingContract {

    /**
     *@description:model
     *
     */
    interface IModel : IModelContract {
        /**
         * Replies with one Invoicing page holding entries and paging totals.
         */
        fun invoicingList(item: JSONObject): Observable<BaseBean<Invoicing>>
        fun deleteInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>>
        fun submitInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>>
    }

    /**
     *@description:presenter
     *
     */
    interface IPresenter : IPresenterContract {
        fun invoicingList(item: JSONObject)
        fun deleteInvoicing(item: JSONObject)
        fun submitInvoicing(item: JSONObject)
    }

    /**
     *@description:view
     *
     */
    interface IView : IViewContract {

        fun responseList(list: Invoicing)
        fun responseDelete()
        fun responseSubmit()

    }
}
