/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, and Retrofit generates the
 * implementation at runtime. Each method describes one request: its verb and path, where its
 * arguments go, and the bean the response is parsed into, usually wrapped in BaseBean. Arguments
 * can go into form fields, the query string, a converter-serialized body, multipart parts, path
 * segments or the Authorization_test header. Every method returns an RxJava 2 Observable, so
 * nothing is sent until subscription and each subscription sends its own request. The interface
 * holds no state and imposes no call order. Several server paths are declared by more than one
 * method with different parameter styles or response types, so a server change to one path can
 * affect several callers.
 */
package com.JallaVan.zhiding365.net;

import com.JallaVan.zhiding365.active.bean.CouponMallBean;
import com.JallaVan.zhiding365.active.bean.DailyCity;
import com.JallaVan.zhiding365.active.bean.DailyUpdate;
import com.JallaVan.zhiding365.active.bean.SpecialPrice;
import com.JallaVan.zhiding365.bean.BindCardBean;
import com.JallaVan.zhiding365.bean.BookOrderBean;
import com.JallaVan.zhiding365.bean.GoToPayByH5Bean;
import com.JallaVan.zhiding365.bean.HomepageItemBean;
import com.JallaVan.zhiding365.bean.JDKeyBean;
import com.JallaVan.zhiding365.bean.LogisticsBean;
import com.JallaVan.zhiding365.bean.VipAgainUpBean;
import com.JallaVan.zhiding365.bean.VipCouponV2;
import com.JallaVan.zhiding365.bean.VipGoodsDetail;
import com.JallaVan.zhiding365.bean.VipTitleTop;
import com.JallaVan.zhiding365.bean.mine.AddressBean;
import com.JallaVan.zhiding365.bean.mine.AddressManageBean;
import com.JallaVan.zhiding365.bean.mine.SendCodeBean;
import com.JallaVan.zhiding365.oil.bean.InputPrice;
import com.JallaVan.zhiding365.oil.bean.InputSelect;
import com.JallaVan.zhiding365.oil.bean.OilHelpDetailBean;
import com.JallaVan.zhiding365.oil.bean.OilHelpListBean;
import com.JallaVan.zhiding365.oil.bean.OilList;
import com.JallaVan.zhiding365.oil.bean.OilMain;
import com.JallaVan.zhiding365.oil.bean.OrderPay;
import com.JallaVan.zhiding365.oil.bean.SureOrder;
import com.JallaVan.zhiding365.ui.coupon.HotelOrderCouponBean;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBean;
import com.JallaVan.zhiding365.ui.homePage.bean.HomeBoutiqueDetailaBean;
import com.JallaVan.zhiding365.ui.homePage.bean.HomePageBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.ActivityShareBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.CheckMobilInviteBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.CollectBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.GrenBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeBannerBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeEquityDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeExperienceDialogBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeListBanner;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeNewBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HomeThemeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelDetailsBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelHaiBaoBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelInfoBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelNewBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.HotelOddsBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.LogindataBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MemberGiftBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.MyZxingCodeBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellListBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderCreateBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.PreSellOrderKindBean;
import com.JallaVan.zhiding365.ui.homehotel.bean.YanzheBean;
import com.JallaVan.zhiding365.ui.hotel.bean.AllOrdersBean;
import com.JallaVan.zhiding365.ui.hotel.bean.BookRoomBean;
import com.JallaVan.zhiding365.ui.hotel.bean.CouponBean;
import com.JallaVan.zhiding365.ui.hotel.bean.FriendBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotListBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelBranchBean;
import com.JallaVan.zhiding365.ui.hotel.bean.HotelMallOrderBean;
import com.JallaVan.zhiding365.ui.hotel.bean.OrderDetails;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalBean;
import com.JallaVan.zhiding365.ui.hotel.bean.PreSalPay;
import com.JallaVan.zhiding365.ui.hotel.bean.PresalOrder;
import com.JallaVan.zhiding365.ui.hotel.bean.RanKingBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SearchTipsBean;
import com.JallaVan.zhiding365.ui.hotel.bean.SelectAreaBean;
import com.JallaVan.zhiding365.ui.hotel.bean.ShareBean;
import com.JallaVan.zhiding365.ui.hotel.bean.TopList;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.CpsGooodsDetailBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeCodeBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeDetailBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeInfoBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.ExchangeListBean;
import com.JallaVan.zhiding365.ui.lineexchange.bean.LocationLineListBean;
import com.JallaVan.zhiding365.ui.login.bean.InviteBean;
import com.JallaVan.zhiding365.ui.login.bean.SpeakTipsBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberCardBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberHaiBaoBean;
import com.JallaVan.zhiding365.ui.member.bean.MemberShareBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyHotelItemBean;
import com.JallaVan.zhiding365.ui.mine.bean.HotelApplyShareBean;
import com.JallaVan.zhiding365.ui.mine.bean.InfoBean;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponBean;
import com.JallaVan.zhiding365.ui.mine.bean.MyPreCouponDetailBean;
import com.JallaVan.zhiding365.ui.neworder.bean.ConfirmPriceBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderBookBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPayBean;
import com.JallaVan.zhiding365.ui.neworder.bean.HotelOrderPostBean;
import com.JallaVan.zhiding365.ui.neworder.bean.MallOrderBean;
import com.JallaVan.zhiding365.ui.order.bean.OrderDetailsBean;
import com.JallaVan.zhiding365.ui.order.bean.OrderListBean;
import com.JallaVan.zhiding365.ui.pay.bean.PayBean;
import com.JallaVan.zhiding365.ui.pay.bean.PayCallbackBean;
import com.JallaVan.zhiding365.ui.real.bean.CertificationBean;
import com.JallaVan.zhiding365.ui.real.bean.RealNameBean;
import com.JallaVan.zhiding365.ui.real.bean.VerifyPopupBean;
import com.JallaVan.zhiding365.ui.real.bean.WithdrawBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.CheckoutGoodBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.GoodsCreateOrder;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.PayResponse;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.BuyRemark;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.GoodsCreateOrderBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.HotelListPromptBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderExChangeBean;
import com.JallaVan.zhiding365.ui.vip.business.goods_order.bean.OrderNoticeBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.BuyVipBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodInfoBean;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.GoodShare;
import com.JallaVan.zhiding365.ui.vip.fragment.bean.VipNotLogBean;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.bean.CpsJdGoodsBean;
import com.example.bean.HomeListBeans;
import com.example.bean.HotelOrder;
import com.example.bean.LoginBean;
import com.example.bean.VipState;
import com.brivitia.hotel.ui.hotelDetail.bean.DoubleTwelveH5Bean;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.jd.model.JdHomeComBean;
import com.brivitia.mine.business.mine.bean.MineBean;
import com.brivitia.vip.bean.MallOrderPayBean;
import com.brivitia.vip.bean.NewVipRightData;
import com.brivitia.vip.bean.OrderCreateBean;
import com.brivitia.vip.bean.VipCouponsV2;
import com.brivitia.vip.bean.VipIconDesc;
import com.brivitia.vip.bean.VipInterestsBean;
import com.brivitia.vip.bean.VipOrdBaen;
import com.brivitia.vip.bean.VipPayBaen;
import com.brivitia.vip.bean.VipRight;
import com.brivitia.vip.bean.WebLinkBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create() builds one request per call from these annotations. Paths without a leading
 * slash resolve beneath the base URL's path, paths with one replace that path from the host root,
 * and absolute URLs ignore the base URL entirely. The slash distinction only changes the result
 * when the base URL carries a path segment. Returning io.reactivex Observables requires the
 * Retrofit instance to have an RxJava 2 call adapter. A non-2xx reply reaches subscribers as an
 * error, not as a parsed bean.
 */
public interface RetrofitService {

    /**
     * 注册时，发送验证码
     *
     * @param authorization // 注册
     * @param map
     * @return
     */
    @POST("app/auth/send")
    @FormUrlEncoded
    Observable<SendCodeBean> getSendCode(@Header("Authorization_test") String authorization,
                                         @FieldMap Map<String, Object> map);

    @POST("api/v2/recommendBrandList")
    Observable<HomeBoutiqueDetailaBean> getBoutiqueDetails(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * 首页头部map接口
     *
     * @return
     */
    @POST("/zdApplet/v2/index/banner")
    Observable<HomeBannerBean> getNewHomebanner(@Body Map<String, Object> map);


    /**
     * 通过定位查询最近的城市和相关门店
     *
     * @return
     */
    @FormUrlEncoded
    @POST("app/v1/area/getBrands")
    Observable<BaseBean<HotelBranchBean.ResultBean>> getBranchList(@Header("Authorization_test") String Authorization,
                                                                   @Field("cityname") String address);

    /**
     * Takes no arguments, so an empty body is posted and nothing in the request comes from the
     * caller. The payload is a list inside BaseBean.
     */
    @POST("zdApplet/v2/index/getMemberRights")
    public Observable<BaseBean<List<VipInterestsBean>>> getMemberReplace();

    /**
     * 新首页中间部分的接口
     * 获取专题封页图
     *
     * @return
     */
    @GET("/zdApplet/v2/index/indexAllImg")
    Observable<BaseBean<HomeNewBean>> getNewHomeIndex(@Query("memberId") String memberId);

    /**
     * 获取热门促销活动列表
     *
     * @param map
     * @return
     */
    @GET("app/v2/hotel/recommend")
    Observable<BaseBean<HotelNewBean>> getHotelInfo(@QueryMap Map<String, Object> map);

    /**
     * 获取数据，弹窗
     *
     * @return
     */
    @POST("zdApp/getVerifyPopup")
    Observable<BaseBean<VerifyPopupBean>> setVerifyPopup(@Body Map<String, String> param);

    /**
     * 路由注册时，发送验证码，弹窗获取验证码，bean一样可以用
     *
     * @param Body
     * @return
     */
    @POST("/apiH5/noteReg")
    Observable<LogindataBean> getVerifyCode(@Body RequestBody Body);

    /**
     * The map is written as the request body by whatever converter the Retrofit instance is built
     * with, and the leading slash anchors the path at the host root. This method and the next
     * three share the preSaleCoupon prefix and differ in the final segment and payload type.
     */
    @POST("/monomerHotel/v2/preSaleCoupon/myCoupons")
    Observable<BaseBean<List<MyPreCouponBean>>> getPreCoupon(@Body Map<String, Object> map);

    /**
     * Same body-map pattern as getPreCoupon, but the payload is a single detail object rather than
     * a list.
     */
    @POST("/monomerHotel/v2/preSaleCoupon/orderDetail")
    Observable<BaseBean<MyPreCouponDetailBean>> getPreCouponDetail(@Body Map<String, Object> map);

    /**
     * Posts to the same path as getCreatePresalOrder further down, which takes String values and
     * parses PresalOrder. This variant accepts Object values and parses PreSalBean, so a change in
     * that endpoint's reply affects both beans.
     */
    @POST("/monomerHotel/v2/preSaleCoupon/createOrder")
    Observable<BaseBean<PreSalBean>> getPresalInfo(@Body Map<String, Object> map);

    /**
     * 接口,带有支付价格的
     *
     * @param map
     * @return
     */
    @POST("/monomerHotel/v2/preSaleCoupon/payPage")
    Observable<BaseBean<PreSalBean>> getPresalInfoPrice(@Body Map<String, Object> map);

    @GET("app/v1/hotelsell/pay-page")
    Observable<PreSellListBean> ordeInfo(@QueryMap Map<String, Object> param);

    /**
     * Despite being a POST, the String map becomes query parameters and the body is empty. A null
     * map value fails when the request is built, while a null header is simply skipped.
     */
    @POST("api/v1/mallGoods/orderCreate")
    Observable<PreSellOrderCreateBean> orderCreate_stayPay(@Header("Authorization_test") String authorization,
                                                           @QueryMap Map<String, String> param);


    /**
     * Another POST with only query parameters, an empty body and no header argument. The SKU reply
     * is parsed without the BaseBean wrapper.
     */
    @POST("app/v1/hotelsell/getSkuDetail")
    Observable<PreSellOrderKindBean> getGoodSku(@QueryMap Map<String, String> map);

    /**
     * 预售支付接口
     *
     * @param param
     * @return
     */
    @POST("api/v1/order-pay")
    Observable<BaseBean<PreSalPay>> getPresalPay(@Body Map<String, String> param);

    /**
     * 获取定点酒店的接口
     *
     * @param authorization
     * @param param
     * @return
     */
    @GET("app/v1/hotelsell/list")
    Observable<HotelOddsBean> getPresaleList(@Header("Authorization_test") String authorization, @QueryMap Map<String, Object> param);

    /**
     * 分享接口
     *
     * @param param
     * @return
     */
    @POST("api/share/hotelShare")
    Observable<HotelApplyShareBean> hotelApplyShare(@QueryMap Map<String, Object> param);

    /*******************************预售*********************************/

    //密码登录
    @FormUrlEncoded
    @POST("app/auth/accountLogin")
    Observable<LoginBean> passwordLogin(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> map);

    //验证码登录
    @FormUrlEncoded
    @POST("app/auth/verifyCodeLogin")
    Observable<LoginBean> codeLogin(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> map);

    /**
     * 酒店的门店详情
     *
     * @param Authorization
     * @param param
     * @return
     */
    @GET("app/v1/hotel/detail")
    Observable<HotelDetailsBean> getHotelDetails(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /********************************************************************************/
    @POST("app/member/getNotLoginIndex")
    Observable<VipNotLogBean> getVipInfo(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> ids);

    /**
     * 设置密码
     *
     * @param param
     */
    @POST("zdApp/login/modifyPassword")
    @FormUrlEncoded
    Observable<BaseBean<Object>> resetPwd(@FieldMap Map<String, Object> param);

    /**
     * Same header-plus-query-map shape and VipNotLogBean result as getVipInfo, differing only in
     * the path segment. Both replies must therefore fit one bean structure.
     */
    @POST("app/member/getLoginIndex")
    Observable<VipNotLogBean> getLoginVip(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> ids);

    /**
     * GET anchored at the host root by its leading slash. Object map values are stringified with
     * toString, so a Long 15 is sent as 15.
     */
    @GET("/goods/product/getGoodsPricr")
    Observable<BaseBean<ConfirmPriceBean>> getConfirmPrice(@QueryMap Map<String, Object> ids);

    /**
     * The payload is typed as Object, so callers can only rely on the BaseBean envelope's own
     * fields, not on a parsed result.
     */
    @POST("zdApp/verifyIdCard")
    Observable<BaseBean<Object>> getCertification(@Body Map<String, Object> param);

    /**
     * Overloaded with the parameterless getVip2CouPon declared just below. Both POST to
     * /zdApp/member/index and parse VipCouponsV2; this one sends the map as the body, the other
     * sends an empty body.
     */
    @POST("/zdApp/member/index")
    Observable<BaseBean<VipCouponsV2>> getVip2CouPon(@Body Map<String, String> map);


    //===============================VIP================================//
    @POST("/zdApp/member/index")
    Observable<BaseBean<VipCouponsV2>> getVip2CouPon();

    /**
     * Parameterless POST with an empty body; the only output is the list of VipIconDesc items.
     */
    @POST("/api/card/getPrivilegeListRights")
    Observable<BaseBean<List<VipIconDesc>>> getVipIconItem();

    @POST("/api/card/getPrivilegeListV3")
    Observable<BaseBean<List<VipTitleTop>>> getVipDetailList(@Body Map<String, String> map);

    /**
     * Same VipGoodsDetail payload as getHotelGoodsDetailNew and getHotelGoodsDetail, each on a
     * different path. The three use a body map, a single query value and a body map respectively.
     * Changing the bean's fields affects all three responses.
     */
    @POST("/zdApplet/v2/card/goods/detailsV4")
    Observable<BaseBean<VipGoodsDetail>> getVipGoodsDetail(@Body Map<String, String> map);

    @POST("/zdApplet/v2/card/listV2")
    Observable<BaseBean<VipCouponV2>> getVipCouPon(@Body Map<String, String> map);

    /**
     * Returns VipOrdBaen, a different type from the VipPayBaen that getVipOrdPay returns on the
     * same card prefix.
     */
    @POST("/zdApplet/v2/card/OrderCreate")
    Observable<BaseBean<VipOrdBaen>> getVipOrdBean(@Body Map<String, String> map);

    @POST("/zdApplet/v2/card/orderPay")
    Observable<BaseBean<VipPayBaen>> getVipOrdPay(@Body Map<String, String> map);

    @POST("/api/card/getCardtPrivilegeLabelV2")
    Observable<BaseBean<NewVipRightData>> getVipIcon();

    /**
     * No arguments and an empty POST body, so the request carries nothing from the caller beyond
     * what the underlying client adds.
     */
    @POST("/zdApplet/v2/card/OrderCreateZhiding")
    Observable<BaseBean<OrderCreateBean>> getZdcrezte();

    @POST("zdApp/getVerifyInfo")
    Observable<BaseBean<CertificationBean>> getVerifyInfo();

    /**
     * Returns RealNameBean, the same payload type as setRealNameData, which posts to the upload
     * path instead.
     */
    @POST("zdApp/verifyIdCardPhoto")
    Observable<BaseBean<RealNameBean>> setverifyIdCardPhoto(@Body Map<String, String> map);

    /**
     * The payload is a bare String inside BaseBean rather than a bean.
     */
    @POST("/api/share/hb/memberCard")
    Observable<BaseBean<String>> getVipPoster(@Body Map<String, String> map);

    /**
     * POST whose parameters ride in the query string with an empty body, alongside the optional
     * header. The poster reply is parsed without the BaseBean wrapper.
     */
    @POST("/api/getMemberPosterImg")
    Observable<MemberHaiBaoBean> getMemberHaibaoShare(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    @POST("/zdApplet/v2/card/level")
    Observable<BaseBean<VipState>> getVipState();

    @POST("/zdApplet/v2/product/order/create")
    Observable<BaseBean<GoodsCreateOrder>> createVipGoods(@Body Map<String, String> params);

    @POST("zdApp/login/checkUserSup")
    Observable<BaseBean<Object>> getCheckUserUp(@Body Map<String, Object> map);

    /**
     * Posts a String-valued body map; the exchange-code detail comes back as ExchangeCodeBean.
     */
    @POST("zdApplet/v2/product/order/getGiftLineOrderDetails")
    Observable<BaseBean<ExchangeCodeBean>> getExchangeCodeDetail(@Body Map<String, String> params);

    /**
     * The leading slash anchors this path at the host root. Otherwise it follows the same body-map
     * pattern as the other card endpoints.
     */
    @POST("/zdApplet/v2/card/getBuyAgainUp")
    Observable<BaseBean<VipAgainUpBean>> getHotelGoodsAgainUp(@Body Map<String, String> params);

    @GET("/zdApp/product/productDetailV2")
    Observable<BaseBean<VipGoodsDetail>> getHotelGoodsDetailNew(@Query("productId") String productId);

    /**
     * Absolute URL, so Retrofit ignores the configured base URL for this call and its host can
     * only be changed in the annotation. The next three methods and goExchange use the same host.
     */
    @GET("https://gateway.exchange.example/center/v1/location/line/list")
    Observable<BaseBean<List<LocationLineListBean>>> getLocationLineList();

    /**
     * Parameterless GET on the external host. An empty list is a valid payload shape for
     * BaseBean<List<ExchangeListBean>>.
     */
    @GET("https://gateway.exchange.example/center/v1/location/line/order/list")
    Observable<BaseBean<List<ExchangeListBean>>> getExchangeList();

    /**
     * Body map posted to the external host's order-info path; the result is a single
     * ExchangeDetailBean.
     */
    @POST("https://gateway.exchange.example/center/v1/location/line/order/info")
    Observable<BaseBean<ExchangeDetailBean>> getExchangeDetail(@Body Map<String, Object> map);

    /**
     * Parses ExchangeInfoBean, the same type goExchange returns for the exchange action on that
     * host.
     */
    @POST("https://gateway.exchange.example/center/v1/location/line/info")
    Observable<BaseBean<ExchangeInfoBean>> getExchangeInfo(@Body Map<String, Object> map);


    /**
     * 获取物流
     *
     * @param params
     * @return
     */
    @POST("app/v1/card/orderLogistics")
    public Observable<BaseBean<LogisticsBean>> getLogistics(@Body Map<String, Object> params);

    /**
     * 实体卡激活
     *
     * @param params
     * @return
     */
    @POST("zdApplet/v2/physicalCard/activate")
    public Observable<BaseBean<BindCardBean>> getBindCard(@Body Map<String, Object> params);

    /**
     * 获取邀请码
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("zdApp/login/getInviteInfo")
    public Observable<BaseBean<InviteBean>> getInvitePersonInfo(@FieldMap Map<String, Object> map);

    /**
     * 绑定微信
     *
     * @param map
     * @return
     */
    @POST("app/auth/wxBindingPhone")
    public Observable<BaseBean<Object>> getBindSend(@Body Map<String, Object> map);

    /**
     * 扫码获取自动填充默认码
     *
     * @param map
     * @return
     */
    @POST("/zdApp/login/getInviteInfo")
    public Observable<GrenBean> getZxinghuoq(@Body Map<String, Object> map);

    /**
     * 查询酒店列表
     *
     * @param authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/list")
    Observable<HotelBean> getHotelList(@Header("Authorization_test") String authorization, @FieldMap Map<String, Object> param);

    //分享
    @GET("api/mall/coverCheck")
    public Observable<ShareBean> showShare(@Header("Authorization_test") String authorization, @QueryMap Map<String, Object> param);

    //获取用户信息
    @POST("zdApp/my/indexV2")
    public Observable<BaseBean<MineBean>> getMlne(@QueryMap Map<String, String> map);

    @POST("/zdApp/jd/goodsDetail")
    public Observable<BaseBean<CpsGooodsDetailBean>> getCpsGoodsDetail(@Query("goods_id") String goods_id, @Query("uid") String uid
            , @Query("channel_id") String channel_id, @Query("type") String type
            , @Query("liveId") String liveId, @Query("liveMid") String liveMid, @Query("brand") String brand, @Query("commission") String commission);

    //获取下单信息
    @POST("zdApplet/v2/goods/order/create")
    public Observable<BaseBean<MallOrderBean.DataBean>> getConfirmOrderInfo(@Body Map<String, Object> params);


    /**
     * From here through getDetails, all six fuel-related methods post a body map and parse the
     * reply straight into a bean without the BaseBean envelope. Callers read status from those
     * beans themselves.
     */
    @POST("/app/member/fuel/order/createOrder")
    public Observable<SureOrder> creatOrder(@Body Map<String, Object> params);

    @POST("/app/member/fuel/order/payV2")
    public Observable<OrderPay> getPayZhi(@Body Map<String, Object> params);

    @POST("/pms/fuelCover")
    public Observable<OilMain> getOilMain(@Body Map<String, Object> params);


    @POST("/app/member/getFuelList")
    public Observable<OilList> getOilList(@Body Map<String, Object> params);

    @POST("/app/member/getGzbMemberCouponInfo")
    public Observable<InputSelect> getInputPriceDetail(@Body Map<String, Object> params);

    @POST("/app/member/getGzbGasDetail")
    public Observable<InputPrice> getDetails(@Body Map<String, Object> params);

    /**
     * Shares the apiH5 prefix with getVerifyCode(RequestBody). Here the body is a map serialized
     * by the converter and the reply is a YanzheBean.
     */
    @POST("/apiH5/sendNote")
    public Observable<YanzheBean> getParentInfo(@Body Map<String, Object> params);

    /**
     * Differs from getHotelCouponList only in its last path segment; both take a header plus a
     * body map and return a list of HotelOrderCouponBean.
     */
    @POST("/zdApplet/v2/coupon/myCoupons")
    public Observable<BaseBean<List<HotelOrderCouponBean>>> getHotelCouponLists(@Header("Authorization_test") String token,
                                                                                @Body Map<String, Object> map);

    /**
     * getProvice, getCity and getArea all return lists of AddressBean.DataBean. Only the header is
     * needed here.
     */
    @GET("app/getProvince")
    Observable<BaseBean<List<AddressBean.DataBean>>> getProvice(@Header("Authorization_test") String Authorization);

    /**
     * province_id is a primitive int, so it is always sent and cannot be omitted; passing 0
     * produces province_id=0.
     */
    @GET("app/getCity")
    Observable<BaseBean<List<AddressBean.DataBean>>> getCity(@Header("Authorization_test") String Authorization, @Query("province_id") int id);

    /**
     * city_id is a primitive int and is always sent, exactly as in getCity.
     */
    @GET("app/getArea")
    Observable<BaseBean<List<AddressBean.DataBean>>> getArea(@Header("Authorization_test") String Authorization, @Query("city_id") int id);

    /**
     * POST whose map becomes query parameters over an empty body. The reply is parsed bare into
     * BuyVipBean.
     */
    @POST("app/member/saveMemberCard")
    public Observable<BuyVipBean> buyVip(@Header("Authorization_test") String token, @QueryMap Map<String, Object> params);

    /**
     * String-valued body map; the address check result comes back as BuyRemark.
     */
    @POST("api/v1/product/checkProductAddress")
    public Observable<BaseBean<BuyRemark>> checkAddress(@Body Map<String, String> params);

    //===================================预售=======================================//

    //取消订单
    @POST("/zdApplet/v2/pre/sale/orderCancel")
    public Observable<BaseBean> calcelPayGif(@Body Map<String, Object> map);

    //预售二维码
    @POST("zdApplet/v2/pre/sale/getQRCode")
    public Observable<BaseBean<JSONObject>> getCouponQrCode(@Body Map<String, Object> map);

    /**
     * 预售取码
     *
     * @param Authorization
     * @param param
     * @return
     */
    @GET("zdApplet/v2/pre/sale/orderDetail")
    Observable<OrderDetailsBean> getwriteDeatail(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    //手机号密码登录
    @POST("zdApp/login/normalLogin")
    Observable<BaseBean<LoginBean>> phonePwdLogin(@Body Map<String, Object> params);

    //手机号验证码登录
    @POST("zdApp/login/verifyLogin")
    Observable<BaseBean<LoginBean>> phoneVerifyLogin(@Body Map<String, Object> params);

    //判断微信是否已注册
    @POST("/zdApp/login/bindWechatVerify")
    Observable<BaseBean<LoginBean>> checkIsNewUser(@Body Map<String, Object> params);

    //检查是否已绑定微信
    @POST("zdApp/login/checkBindUnionid")
    Observable<BaseBean> onBindWx(@Body Map<String, String> params);

    //绑定微信
    @POST("zdApp/login/bindWechat")
    Observable<BaseBean> onToBindWx(@Body Map<String, String> params);

    //一键登录接口
    @POST("zdApp/login/oneKeyLogin")
    Observable<BaseBean<LoginBean>> oneKeyLogin(@Body Map<String, String> params);

    //海报分享
    @POST("zdApplet/h5Share/cardSharePoster")
    Observable<BaseBean<ActivityShareBean>> getPosterShareActivity(@Body Map<String, String> params);

    @POST("http://gateway.partner.example/private/v1/haiwei/v1/product/TQLink")
    Observable<BaseBean<WebLinkBean>> getWebLink(@Body Map<String, String> params);

    //==========================日历特价======================================

    //日历特价数据
    @GET("/hotel/v3/activity/pmsSpecialOffer")
    Observable<SpecialPrice> getSpecialPrice(@Query("mid") String mid,
                                             @Query("cityName") String cityName,
                                             @Query("lon") String lon,
                                             @Query("lat") String lat,
                                             @Query("page") int page,
                                             @Query("isRecommend") int isRecommend);

    //获取双十二的背景图
    @POST("apiH5/h5Share/h5ShareData")
    Observable<BaseBean<DoubleTwelveH5Bean>> onActivityLink(@Body Map<String, String> params);

    //达人分享
    @POST("zdApplet/h5Share/share")
    Observable<BaseBean<ActivityShareBean>> getWxShareActivity(@Body Map<String, String> params);


    /**
     * Form-encoded POST to the orderDetail path that getwriteDeatail reads with GET. That method
     * writes the path without the leading slash and parses OrderDetailsBean, while this one parses
     * BookOrderBean. A null value in the field map throws at request build time.
     */
    @FormUrlEncoded
    @POST("/zdApplet/v2/pre/sale/orderDetail")
    public Observable<BaseBean<BookOrderBean>> getHotelOrderBook2(@Header("Authorization_test") String token,
                                                                  @FieldMap Map<String, String> map);

    //===================下单界面========================
    @POST("/hotel/v3/order/hotelCreate")
    Observable<BaseBean<HotelOrderPostBean>> postHotelOrder(@Header("Authorization_test") String token,
                                                            @Body Map<String, Object> map);

    /**
     * Absolute URL on the external exchange host. It returns the same ExchangeInfoBean as
     * getExchangeInfo.
     */
    @POST("https://gateway.exchange.example/center/v1/location/line/exchange")
    Observable<BaseBean<ExchangeInfoBean>> goExchange(@Body Map<String, Object> map);

    @POST("zdApplet/goods/getGoodsDetails")
    Observable<BaseBean<VipGoodsDetail>> getHotelGoodsDetail(@Body Map<String, Object> map);

    //签收
    @POST("/hotel/v3/order/ReceiveGoods")
    Observable<BaseBean<HotelOrder>> receiveGoods(@Body Map<String, String> param);

    /**
     * receiveGoods, receiveGoodsCreate, receiveGoodsHandle and isReceiveGoods all live under
     * /hotel/v3/order and return HotelOrder. getCheckOutGood, on the confirm endpoint, returns
     * CheckoutGoodBean instead.
     */
    @POST("/hotel/v3/order/ReceiveGoodsCreate")
    Observable<BaseBean<HotelOrder>> receiveGoodsCreate(@Body Map<String, String> param);

    /**
     * No arguments, so the notice request is an empty POST.
     */
    @POST("zdApplet/v2/card/getNotice")
    Observable<BaseBean<OrderNoticeBean>> getOrderNotice();

    @POST("zdApplet/v2/product/order/confirmVipOrder")
    Observable<BaseBean<GoodsCreateOrderBean>> getCreateOrderPage(@Body Map<String, Object> map);

    @POST("/hotel/v3/order/ReceiveGoodsHandle")
    Observable<BaseBean<HotelOrder>> receiveGoodsHandle(@Body Map<String, String> param);

    /**
     * GET with no arguments; the reply shares the HotelOrder payload with the other receive-goods
     * endpoints.
     */
    @GET("/hotel/v3/order/isReceiveGoods")
    Observable<BaseBean<HotelOrder>> isReceiveGoods();

    @POST("/hotel/v3/order/ReceiveGoodsConfirm")
    Observable<BaseBean<CheckoutGoodBean>> getCheckOutGood(@Body Map<String, String> param);

    @POST("/zdApplet/v2/card/getMemberPrivilege")
    Observable<BaseBean<VipRight>> getMemberPrivilege(@Body Map<String, String> map);

    /**
     * Object payload, so callers can only inspect the BaseBean envelope.
     */
    @POST("app/member/commissionWithdrawal")
    Observable<BaseBean<Object>> getWithdrawal(@Body Map<String, Object> map);

    /**
     * Header plus body map; the reply is a bare HomeExperienceDialogBean. getEquityPopUp, on a
     * similar card path, returns HomeEquityDialogBean.
     */
    @POST("zdApplet/v2/card/cardOrderPopUp")
    Observable<HomeExperienceDialogBean> getCardOrderPopUp(@Header("Authorization_test") String token, @Body Map<String, Object> map);

    @POST("zdApplet/v2/card/cardSpecialPage")
    Observable<BaseBean<MemberGiftBean>> getMemberGift();

    /**
     * POST with only query parameters and an empty body. type is an int and always sent, while uid
     * and v are dropped when null.
     */
    @POST("/zdApp/jd/index")
    Observable<BaseBean<CpsIndexJdBean>> getCpsJdIndex(@Query("type") int type, @Query("uid") String uid, @Query("v") String v);

    /**
     * Five methods post to the order-pay path: getH5Pay, startPay and postOrderPay with a leading
     * slash, getPresalPay and setPay without one. Each parses the reply into a different type, so
     * the reply must fit whichever bean the calling flow uses. The two spellings resolve to the
     * same URL only when the base URL has no path.
     */
    @POST("/api/v1/order-pay")
    Observable<BaseBean<VipPayBaen>> getH5Pay(@Body Map<String, String> map);

    /**
     * page and pageSize are ints and always present, as in page=1&pageSize=20. memberId and
     * classId are omitted when null, and the body stays empty.
     */
    @POST("/outside/jd/jdHomeSearchGoodsList")
    Observable<BaseBean<List<CpsJdGoodsBean>>> getJdGoods(@Query("memberId") String memberId, @Query("classId") String classId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Parameterless POST; the help list is parsed bare into OilHelpListBean.
     */
    @POST("/api/help/getHelpList")
    Observable<OilHelpListBean> getHelpList();

    /**
     * GET with a String query map and header. Null values inside the map throw while the request
     * is built.
     */
    @GET("zdApplet/v2/index/iconList")
    Observable<HomeListBanner> getRequestbanner(@Header("Authorization_test") String token, @QueryMap Map<String, String> map);

    @POST("zdApplet/v2/card/platformCardOrderPopUp")
    Observable<HomeEquityDialogBean> getEquityPopUp(@Header("Authorization_test") String token, @Body Map<String, Object> map);

    /**
     * Body map selects the help entry; the reply is parsed bare into OilHelpDetailBean.
     */
    @POST("/api/help/getHelpInfo")
    Observable<OilHelpDetailBean> getOilHelpDetail(@Body Map<String, Object> map);

    //=================================酒店模块================================
    @GET("app/areas/getAllCity")
    public Observable<ResponseBody> getRequest();

    /**
     * Multipart POST: each map entry becomes a form-data part named by its key, carrying the
     * RequestBody's own content type. getRegionResult posts the same kind of map to the
     * leading-slash form of this path, and both parse HotelBean.
     */
    @Multipart
    @POST("hotel/v3/hotel/list")
    Observable<HotelBean> getHotelList2(@Header("Authorization_test") String Authorization, @PartMap Map<String, RequestBody> param);

    /**
     * Header plus String query map; the order detail arrives as BaseBean<HotelInfoBean>.
     */
    @GET("hotel/v3/order/detail")
    Observable<BaseBean<HotelInfoBean>> getOrderDetails(@Header("Authorization_test") String Authorization, @QueryMap Map<String, String> param);

    @GET("hotel/v3/hotel/topic")
    Observable<BaseBean<HomeThemeBean>> getThemeData(@QueryMap Map<String, Object> param);

    /**
     * A null cityname is dropped rather than sent as an empty value.
     */
    @GET("app/v1/hotel/areaSearch")
    public Observable<BaseBean<SelectAreaBean>> getSelectAreaData(@Header("Authorization_test") String Authorization, @Query("cityname") String cityname);

    /**
     * page is a primitive int and always sent. mid and cityId are dropped when null.
     */
    @GET("/hotel/v3/activity/pmsDayNew")
    Observable<BaseBean<DailyUpdate.DataBean>> getDailyUpdate(@Query("mid") String mid, @Query("page") int page, @Query("cityId") String cityId);

    /**
     * Single mid query; a null mid sends the bare path.
     */
    @GET("/hotel/v3/hotel/conceptTheme")
    Observable<BaseBean<TopList>> getTopList(@Query("mid") String mid);

    /**
     * pageNum is always sent as its decimal value, while city is omitted when null.
     */
    @GET("/hotel/v3/hotel/couponRevisionList")
    Observable<BaseBean<CouponMallBean.DataBean>> getCouponMallDailyUpdate(@Query("pageNum") int pageNum,
                                                                           @Query("city") String city);

    /**
     * This method and getDailyCitys hit different city endpoints but both return lists of
     * DailyCity, so one bean covers both.
     */
    @GET("hotel/v3/hotel/couponCity")
    Observable<BaseBean<List<DailyCity>>> getDailycouponCity();

    @GET("hotel/v3/hotel/pms/city")
    Observable<BaseBean<List<DailyCity>>> getDailyCitys();

    //热门城市
    @GET("app/v1/area/hotlist")
    public Observable<HotListBean> getHotList(@Header("Authorization_test") String Authorization, @Query("cityname") String address);

    //新-商品分享图
    @GET("xcxShareProductImg")
    public Observable<GoodShare> getGoodShare(@QueryMap Map<String, Object> map);

    /**
     * Form-encoded POST: map entries become fields of an application/x-www-form-urlencoded body.
     * Retrofit rejects null keys or values in the map when building the request.
     */
    @POST("app/member/getMemberInfoByMemberId")
    @FormUrlEncoded
    Observable<BaseBean<LoginBean>> getUserInfo(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /*******************************************************************************/

    @POST("zdApp/login/sendNote")
    @FormUrlEncoded
    Observable<BaseBean<Object>> getVerifyCode(@FieldMap Map<String, Object> param);

    /**
     * Returns BaseBean<LoginBean>, the same envelope as phonePwdLogin, phoneVerifyLogin,
     * oneKeyLogin and phoneRegister.
     */
    @POST("/zdApp/login/wechatLogin")
    Observable<BaseBean<LoginBean>> wxLogin(@Body Map<String, Object> param);

    /**
     * Parameterless POST for the address list. deleteAddress returns the same list type.
     */
    @POST("app/member/getAddressList")
    Observable<BaseBean<List<AddressManageBean.DataBean>>> getAddressList();

    @GET("api/v2/home")
    Observable<HomeBean> getHomePageList(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * Single form field. If addressId is null, Retrofit skips it and posts an empty form body.
     */
    @POST("app/member/deleteAddress")
    @FormUrlEncoded
    Observable<BaseBean<List<AddressManageBean.DataBean>>> deleteAddress(@Field("addressId") String addressId);

    /**
     * GET carrying only the header; a null token sends a request with no Authorization_test
     * header.
     */
    @GET("api/v1/fixed-goods")
    public Observable<PayBean> setPayPage(@Header("Authorization_test") String Authorization);

    /**
     * 支付
     *
     * @param Authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/order-pay")
    public Observable<PayCallbackBean> setPay(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /**
     * 验证验证码：
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("app/auth/checkCode")
    Observable<BaseBean<Object>> hotelApplyCheckCode(@FieldMap Map<String, Object> param);

    /**
     * 设置密码
     *
     * @param Authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("app/auth/setPassword")
    Observable<BaseBean> setPassWord(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /**
     * 编辑昵称
     *
     * @param Authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/app/member/updateNickName")
    public Observable<InfoBean> updateNickName(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /**
     * 编辑性别
     *
     * @param Authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("/app/member/updateGender")
    public Observable<InfoBean> setSex(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /**
     * 酒店申请——提交信息
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/checkHotel")
    Observable<BaseBean<Object>> hotelApplySubmit(@FieldMap Map<String, Object> param);

    /**
     * 酒店申请——发送验证码
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("app/auth/wxBindingPhone")
    Observable<BaseBean<Object>> hotelApplySetCode(@FieldMap Map<String, Object> param);

    /**
     * 酒店申请——搜索酒店
     *
     * @param Authorization
     * @param param
     * @return
     */
    @GET("app/v1/hotel/searchHotel")
    Observable<HotelApplyHotelItemBean> hotelApplySearchHotel(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * 验证酒店
     *
     * @param param
     * @return
     */
    @POST("app/v1/hotel/checkHotelId")
    Observable<BaseBean<Object>> verifyHotel(@QueryMap Map<String, Object> param);

    /**
     * 商品分享
     *
     * @param Authorization
     * @param param
     * @return
     */
    @POST("getsaleimg2")
    public Observable<GoodShare> getHotelShare(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * GET carrying only the header. It parses HomepageItemBean, the same type setCreateOrder
     * returns.
     */
    @GET("api/v1/homepage-pic")
    public Observable<HomepageItemBean> getHomeData(@Header("Authorization_test") String Authorization);

    /**
     * @param Authorization
     * @param param
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/create-order")
    public Observable<HomepageItemBean> setCreateOrder(@Header("Authorization_test") String Authorization, @FieldMap Map<String, Object> param);

    /**
     * @param Authorization
     * @param param
     * @return
     */
    @GET("api/v1/order-detail")
    public Observable<OrderDetailsBean> setOrderDetails(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * @param Authorization
     * @param param
     * @return
     */
    @GET("api/v1/order-list")
    public Observable<OrderListBean> setOrderList(@Header("Authorization_test") String Authorization, @QueryMap Map<String, Object> param);

    /**
     * Same path, verb and parameter shape as getRequestAllOrders, and both parse AllOrdersBean, so
     * the two are interchangeable at the HTTP level.
     */
    @GET("hotel/v3/order/list")
    Observable<AllOrdersBean> getRequestOrdersformDetails(@QueryMap Map<String, String> map);


    /**
     * Form-encoded POST with String values; null values in the map throw at request build time.
     */
    @FormUrlEncoded
    @POST("zdApp/my/myFriendMoments")
    Observable<FriendBean> getRequestFriend(@FieldMap Map<String, String> map);


    /**
     * Form-encoded with a header and String-valued fields; the reply is parsed bare into
     * CouponBean.
     */
    @FormUrlEncoded
    @POST("app/v1/coupon/list")
    Observable<CouponBean> getCouponList(@Header("Authorization_test") String Authorization, @FieldMap Map<String, String> param);

    /**
     * Header plus String query map; the ranking reply is parsed bare into RanKingBean.
     */
    @GET("hotel/v3/hotel/ranking")
    Observable<RanKingBean> getRequestHotelRanking(@Header("Authorization_test") String Authorization, @QueryMap Map<String, String> map);

    @GET("hotel/v3/activity/risk/region")
    Observable<BaseBean<HotelListPromptBean>> getHotelListPrompt();

    /**
     * 获取用户分享信息
     */
    @GET("/api/getShareUserImg")
    Observable<MemberShareBean> getMemberShare(@Header("Authorization_test") String Authorization);

    /**
     * Object-valued body map with an Object payload, so only the BaseBean envelope is meaningful
     * to callers.
     */
    @POST("hotel/v3/order/cancel")
    Observable<BaseBean<Object>> getHotelOrderCancel(@Body Map<String, Object> param);

    @POST("/app/member/getMyQrCode")
    Observable<BaseBean<MyZxingCodeBean>> getZxing();

    /**
     * getCollectHotel and getstateCollect share CollectBean and the header-plus-query-map shape,
     * differing only in path.
     */
    @GET("app/v1/hotel/collect")
    Observable<CollectBean> getCollectHotel(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    @GET("app/v1/hotel/stateCollect")
    Observable<CollectBean> getstateCollect(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    /**
     * Form-encoded booking request with String values; a null value in the map throws at request
     * build time.
     */
    @POST("app/v1/hotel/booking")
    @FormUrlEncoded
    Observable<BookRoomBean> bookRoom(@Header("Authorization_test") String token, @FieldMap Map<String, String> param);

    @POST("/monomerHotel/v2/preSaleCoupon/createOrder")
    Observable<BaseBean<PresalOrder>> getCreatePresalOrder(@Body Map<String, String> param);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap instance. It is
     * serialized as the body by the configured converter.
     */
    @POST("app/v1/hotel/createOrder")
    Observable<OrderDetails> createOrder(@Body HashMap<String, Object> map);

    /**
     * Posts to the shared order-pay path but parses BaseBean<PayResponse>.
     */
    @POST("/api/v1/order-pay")
    Observable<BaseBean<PayResponse>> startPay(@Body Map<String, String> params);

    //======================================酒店搜索==========================

    //搜索 建议
    @GET("/hotel/v3/hotel/hotelSelect")
    Observable<SearchTipsBean> getSearchTipsResult(@Header("Authorization_test") String authorization,
                                                   @QueryMap Map<String, String> map);

    /**
     * 酒店搜索
     */
    @Multipart
    @POST("/hotel/v3/hotel/list")
    Observable<HotelBean> getRegionResult(@Header("Authorization_test") String Authorization, @PartMap Map<String, RequestBody> file);

    /**
     * Body map of Object values; the order list comes back as BaseBean<HotelMallOrderBean>.
     */
    @POST("zdApp/wholeOrder/getOrderList")
    Observable<BaseBean<HotelMallOrderBean>> getHotelMallOrder(@Body Map<String, Object> param);

    /**
     * 微信和app的微信支付确认
     *
     * @param token
     * @param param
     * @return
     */
    @POST("/api/v1/order-pay")
    Observable<MallOrderPayBean> postOrderPay(@Header("Authorization_test") String token,
                                              @Body Map<String, Object> param);

    /**
     * ===============================付款类========================================
     */
    //酒店订单支付
    @POST("/hotel/v3/order/pay")
    Observable<BaseBean<HotelOrderPayBean>> hotelOrderPay(
            @Header("Authorization_test") String token,
            @Body Map<String, Object> hashMap
    );

    /**
     * Raw BaseBean, so the payload type is left unspecified and callers read only the envelope.
     * Map values are form-encoded through toString.
     */
    @FormUrlEncoded
    @POST("app/member/createAddress")
    Observable<BaseBean> addAdress(@Header("Authorization_test") String token, @FieldMap Map<String, Object> param);

    /**
     * Object payload; success or failure is read from the BaseBean envelope.
     */
    @POST("app/member/bindingBankCardV2")
    Observable<BaseBean<Object>> getBindingBankCard(@Body Map<String, Object> map);

    @POST("zdApp/checkMobileInvite")
    Observable<BaseBean<CheckMobilInviteBean>> getCheckMobileInvite(@Body Map<String, Object> map);

    /**
     * GET with header and query map; the recommendation reply reuses HotelBean, the type of the
     * hotel list searches.
     */
    @GET("app/v1/hotel/recommend")
    Observable<HotelBean> getCommendList(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    /**
     * The leading slash anchors this path at the host root.
     */
    @GET("/xcxShareHotelPoster")
    Observable<HotelHaiBaoBean> getHaibaoShare(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    @GET("api/home-page")
    Observable<HomePageBean> getHomeList(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    /**
     * Shares the HotelOrderCouponBean list type with getHotelCouponLists.
     */
    @POST("/zdApplet/v2/coupon/myCouponList")
    Observable<BaseBean<List<HotelOrderCouponBean>>> getHotelCouponList(@Header("Authorization_test") String token,
                                                                        @Body Map<String, Object> map);

    /**
     * Leading-slash v2 detail path. It parses the same HotelDetailsBean as getHotelDetails on the
     * v1 path.
     */
    @GET("/app/v2/hotel/detail")
    Observable<HotelDetailsBean> getHotelNewDetails(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    /**
     * Form-encoded, with the same header-plus-String-map shape as getHotelOrderBook2 but a
     * different path and payload.
     */
    @FormUrlEncoded
    @POST("/hotel/v3/order/hotelBooking")
    Observable<BaseBean<HotelOrderBookBean>> getHotelOrderBook(@Header("Authorization_test") String token,
                                                               @FieldMap Map<String, String> map);

    @POST("/outside/jd/getJdGoodsThreePieces")
    Observable<BaseBean<JdHomeComBean>> getJdHomeCommend(@Body Map<String, String> map);

    @GET("api/jd-alliance?appType=android")
    Observable<JDKeyBean> getJdKey(@QueryMap Map<String, Object> param);

    /**
     * Header plus query map; the card data is parsed bare into MemberCardBean.
     */
    @GET("/api/v2/vipCard")
    Observable<MemberCardBean> getMemberData(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    @POST("zdApplet/v2/product/order/exchangeCreate")
    Observable<BaseBean<OrderExChangeBean>> getOrderExChange(@Body Map<String, Object> map);

    /**
     * Form-encoded POST with an Object-valued map, whose values are sent as their toString text.
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/pay")
    Observable<GoToPayByH5Bean> getPay(@Header("Authorization_test") String token, @FieldMap Map<String, Object> param);

    @GET("hotel/v3/order/list")
    Observable<AllOrdersBean> getRequestAllOrders(@QueryMap Map<String, String> map);

    /**
     * Header plus query map; the reply is parsed bare into HomeListBeans from the shared bean
     * module.
     */
    @GET("hotel/v4/recommend")
    Observable<HomeListBeans> getRequestHomeList(@Header("Authorization_test") String token, @QueryMap Map<String, Object> param);

    @GET("")
    Observable<Object> getRequestMineOrder(@Header("Authorization_test") String token);

    @POST("/zdApp/login/getText")
    Observable<BaseBean<SpeakTipsBean>> getSpeakTips(@Body Map<String, Object> map);

    /**
     * Returns WithdrawBean. getWithdrawal, on the commission path, returns only an Object payload.
     */
    @POST("app/member/isBandingBankCard")
    Observable<BaseBean<WithdrawBean>> getWithdrawalPage(@Body Map<String, Object> map);

    /**
     * Registration reply uses the same BaseBean<LoginBean> envelope as the login endpoints.
     */
    @POST("zdApp/login/reg")
    Observable<BaseBean<LoginBean>> phoneRegister(@Body Map<String, Object> params);

    /**
     * Same path as the parameterless GET getRequest above, here as a form-encoded POST. Both
     * return the raw ResponseBody without conversion, and the caller must read or close it to
     * release the connection.
     */
    @FormUrlEncoded
    @POST("app/areas/getAllCity")
    Observable<ResponseBody> postRequest(@FieldMap Map<String, Object> param);

    /**
     * Object-valued body map; only the BaseBean envelope is typed.
     */
    @POST("/zdApp/login/replaceSup")
    Observable<BaseBean<Object>> replaceInvite(@Body Map<String, Object> map);

    /**
     * Returns RealNameBean, shared with setverifyIdCardPhoto.
     */
    @POST("api/upload/uploadBase64V2")
    Observable<BaseBean<RealNameBean>> setRealNameData(@Body Map<String, String> map);

    /**
     * POST with a String query map and an empty body; the reply is parsed bare into GoodInfoBean.
     */
    @POST("app/v1/hotelsell/detail")
    Observable<GoodInfoBean> showGoodInfo(@QueryMap Map<String, String> map);

    @GET("/app/index/checkVersion/{WX_LOGIN_KEY}/{APPTYPE_NUMBER}/{VERSION}")
    Observable<JSONObject> updateApp(@Path("WX_LOGIN_KEY") String wxLoginKey, @Path("APPTYPE_NUMBER") String appTypeNumber,
                                     @Path("VERSION") String version);

}
