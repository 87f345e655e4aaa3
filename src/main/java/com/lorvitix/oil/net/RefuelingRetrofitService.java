/*
 * Declares the Retrofit endpoints for fuel stations, orders, payments, balance and member offers,
 * each returning an RxJava Observable that the caller subscribes to. Almost every annotation
 * carries an absolute URL on one of three hosts, so Retrofit uses it as given and ignores the
 * instance's base URL for those calls. The one relative path, getOilMainZhiDing's
 * "/pms/fuelCover", starts with a slash and so replaces the whole path of the instance's base URL,
 * keeping only its scheme and host. Most replies are parsed into a BaseBean wrapper around the
 * typed payload. getHaoDaiFu, getPayOrder and getHouseServer parse the reply directly into their
 * bean.
 */
package com.lorvitix.oil.net;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.oil.ui.order.bean.OilOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.BalanceBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.DiDiBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.DoctorBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.HotVillaBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.HouseServerBean;
import com.JallaVan.zhiding365.oil.bean.InputPrice;
import com.JallaVan.zhiding365.oil.bean.InputSelect;
import com.JallaVan.zhiding365.oil.bean.OilHelpDetailBean;
import com.JallaVan.zhiding365.oil.bean.OilHelpListBean;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.JallaVan.zhiding365.oil.bean.OilMain;
import com.lorvitix.oil.ui.thirdPartRights.bean.OilShareBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeInputBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOilList;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangeOrderBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrangePayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.OrderBean;
import com.JallaVan.zhiding365.oil.bean.OrderPay.PayBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PayVersionBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.PuddleOilBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.RulesBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.ThirdPartBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.VersionBean;
import com.lorvitix.oil.ui.thirdPartRights.bean.VillaCardBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RefuelingRetrofitService {
    /**
     * 滴滴充电数据
     */
    @POST("https://service-one.example/openlocation/v1/didi/v1/charging")
    Observable<BaseBean<List<DiDiBean.DataBean>>> getDidiData(@Body Map<String, Object> params);

    /**
     * Posts to the first host's bare v1 path with no endpoint segment and reads the reply as a
     * DoctorBean, not inside BaseBean.
     */
    @POST("https://service-one.example/openlocation/v1/")
    Observable<DoctorBean> getHaoDaiFu(@Body Map<String, Object> params);

    /**
     * 加油站列表
     */
    @POST("https://service-three.example/fuel/ty/v1/list")
    Observable<BaseBean<OilList>> getOilListMain(@Body Map<String, Object> params);

    /**
     * 橙子加油相关接口
     */

    //根据条件查询加油站列表
    @POST("https://service-three.example/fuel/xj/v1/list")
    Observable<BaseBean<OrangeOilList>> getOrangeOilData(@Body Map<String, Object> params);

    //获取加油金额相关信息
    @POST("https://service-three.example/fuel/xj/v1/realPrice")
    Observable<BaseBean<OrangeInputBean>> getOrangeInput(@Body Map<String, Object> params);

    //橙子创建订单
    @POST("https://service-three.example/fuel/xj/v1/createOilOrder")
    Observable<BaseBean<OrangeOrderBean>> getOrangeCreateOrder(@Body Map<String, Object> params);

    //橙子创建订单后发起支付
    @POST("https://service-three.example/fuel/xj/v1/rePay")
    Observable<BaseBean<OrangePayBean>> getOrangePayOrder(@Body Map<String, Object> params);

    //橙子订单重新发起订单的余额支付
    @POST("https://service-one.example/openlocation/v1/fuel/v3/order/balancePay")
    Observable<BaseBean<JSONObject>> getOrangePayBalance(@Body Map<String, Object> params);

    /**
     * 通用加油相关接口
     */

    /**
     * 获取加油站详情
     */
    @POST("https://service-three.example/fuel/{path}")
    Observable<BaseBean<InputPrice>> getChooseDetail(@Path("path")String path, @Body Map<String, Object> bean);

    /**
     * 通用版创建订单（创建加油站相关订单）
     */
    @POST("https://service-three.example/fuel/ty/v1/gasPay")
    Observable<BaseBean<ThirdPartBean>> getGasPay(@Body Map<String, Object> bean);

    /**
     * 通用版加油详情
     */
    @POST("https://service-one.example/openlocation/v1/fuel/{path}")
    Observable<BaseBean<PuddleOilBean>> getPuddleDetail(@Path("path")String link,@Body Map<String, Object> bean);

    /**
     * 获取用户手机号关联的避店酒卡情况
     */
    @POST("https://service-two.example/center/v1/app/mall/checkMallHotel")
    Observable<BaseBean<VillaCardBean>> getVillaCardData(@Body Map<String, Object> params);

    /**
     * 开卡禮包专用接口，用于获取相应的礼包活动优惠券
     */
    @POST("https://service-two.example/center/v1/app/mall/hotelActivity")
    Observable<BaseBean<HotVillaBean>> getVillaData(@Body Map<String, Object> params);

    /**
     * 加油优惠辅助信息接口
     */
    @GET("https://service-three.example//fuel/ty/v1/getHelpList")
    Observable<BaseBean<OilHelpListBean>> getHelpList(@Path("path")String link);

    /**
     * 加油优惠辅助信息详情获取接口
     */
    @POST("https://service-three.example/fuel/ty/v1/getHelpInfo")
    Observable<BaseBean<List<OilHelpDetailBean.DataBean>>> getHelpDetail(@Path("path")String link, @Body Map<String, Object> params);

    /**
     * 获取支付版本接口
     */
    @POST("https://service-three.example/order/getPayVersion")
    Observable<BaseBean<PayVersionBean>> getPayVersion(@Body Map<String, Object> bean);

    /**
     * Real-price lookup on the first host's v2 path, returning InputSelect; getOrangeInput asks
     * the third host's xj route for a different bean.
     */
    @POST("https://service-one.example/openlocation/v1/fuel/v2/realPrice")
    Observable<BaseBean<InputSelect>> getInputPrice(@Body Map<String, Object> map);
    /**
     * 加油 - 创建订单
     */
    @POST("https://service-one.example/openlocation/v1/fuel/v2/order/createOilOrder")
    Observable<BaseBean<OrderBean>> getCreateOrder(@Body Map<String, Object> params);
    /**
     * 订单重新发起支付
     */
    @POST("https://service-one.example/openlocation/v1/fuel/v2/order/rePay")
    Observable<PayBean> getPayOrder(@Body Map<String, Object> params);
    /**
     * 余额支付
     */
    @POST("https://service-one.example/openlocation/v1/fuel/v2/order/balancePay")
    Observable<BaseBean<JSONObject>> getPayBalance(@Body Map<String, Object> params);

    /**
     * 查询余额
     */
    @GET("https://service-one.example/openlocation/v1/app/member/getMemberBalance")
    Observable<BaseBean<BalanceBean>> getBalance();

    /**
     * Member-center call whose reply is read straight into HouseServerBean, with no BaseBean
     * wrapper to check a status on.
     */
    @POST("https://service-two.example/center/v1/app/member/fiveEight")
    Observable<HouseServerBean> getHouseServer(@Body Map<String, Object> params);

    /**
     * 橙子加油优惠规则接口
     */
    @GET("https://service-three.example/fuel/xj/v1/getDiscountRule")
    Observable<BaseBean<RulesBean>> getRulesList(@Path("path")String link);

    //新版加油主页面接口
    @POST("/pms/fuelCover")
    Observable<BaseBean<OilMain>> getOilMainZhiDing(@Body Map<String, Object> map);

    /**
     * 加油主页面接口
     */
    @POST("https://service-two.example/center/v1/app/member/fuelStrategy")
    Observable<BaseBean<OilMain>> getOilMain(@Body Map<String, Object> map);

    /**
     * 加油版本
     */
    @POST("https://service-one.example/openlocation/v1/fuel/v4/version")
    Observable<BaseBean<VersionBean>> getOilVersion(@Body Map<String, Object> map);

    /**
     * 加油订单列表
     */
    @POST("https://service-one.example/openlocation/v1/order/list")
    Observable<BaseBean<List<OilOrderBean.DataBean>>> getOilOrderList(@QueryMap Map<String, Object> map);

    /**
     * 分享详情
     */
    @POST("https://service-two.example/shop/v1/mall/V4/generatePoster")
    Observable<BaseBean<OilShareBean.DataBean>> getOilShareData(@QueryMap Map<String, Object> map);

}
