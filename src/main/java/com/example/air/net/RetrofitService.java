/*
 * Declares the Retrofit endpoints for the air-ticket flows: banners and cities, flight search,
 * single and round-trip orders, passengers, payment, order status, refunds and rescheduling. Each
 * method returns an RxJava Observable, which the presenters compose with schedulers and a
 * lifecycle binding before they subscribe. Every path is an absolute URL, so Retrofit uses it as
 * written instead of resolving it against the base URL of the instance that creates this
 * interface. Three calls take no arguments, four rescheduling calls send form-encoded fields, and
 * the rest send a body that the configured converter serializes from a Map or a request object.
 */
package com.example.air.net;

import com.example.air.bean.AirTicketAddPassagerBean;
import com.example.air.bean.AirTicketCabinBean;
import com.example.air.bean.AirTicketChangeCommitBean;
import com.example.air.bean.AirTicketChangeFlightCabinBean;
import com.example.air.bean.AirTicketChangeFlightListBean;
import com.example.air.bean.AirTicketChangeSignBean;
import com.example.air.bean.AirTicketChooseShipSpaceBean;
import com.example.air.bean.AirTicketCityListBean;
import com.example.air.bean.AirTicketCreateOrderBean;
import com.example.air.bean.AirTicketDeletePassageBean;
import com.example.air.bean.AirTicketGoBackFlightListBean;
import com.example.air.bean.AirTicketGoBackInfoBean;
import com.example.air.bean.AirTicketGoBackOrderBean;
import com.example.air.bean.AirTicketHomeBannerBean;
import com.example.air.bean.AirTicketIdentityBean;
import com.example.air.bean.AirTicketListBean;
import com.example.air.bean.AirTicketOrderListBean;
import com.example.air.bean.AirTicketOrderStatusBean;
import com.example.air.bean.AirTicketPassageListBean;
import com.example.air.bean.AirTicketPayBean;
import com.example.air.bean.AirTicketRuleBean;
import com.example.air.bean.AirTicketSearchCityBean;
import com.example.air.bean.AirTicketUpdatePassagerBean;
import com.example.air.bean.OrderBean;
import com.example.air.bean.RefundBean;
import com.example.air.bean.RefundCommitBean;
import com.example.air.bean.RquestGoBackBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RetrofitService {
    /*获取首页banner数据*/
    @GET("http://gateway.airticket.example/center/v1/plane/V2/bannerList")
    Observable<AirTicketHomeBannerBean> getBannerList();

    /*获取所有城市列表*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getCityList")
    Observable<AirTicketCityListBean> getCityList();

    //获取机票列表
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getFlightList")
    Observable<AirTicketListBean> getDataList(@Body Map<String, Object> params);

    /*往返订单航班列表*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getFlightList")
    Observable<AirTicketGoBackFlightListBean> getGoBackOrderList(@Body Map<String, Object> params);

    //改签航班舱位信息
    @FormUrlEncoded
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getReschedulingFlights")
    Observable<AirTicketChangeFlightCabinBean> getTicketChangesFlightCabin(
            @Field("ticketIds[]") List<String> ticketIds,
            @FieldMap Map<String, Object> map

    );

    //getTicketChangesFlight航班信息
    @FormUrlEncoded
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getReschedulingFlights")
    Observable<AirTicketChangeFlightListBean> getTicketChangesFlight(
            @Field("ticketIds[]") List<String> ticketIds,
            @FieldMap Map<String, Object> map

    );

    //改签信息校验
    @FormUrlEncoded
    @POST("http://gateway.airticket.example/center/v1/plane/V2/rerouteInfoCheck")
    Observable<AirTicketChooseShipSpaceBean> getRerouteInfoCheck(@FieldMap Map<String, Object> map);

    //获取改签信息
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getTicketChangesInfo")
    Observable<AirTicketChangeSignBean> getTicketChangesInfo(@Body Map<String, Object> map);

    //提交改签申请
    @FormUrlEncoded
    @POST("http://gateway.airticket.example/center/v1/plane/V2/submitReschedulingFlightsApply")
    Observable<AirTicketChangeCommitBean> getSubmitCommit(@FieldMap Map<String, Object> map);


    /*往返订单-生成往返订单*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/generateRTOrder")
    Observable<AirTicketGoBackOrderBean> getRTOrder(@Body RquestGoBackBean request);

    /*机票订单*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getOrderList")
    Observable<AirTicketOrderListBean> getOrderList(@Body Map<String, Object> params);

    /*往返订单-航班详情*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getFlightInfo")
    Observable<AirTicketGoBackInfoBean> getGoBackInfo(@Body Map<String, Object> params);

    /*获取可退票航班信息*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getRefundTicketInfo")
    Observable<RefundBean> getRefund(@Body Map<String, Object> params);

    /*退票申请*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/submitRefundApplication")
    Observable<RefundCommitBean> getRefundCommit(@Body Map<String, Object> params);

    /*机票订单详情*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getOrderDetail")
    Observable<OrderBean> getDetails(@Body Map<String, Object> params);

    /*获取机票订单状态-付款后支付状态*/
    @POST("http://gateway.airticket.example/center/v1/app/member/order/getPayVersion")
    Observable<AirTicketOrderStatusBean> getOrderStatus(@Body Map<String, Object> params);

    /*获取机票退款状态信息*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/refund")
    Observable<OrderBean> getRefundStatus(@Body Map<String, Object> params);

    /*获取证件类型*/
    @GET("http://gateway.airticket.example/center/v1/plane/V2/getIdTypes")
    Observable<AirTicketIdentityBean> getIdTypes();

    /*机票单程航班详情*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getFlightInfo")
    Observable<AirTicketCabinBean> getDataFlightList(@Body Map<String, Object> params);

    //搜索城市
    @POST("http://gateway.airticket.example/center/v1/plane/V2/searchCity")
    Observable<AirTicketSearchCityBean> getSearchCity(@Body Map<String, Object> params);
    /*添加乘机人*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/addTrainPassage")
    Observable<AirTicketAddPassagerBean> getAddTrainPassager(@Body Map<String, Object> params);
   /*乘机人列表*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getTrainPassageList")
    Observable<AirTicketPassageListBean> getTrainPassageList(@Body Map<String, Object> params);

    /*修改乘机人*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/updateTrainPassage")
    Observable<AirTicketUpdatePassagerBean> getUpdateTrainPassager(@Body Map<String, Object> params);

    /*删除乘机人*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/deleteTrainPassage")
    Observable<AirTicketDeletePassageBean> getDeleteTrainPassager(@Body Map<String, Object> params);

    /* 支付*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/pay")
    Observable<AirTicketPayBean> getDataPay(@Body Map<String, Object> params);

    /* 条款规则*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/getRefundTicketRule")
    Observable<AirTicketRuleBean> getDataRule(@Body Map<String, Object> params);

    /*机票生成订单*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/generateOrder")
    Observable<AirTicketCreateOrderBean> getDataCreateOrder(@Body Map<String, Object> params);

    /*检测支付时间*/
    @POST("http://gateway.airticket.example/center/v1/plane/V2/checkPayTime")
    Observable<OrderBean> getCheckPayTime(@Body Map<String, Object> params);

}
