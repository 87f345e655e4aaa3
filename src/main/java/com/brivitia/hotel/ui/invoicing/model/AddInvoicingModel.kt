/*
 * Supplies the add-invoicing presenter's network call: the JSON body goes straight to the Retrofit
 * service's addInvoicing endpoint, and the observable comes back unsubscribed, so nothing is sent
 * until the presenter subscribes.
 */
package com.brivitia.hotel.ui.invoicing.model

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import com.example.baselib.net.RetrofitManager
import com.brivitia.hotel.service.HotelRetrofitService
import com.brivitia.hotel.ui.invoicing.contract.AddInvoicingContract
import io.reactivex.Observable
import mvp.ljb.kt.model.BaseModel

class AddInvoicingModel : BaseModel(), AddInvoicingContract.IModel {
    override fun addInvoicing(item: JSONObject): Observable<BaseBean<JSONObject>> {
        return RetrofitManager.create(HotelRetrofitService::class.java).addInvoicing(item)
    }
}
