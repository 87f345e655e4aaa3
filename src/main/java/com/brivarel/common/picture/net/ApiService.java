/*
 * Retrofit service with one POST call, whose absolute URL takes the place of any base URL,
 * returning a single UploadResultBean.
 */
package com.brivarel.common.picture.net;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    //base64上传
    @POST("https://gateway.app.example/center/v1/common/uploadBase64")
    Single<UploadResultBean> uploadPicture(@Body JSONObject body);

}
