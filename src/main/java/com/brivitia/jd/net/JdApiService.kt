/*
 * Declares Retrofit endpoints for JD goods. Each method returns an RxJava Observable of a
 * BaseBean-wrapped result, and no request is sent until it is subscribed. The paths begin with a
 * slash, so Retrofit resolves them from the host root rather than under any base-URL path. Three
 * endpoints send their arguments as URL query parameters even though they use POST; only
 * getJdHomeCommend sends a map as the request body.
 */
package com.brivitia.jd.net

import com.example.baselib.base.BaseBean
import com.example.bean.CpsJdGoodsBean
import com.brivitia.jd.business.detail.bean.CpsGooodsDetailBean
import com.brivitia.jd.model.CpsIndexJdBean
import com.brivitia.jd.model.JdHomeComBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface JdApiService {

    @POST("/zdApp/jd/index")
    fun getCpsJdIndex(
            @Query("type") type: Int,
            @Query("uid") uid: String,
            @Query("v") v: String
    ): Observable<BaseBean<CpsIndexJdBean>>


    /**
     * Every parameter is non-null, so each call sends all eight query keys.
     */
    @POST("/zdApp/jd/goodsDetail")
    fun getCpsGoodsDetail(
            @Query("goods_id") goods_id: String,
            @Query("uid") uid: String,
            @Query("channel_id") channel_id: String,
            @Query("type") type: String,
            @Query("liveId") liveId: String,
            @Query("liveMid") liveMid: String,
            @Query("brand") brand: String,//品牌
            @Query("commission") commission: String//佣金
    ): Observable<BaseBean<CpsGooodsDetailBean>>

    /**
     * 京东列表接口
     */
    @POST("/outside/jd/jdHomeSearchGoodsList")
    fun getJdGoods(
            @Query("memberId") memberId: String?,
            @Query("classId") classId: String?,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<BaseBean<MutableList<CpsJdGoodsBean>>>



    @POST("/outside/jd/getJdGoodsThreePieces")
    fun getJdHomeCommend(
        @Body param: Map<String, String?>?
    ): Observable<BaseBean<JdHomeComBean>>

}
