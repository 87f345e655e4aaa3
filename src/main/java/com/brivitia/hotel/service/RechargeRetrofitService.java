package com.brivitia.hotel.service;

import com.example.baselib.base.BaseBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePayBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargePhoneOrderListBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderBean;
import com.brivitia.hotel.ui.recharge.bean.NewRechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.bean.PayCallbackBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneOrderDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargePhoneOrderListBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoListBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderDetailBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoOrderListBean;
import com.brivitia.hotel.ui.recharge.bean.RechargeVideoVipBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 描述:视频会员接口类
 */
public interface RechargeRetrofitService {

    /**
     * 视频充值接口：
     */
    // 获取充值视频列表
    @FormUrlEncoded
    @POST("/zdApplet/v2/recharge/list")
    Observable<RechargeVideoListBean> getVideoList(@FieldMap Map<String, String> params);

    // 获取视频会员黄金列表
    @POST("/zdApplet/v2/card/level")
    Observable<RechargeVideoVipBean> getVideoVip(@Header("Authorization_test") String authorization_test);

    // 查看视频充值详情
    @POST("/zdApplet/v2/recharge/videoDetail")
    Observable<RechargeVideoDetailBean> getVideoDetail(@Header("Authorization_test") String authorization_test,
                                                       @Body Map<String, Object> params);

    //创建视频订单
    @POST("/zdApplet/v2/recharge/createVideoOrder")
    Observable<RechargeVideoOrderBean> getVideoOrder(@Header("Authorization_test") String authorization_test,
                                                     @Body Map<String, Object> params);

    //创建生成视频充值信息
    @FormUrlEncoded
    @POST("api/v1/order-pay")
    Observable<PayCallbackBean> setPay(@Header("Authorization_test") String authorization_test,
                                       @FieldMap Map<String, Object> params);

    //再次请求充值视频详情信息
    @POST("/zdApplet/v2/recharge/videoOrderDetailt")
    Observable<RechargeVideoOrderDetailBean> getVideoOrderDetail(@Header("Authorization_test") String authorization_test,
                                                                 @Body Map<String, Object> params);

    // 获取 订单 列表
    @POST("/zdApplet/v2/recharge/videoOrderList")
    Observable<BaseBean<List<RechargeVideoOrderListBean.DataBean>>> getVideoOrderList(@Body Map<String, Object> params);

    // 获取 视频 订单 列表
    @POST("/zdApplet/v2/recharge/newVideoOrderList")
    Observable<NewRechargeVideoOrderListBean> getNewVideoOrderList(@Header("Authorization_test") String authorization_test,
                                                                   @Body Map<String, Object> params);

    // 支付 视频
    @POST("/zdApplet/v2/recharge/newVideoPay")
    Observable<NewRechargePayBean> getNewVideoPay(@Header("Authorization_test") String authorization_test,
                                                  @Body Map<String, Object> params);

    // 生成 视频 订单
    @POST("/zdApplet/v2/recharge/newCreateVideoOrder")
    Observable<NewRechargeVideoOrderBean> getNewVideoOrder(@Header("Authorization_test") String authorization_test,
                                                           @Body Map<String, Object> params);

    /**
     * 话费充值接口：
     */
    // 获取话费充值类型
    @POST("/zdApplet/v2/recharge/mobileDetail")
    Observable<RechargePhoneDetailBean> getPhoneDetail(@Header("Authorization_test") String authorization_test);

    //创建话费充值订单
    @POST("/zdApplet/v2/recharge/createMobileOrder")
    Observable<RechargePhoneOrderBean> getPhoneOrder(@Header("Authorization_test") String authorization_test,
                                                     @Body Map<String, Object> params);

    //查看会员话费详情
    @POST("/zdApplet/v2/recharge/mobileOrderDetail")
    Observable<RechargePhoneOrderDetailBean> getPhoneOrderDetail(@Header("Authorization_test") String authorization_test,
                                                                 @Body Map<String, Object> params);

    //获取会员话费充值列表
    @POST("/zdApplet/v2/recharge/mobileOrderList")
    Observable<RechargePhoneOrderListBean> getPhoneOrderList(@Header("Authorization_test") String authorization_test,
                                                             @Body Map<String, Object> params);

    // 获取 话费 订单 列表
    @POST("/zdApplet/v2/recharge/newMobileOrderList")
    Observable<NewRechargePhoneOrderListBean> getNewPhoneOrderList(@Header("Authorization_test") String authorization_test,
                                                                   @Body Map<String, Object> params);

    // 支付 话费
    @POST("/zdApplet/v2/recharge/newMobilePay")
    Observable<NewRechargePayBean> getNewPhonePay(@Header("Authorization_test") String authorization_test,
                                                  @Body Map<String, Object> params);

    // 生成 话费 订单
    @POST("/zdApplet/v2/recharge/newCreateMobileOrder")
    Observable<NewRechargePhoneOrderBean> getNewPhoneOrder(@Header("Authorization_test") String authorization_test,
                                                           @Body Map<String, Object> params);


}
