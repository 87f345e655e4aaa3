/*
 * Declares the Retrofit endpoints for the membership area: card order creation and payment, poster
 * and share data, privilege lists, coupons, the mall home and goods list, and mall order payment.
 * Each method returns an RxJava Observable of BaseBean wrapping the typed payload, so callers
 * subscribe and read the result from that wrapper. POST calls send either no body or a map as the
 * body, and the two GET calls pass values as query parameters.
 */
package com.brivitia.vip.net

import com.example.baselib.base.BaseBean
import com.brivitia.vip.bean.MallOrderPayBean
import com.brivitia.vip.bean.NewVipRightData
import com.brivitia.vip.bean.OrderCreateBean
import com.brivitia.vip.bean.VipCouponsV2
import com.brivitia.vip.bean.VipHome
import com.brivitia.vip.bean.VipIconDesc
import com.brivitia.vip.bean.VipInterestsBean
import com.brivitia.vip.bean.VipOrdBaen
import com.brivitia.vip.bean.VipPayBaen
import com.brivitia.vip.bean.VipShareBean
import com.brivitia.vip.bean.WebLinkBean
import com.brivitia.vip.bean.viplife.VipLife
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VipApiService {
    /**
     * Takes no parameters, unlike the order endpoint below, which needs a body map.
     */
    @POST("/zdApplet/v2/card/OrderCreateZhiding")
    fun getVipOrderCreate(): Observable<BaseBean<OrderCreateBean>>

    /**
     * The keys of the body map are not fixed here; callers must supply whatever the server
     * expects.
     */
    @POST("/zdApplet/v2/card/OrderCreate")
    fun getVipOrdBean(@Body map: Map<String, String>): Observable<BaseBean<VipOrdBaen>>

    @POST("/zdApplet/v2/card/orderPay")
    fun getVipOrdPay(@Body map: Map<String, String>): Observable<BaseBean<VipPayBaen>>

    //分享海报
    @POST("/api/share/hb/memberCard")
    fun getVipPoster(@Body map: Map<String, String>): Observable<BaseBean<String>>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root.
     */
    @POST("zdApplet/v2/index/getMemberRights")
    fun getMemberReplace(): Observable<BaseBean<List<VipInterestsBean>>>

    //会员中心权益获取
    @POST("/api/card/getCardtPrivilegeLabelV2")
    fun getVipIcon():Observable<BaseBean<NewVipRightData>>

    @POST("/api/card/getPrivilegeListRights")
    fun getVipIconItem():Observable<BaseBean<List<VipIconDesc>>>

    //会员中心优惠券获取
    @POST("/zdApp/member/index")
    fun getVip2CouPon(@Body map: Map<String,String>):Observable<BaseBean<VipCouponsV2>>

    //会员中心分享券获取vip sharelink
    @POST("/zdApplet/h5Share/shareData")
    fun getNewVipShareLink(@Body map: Map<String, String>): Observable<BaseBean<VipShareBean>>

    /**
     * An absolute URL overrides the configured base URL, so this call goes to a different host.
     */
    @POST("http://gateway.example/private/v1/haiwei/v1/product/TQLink")
    fun getWebLink(@Body map: MutableMap<String, Any>): Observable<BaseBean<WebLinkBean>>

    //vips商城
    @GET("/goods/product/productHome")
    fun vipShopHome(@Query("member_sub_id") memberSubId: String): Observable<BaseBean<VipHome>>

    //会员生活商品获取
    @GET("/goods/product/getGoodsList")
    fun vipGoodsList(
        @QueryMap map: MutableMap<String, Any>
    ): Observable<BaseBean<VipLife>>

   /**
    * The map values are typed Any rather than String, so callers can put numbers or nested values
    * in the body.
    */
   @POST("/api/v1/order-pay")
    fun postOrderPay(@Body map: MutableMap<String, Any>): Observable<BaseBean<MallOrderPayBean.DataBean>>
}
