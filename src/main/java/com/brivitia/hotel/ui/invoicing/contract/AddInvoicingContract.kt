/*
 * Defines the model, presenter and view roles for adding an invoice entry: the presenter takes a
 * JSON request, the model answers with an Observable of BaseBean, and addSuccess is the view
 * callback for a finished add.
 */
package com.brivitia.hotel.ui.invoicing.contract

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import io.reactivex.Observable
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface AddInvoicingContract {

    /**
     *@description:model
     *
     */
    interface IModel : IModelContract {
        fun addInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>>
    }

    /**
     *@description:presenter
     *
     */
    interface IPresenter : IPresenterContract {
        fun addInvoicing(item: JSONObject)
    }

    /**
     *@description:view
     *
     */
    interface IView : IViewContract {
        fun addSuccess()
    }
}
