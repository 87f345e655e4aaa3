/*
 * Backs the invoicing list screen with three Retrofit calls: fetch the list, delete an entry and
 * submit. Each returns an observable that InvoicingPresenter subscribes to.
 */
package com.brivitia.hotel.ui.invoicing.model

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.brivitia.hotel.service.HotelRetrofitService
import com.brivitia.hotel.ui.invoicing.bean.Invoicing
import com.brivitia.hotel.ui.invoicing.contract.InvoicingContract
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class InvoicingModel : BaseModel(), InvoicingContract.IModel {
    override fun invoicingList(item: JSONObject): Observable<BaseBean<Invoicing>> {
        return RetrofitManager.create(HotelRetrofitService::class.java).invoicingList()
    }

    /**
     * The delete and submit bodies are passed to the service as given, so the caller decides the
     * shape of the JSON.
     */
    override fun deleteInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>> {
        return RetrofitManager.create(HotelRetrofitService::class.java).deleteInvoicing(item)
    }

    override fun submitInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>> {
        return RetrofitManager.create(HotelRetrofitService::class.java).submitInvoicing(item)
    }
}
