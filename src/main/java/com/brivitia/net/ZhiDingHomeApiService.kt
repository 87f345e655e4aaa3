/*
 * Declares Retrofit endpoints for the home screen: the home list posted as a fastjson JSONObject
 * body, hotel recommendations, recommendation tags by city, hot picks and a JD goods list. Each
 * returns an RxJava Observable of a BaseBean-wrapped result.
 */
package com.brivitia.net

import com.alibaba.fastjson.JSONObject
import com.example.baselib.base.BaseBean
import com.example.bean.CpsJdGoodsBean
import com.example.bean.HomeListBeans
import com.brivitia.business.bottom.hot.bean.HotRecommend
import com.brivitia.business.home.bean.HomeList
import com.brivitia.business.home.bean.RecommendTag
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ZhiDingHomeApiService {


    /////////////首页/////////////

    /**
     * 首页数据
     */
    @POST("/zdApplet/v2/index/indexIconV2")
    fun requestHomeList(@Body json: JSONObject): Observable<BaseBean<HomeList>>


    @GET("hotel/v4/recommend")
    fun requestHotCityHotelList(
        @QueryMap item: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<HomeListBeans.DataBean>>

    /////////////热推底部/////////////


    //查询推荐标签接口
    @GET("/hotel/v4/recommendTag")
    fun recommendTag(
        @Query("cityName") cityName: String
    ): Observable<BaseBean<RecommendTag>>

    //热推
    @GET("/hotel/v4/hotRecommend")
    fun hotRecommend(): Observable<BaseBean<HotRecommend>>

    @POST("/outside/jd/jdHomeSearchGoodsList")
    fun getJdGoods(
            @Query("memberId") memberId: String,
            @Query("classId") classId: String,
            @Query("page") page: Int,
            @Query("pageSize") pageSize: Int
    ): Observable<BaseBean<List<CpsJdGoodsBean>>>

}
