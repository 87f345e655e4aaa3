/*
 * A Retrofit interface for two POST endpoints; each takes a fastjson body and emits a
 * BaseBean-wrapped JSONObject as an RxJava Observable.
 */
package com.net;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RnRetrofitService {
    @POST("api/v1/order-pay")
    Observable<BaseBean<JSONObject>> getAliPay(@Body JSONObject obj);

    @POST("/api/v1/mall-order-create")
    Observable<BaseBean<JSONObject>> mallOrderCreate(@Body JSONObject obj);

}
