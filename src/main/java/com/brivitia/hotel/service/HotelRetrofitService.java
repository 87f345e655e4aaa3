/*
 * Declares the hotel module's HTTP endpoints as a Retrofit interface, so it has no state or logic
 * of its own: Retrofit builds an implementation in which each method becomes one request, returned
 * as an RxJava Observable that is sent when subscribed. Callers choose the encoding by which
 * method they call: @FormUrlEncoded methods put @FieldMap entries in a form body, @Body maps and
 * JSONObjects go through the converter configured on the Retrofit instance, and @Query or
 * @QueryMap values are added to the URL. Every fixed path but requestCardDetail's starts with "/",
 * so it resolves from the host root of the base URL rather than below the base URL's path. Some
 * calls take an Authorization_test header per call, passed as a plain argument. Most responses are
 * wrapped in BaseBean, while several card and share endpoints parse straight into their own bean
 * type.
 */
package com.brivitia.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.brivitia.hotel.dialog.ShareLinkBean;
import com.brivitia.hotel.dialog.SharePosterBean;
import com.brivitia.hotel.dialog.VipShareBean;
import com.brivitia.hotel.ui.hotelDetail.bean.CardInfoBean;
import com.brivitia.hotel.ui.hotelDetail.bean.CardOrderBean;
import com.brivitia.hotel.ui.hotelDetail.bean.CardPayBean;
import com.brivitia.hotel.ui.hotelDetail.bean.CheckoutGoodBean;
import com.brivitia.hotel.ui.hotelDetail.bean.Collect;
import com.brivitia.hotel.ui.hotelDetail.bean.FictitioisBean;
import com.brivitia.hotel.ui.hotelDetail.bean.GoodsDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelCoupon;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetail;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDetailGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelDialogBean;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelFacilities;
import com.brivitia.hotel.ui.hotelDetail.bean.HotelVipCard;
import com.brivitia.hotel.ui.hotelDetail.bean.InterestsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.NewVipOrder;
import com.brivitia.hotel.ui.hotelDetail.bean.PayResultData;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsBean;
import com.brivitia.hotel.ui.hotelDetail.bean.ReserveSendGiftGoodsListBean;
import com.brivitia.hotel.ui.hotelDetail.bean.VipPayBaen;
import com.brivitia.hotel.ui.hotel_activity.bean.HotelActivity;
import com.brivitia.hotel.ui.invoicing.bean.Invoicing;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 描述:酒店接口类
 */
public interface HotelRetrofitService {
    //酒店详情
    @GET("/hotel/v3/hotel/detail")
    Observable<BaseBean<HotelDetail>> getHotelDetail(@Query("hotelId") String hotelId,
                                                     @Query("arrivalDate") String arrivalDate,
                                                     @Query("departureDate") String departureDate,
                                                     @Query("lng") String lng,
                                                     @Query("lat") String lat,
                                                     @Query("memberId") String memberId,
                                                     @Query("hotelType") String hotelType,
                                                     @Header("Authorization_test") String Authorization_test);

    //酒店设施
    @GET("/hotel/v3/hotel/facilities")
    Observable<BaseBean<HotelFacilities>> getHotelFacilities(@Query("hotelId") String hotelId);


    //酒店周边活动
    @GET("/hotel/v3/activity/list")
    Observable<BaseBean<HotelActivity>> getActivityList(@Query("id") String id, @Query("page") int page, @Query("pageSize") String pageSize);

    //酒店优惠券
    @FormUrlEncoded
    @POST("/zdApplet/receive/coupon/list")
    Observable<BaseBean<List<HotelCoupon>>> getHotelCoupons(@FieldMap Map<String, String> params);

    //酒店下方商品
    @FormUrlEncoded
    @POST("/zdApplet/v2/hotel/hotShopList")
    Observable<BaseBean<List<HotelDetailGoodsBean>>> getHotelGoodsList(@FieldMap Map<String, String> params);

    //优惠券领取
    @POST("/zdApplet/receive/coupon/get")
    Observable<BaseBean<String>> receiveCoupon(@Body Map<String, String> params);

    //步馆5折卡规则说明
    @FormUrlEncoded
    @POST("/zdApplet/v2/card/levelV2")
    Observable<HotelDialogBean> getHotelGoodsListdialog(@FieldMap Map<String, String> params);

    //提交预售订单
    @FormUrlEncoded
    @POST("/zdApplet/v2/card/orderPay")
    Observable<CardPayBean> orderPay(@FieldMap Map<String, String> params);

    //根据orderSn获取订单信息
    @FormUrlEncoded
    @POST("/zdApplet/v2/card/OrderCreatePms")
    Observable<CardOrderBean> OrderCreatePms(
            @Header("Authorization_test") String authorization_test,
            @FieldMap Map<String, String> params);

    //找回订单号
    @POST("/zdApplet/v2/pre/sale/orderDetail")
    Observable<BaseBean> getBookOrder(@Header("Authorization_test") String authorization_test,
                                      @Body Map<String, String> params);

    //获取优惠券信息
    @POST("/zdApplet/v2/card/info")
    Observable<CardInfoBean> getCardInfo(@Body Map<String, String> params);

    //获取小程序分享图片
    @POST("/getsaleimg2")
    Observable<SharePosterBean> getMiNiShare(@Header("Authorization_test") String authorization_test,
                                             @Body Map<String, String> params);

    //获取收货地址
    //第一种订餐状态得
    @POST
    Observable<BaseBean<String>> getPostUrl(@Url String url, @Body Map<String, String> params);

    //获取收货地址
    //第二种状态
    @POST
    Observable<BaseBean<JSONObject>> getPostShareUrl(@Url String url, @Body Map<String, String> params);

    /**
     * No fixed path: the caller passes the whole target in url, and Retrofit uses an absolute URL
     * as given or resolves a relative one against the base URL. The map is sent as the request
     * body through the converter, so its keys must match what that endpoint expects. The result
     * parses into the same PayResultData wrapper as getPayResultHotel, which lets callers handle
     * both payment-result calls the same way.
     */
    @POST
    Observable<BaseBean<PayResultData>> getPayResult(@Url String url, @Body Map<String, String> map);

    @GET
    Observable<BaseBean<PayResultData>> getPayResultHotel(@Url String url, @Query("order_sn") String str);

    /**
     * Fixed payment path with a body map, answered with VipPayBaen in BaseBean.
     * RechargeRetrofitService.setPay names api/v1/order-pay without the leading slash and
     * form-encodes its fields. If both services share a base URL, the two reach the same address
     * only when that base URL has no path below the host. Here the leading slash always resolves
     * from the host root.
     */
    @POST("/api/v1/order-pay")
    Observable<BaseBean<VipPayBaen>> sendPay(@Body Map<String, String> params);

    /**
     * One of two share-link requests that both return VipShareBean. This one posts to the zdApplet
     * share path. The body keys come entirely from the caller's map, so the two methods can be
     * swapped only if both servers accept the same fields.
     */
    @POST("/zdApplet/h5Share/shareData")
    Observable<BaseBean<VipShareBean>> getNewVipShareLink(@Body Map<String, String> params);

    /**
     * Twin of getNewVipShareLink, with the same body and result types but the apiH5 share path.
     * The caller picks the endpoint by calling one method or the other.
     */
    @POST("/apiH5/h5Share/h5ShareData")
    Observable<BaseBean<VipShareBean>> getVipShareLink(@Body Map<String, String> params);

    //获取分享链接
    @GET("/hotel/v3/share/link")
    Observable<BaseBean<ShareLinkBean>> getLink(@Query("arrivalDate") String arrivalDate, @Query("mid") String mid, @Query("hotelId") String hotelId, @Query("departureDate") String departureDate);

    //获取二维码
    @GET("/hotel/v3/share/poster")
    Observable<BaseBean<SharePosterBean>> getPoster(@Query("hotelId") String hotelId, @Query("mid") String mid,
                                                    @Query("arrivalDate") String arrivalDate,
                                                    @Query("departureDate") String departureDate);

    //收藏
    @POST("/hotel/v3/hotel/collect")
    Observable<BaseBean<Collect>> modifyCollect(@Header("Authorization_test") String authorization_test,
                                                @Body Map<String, String> params);

    //获取预约礼品
    @GET("/hotel/v3/order/ReceiveGoodsList")
    Observable<BaseBean<ReserveSendGiftGoodsBean>> getReserveSendGiftGoods(@QueryMap Map<String, Object> params);

    /**
     *
     * 落地页订单列表
     * 预约送礼
     */
    @GET("/hotel/v3/order/ReceiveGoodsListOrder")
    Observable<BaseBean<List<ReserveSendGiftGoodsListBean>>> getReserveSendGiftListGoods(@QueryMap Map<String, Object> params);

    //入住返礼
    @POST("/hotel/v3/order/ReceiveGoodsConfirm")
    Observable<BaseBean<CheckoutGoodBean>> getCheckOutGood(@Body Map<String, String> params);

    //获取发票信息
    @GET("/hotel/v3/invoice/title/list")
    Observable<BaseBean<Invoicing>> invoicingList();

    //添加发票信息
    @POST("/hotel/v3/invoice/title/save")
    Observable<BaseBean<JSONObject>> addInvoicing(@Body JSONObject params);

    //发票提交
    @POST("/hotel/v3/invoice/commit")
    Observable<BaseBean<JSONObject>> submitInvoicing(@Body JSONObject params);

    //删除发票
    @POST("/hotel/v3/invoice/title/delete")
    Observable<BaseBean<JSONObject>> deleteInvoicing(@Body JSONObject params);


    //意见反馈
    @POST("/hotel/v3/hotel/feedback")
    Observable<BaseBean<Object>> hotelFeedBack(@Header("Authorization_test") String authorization_test,
                                               @Body Map<String, String> params);

    //维权反馈点值显示

    @GET("/hotel/v3/hotel/couponRevisionDetail")
    Observable<BaseBean<FictitioisBean>> getDictitiois(@QueryMap Map<String, String> options);

    //商品预售详情
    @POST("/zdApplet/v2/pre/sale/detail")
    Observable<BaseBean<GoodsDetail>> getGoodsXNDetail(@Body Map<String, String> params);

    //微信下单
    @POST("/zdApplet/v2/pre/sale/createOrder")
    Observable<BaseBean<VipPayBaen.DataBean>> createOrder(@Body Map<String, String> params);

    /**
     * 新会员重构功能
     */
    //获取会员权益卡列表
    @POST("/api/card/pmsCard/list")
    Observable<BaseBean<HotelVipCard>> pmsCardList(@Body Map<String, String> params);

    //获取会员权益卡详情
    @POST("api/card/pmsCard/detail")
    Observable<BaseBean<InterestsBean>> requestCardDetail(@Body Map<String, Object> params);

    //会员购买下单
    @POST("/api/card/pmsCard/createOrder")
    Observable<BaseBean<NewVipOrder>> createNewVipOrder(@Body Map<String, String> params);

}
