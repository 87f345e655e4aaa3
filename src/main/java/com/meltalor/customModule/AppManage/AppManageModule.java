/*
 * Exposes a set of app actions to React Native JavaScript under the name "APPManage". Most methods
 * open native screens by ARouter path with fixed or caller-given extras. Others post events on the
 * default EventBus so that subscribers elsewhere can handle logout, payment, refresh and VIP
 * actions. exitLogin also clears the stored login and VIP state, and mallFreeOrderCreate sends a
 * Retrofit request on the UI thread and posts its result as an event.
 */
package com.meltalor.customModule.AppManage;

import co.lorvitix.android.share.util.WxUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.bean.EventBusPay;
import com.example.baselib.bean.UserBean;
import com.example.baselib.event.Message;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.util.ZhiDingAppStore;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.net.RnRetrofitService;
import com.meltalor.module.RnRouterManager;

import org.greenrobot.eventbus.EventBus;

import android.widget.Toast;

public class AppManageModule extends ReactContextBaseJavaModule {

    private ReactApplicationContext context;

    public static Promise mPromise;

    public AppManageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "APPManage";
    }

    //Push到酒店详情页面
    @ReactMethod
    public void pushToHotelDetail(String hotelId) {

        // isPms is always 0; greenChannel bypasses ARouter interceptors here and in the other
        // jumps that chain it.
        ARouter.getInstance().build("/hotel/hotelDetail").withString("hotelId", hotelId).withInt("isPms", 0).greenChannel(). navigation();
    }

    //进入虚拟商品详情
    @ReactMethod
    public void jumpToHotelVirtualGoods(String  orderSn) {

        ARouter.getInstance().build("/coupon/PreSaleCouponDetail").withString("orderSn", orderSn).greenChannel().navigation();
    }

    //退出登录
    @ReactMethod
    public void exitLogin() {
        // Clears the token, then resets the VIP flag in both SPUtils and ZhiDingAppStore, sets
        // VIP_LEVEL_STATE to 0 and overwrites the saved user with an empty UserBean. Only after
        // that is LOGOUT posted, so subscribers already see the cleared state.
        TokenUtils.getInstance().clearAuthorization();
        SPUtils.setVip(false);
        ZhiDingAppStore.getInstance().setVip(false);
        SPUtils.putParam(LibApp.getInstance(), "VIP_LEVEL_STATE", 0);
        UserBean user = new UserBean();
        SPUtils.putUser(LibApp.getInstance(), user);
        Message message = new Message("LOGOUT");
        EventBus.getDefault().post(message);
    }

    //Push到酒店订单页面
    @ReactMethod
    public void pushToHotelOrderDetail(String orderNo) {
        ARouter.getInstance().build("/main/cancellation").withString("orderNo", orderNo).greenChannel().navigation();
    }

    //酒店礼品确认收货
    @ReactMethod
    public void hotelSendGoodsReceive(String orderSn) {
        ARouter.getInstance().build("/hotel/HotelReserveSendGiftListActivity").withString("orderSn", orderSn).greenChannel().navigation();
    }

    //发送付款Message
    @ReactMethod
    public void goPay(String wxOrderSn, String payMode, String aliPayBody) {
        // No payment is made here: the payment details go into an EventBusPay for whichever
        // subscriber handles it, and wxType is always "fictitious".
        EventBusPay message = new EventBusPay();
        message.setPayMode(payMode);
        message.setWxType("fictitious");
        message.setWxOrderSn(wxOrderSn);
        message.setAliPayBody(aliPayBody);
        EventBus.getDefault().post(message);
    }

    //非会员跳转到会员页面
    @ReactMethod
    public void selectedVip() {
        // Only users that SPUtils does not mark as VIP are routed; for VIPs the call does nothing.
        if (!SPUtils.getVip()) {
            ARouter.getInstance().build("/vip/vipActivity").greenChannel().navigation();
        }
    }

    //  JingD 跳转链接
    @ReactMethod
    public void startToJd(String url) {
        RnRouterManager.startToJd(url);
    }


    //开始支付跳转到到结果页面
    @ReactMethod
    public void startPayResult(String payOrder) {
        // Without greenChannel, this jump and the others that omit it pass through any registered
        // ARouter interceptors; payType is the same "fictitious" value that goPay puts in wxType.
        ARouter.getInstance().build("/hotel/payResult").withString("payOrder", payOrder).withString("payType", "fictitious").navigation();
    }

    //发送消息由我的刷新页面
    @ReactMethod
    public void sendMineMessage() {
        Message message = new Message("REFRESH_EVENT");
        EventBus.getDefault().post(message);
    }

    //跳到京东详情
    @ReactMethod
    public void goJDDetail(String goodID) {
        // brand "jd" and channel_id "9" are fixed extras; only good_id comes from the caller.
        ARouter.getInstance().build("/jdShop/jdDetail").withString("good_id", goodID).withString("brand", "jd").withString("channel_id", "9").navigation();
    }


    //分享微信/朋友圈
    @ReactMethod
    public void shareToWx(String url, int type) {
        // type 1 shares with scene 0, and any other value uses scene 1; for example, type 2 also
        // gives 1.
        if (type == 1) {
            WxUtils.shareImageToWx(url, 0);
        } else {
            WxUtils.shareImageToWx(url, 1);
        }
    }

    @ReactMethod
    public void pushToOilCustomVC() {
        ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
    }

    @ReactMethod
    public void pushToVipMall() {
        ARouter.getInstance().build("/zhiDingVip/shopHome").navigation();
    }

    @ReactMethod
    public void pushToHotelHomeVC() {
        ARouter.getInstance().build("/main/homeHotel").greenChannel().navigation();
    }

    @ReactMethod
    public void bindUser() {
        ARouter.getInstance().build("/login/invitecode").withString("from", "replace").greenChannel().navigation();
    }


    @ReactMethod
    public void logistics(ReadableMap map) {
        // All six extras are read from the map as strings, under the same keys they are sent with.
        ARouter.getInstance().build("/logistics/LogisticsActivity").withString("orderNo", map.getString("orderNo"))
                .withString("goodsUrl", map.getString("goodsUrl"))
                .withString("goodsName", map.getString("goodsName"))
                .withString("price", map.getString("price"))
                .withString("goodsNum", map.getString("goodsNum"))
                .withString("skuName", map.getString("skuName"))
                .greenChannel().navigation();
    }

    @ReactMethod
    public void vipSendPay(String type, int messageType) {
        Message message;
        // messageType 0 posts GO_VIP_PAY, 1 posts HOTEL_SHOP_PAY, and any other number, such as 5
        // or -1, posts PLATFORM_SHOP_PAY; the type string rides along in messageType.
        if (messageType == 0) {
            message = new Message("GO_VIP_PAY");
        } else if (messageType == 1) {
            message = new Message("HOTEL_SHOP_PAY");
        } else {
            message = new Message("PLATFORM_SHOP_PAY");
        }
        message.setMessageType(type);
        EventBus.getDefault().post(message);
    }

    @ReactMethod
    public void onRebuy() {
        // Opens the main screen with position 2 selected; tabVip makes the same jump.
        ARouter.getInstance().build("/main/mainApp").withInt("position", 2).greenChannel().navigation();
    }

    @ReactMethod
    public void onVip(Promise promise) {
        // Resolves with the user id held by TokenUtils and never rejects.
        promise.resolve(TokenUtils.getInstance().getUserId());
    }

    @ReactMethod
    public void tabVip() {
        AppCommonEvents appCommonEvents = new AppCommonEvents();
        // The CLICK_VIP_GOODS event, with t set to the string "1", is posted before the main
        // screen opens at position 2.
        appCommonEvents.tag = "CLICK_VIP_GOODS";
        appCommonEvents.t = "1";
        EventBus.getDefault().post(appCommonEvents);
        ARouter.getInstance().build("/main/mainApp").withInt("position", 2).greenChannel().navigation();
    }

    @ReactMethod
    public void setAddress() {
        ARouter.getInstance().build("/address/addressManage").withString("chooseAddress", "-1").navigation();
    }

    @ReactMethod
    public void onWithdrawal(String type) {
        ARouter.getInstance().build("/bind/WithdrawActivity").withString("amountMoney", type).navigation();
    }

    @ReactMethod
    public void onLineDetails(String orderNo) {
        ARouter.getInstance().build("/exchange/ExchangeCodeDetailActivity").withString("orderNo", orderNo).navigation();
    }

    @ReactMethod
    public void updateUserName() {
        AppCommonEvents appCommonEvents = new AppCommonEvents();
        appCommonEvents.tag = "UPDATE_USER_NAME";
        EventBus.getDefault().post(appCommonEvents);
    }


    @ReactMethod
    public void mallFreeOrderCreate(String skuId, String addressId, String product_id) {

        // React methods run off the main thread, so the work is moved to the current activity's UI
        // thread, where the loading view is created.
        CommonActivityManager.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // 加载loading框
                YsStateView ysStateView = null;
                // With no current activity no loading view is made, and LoadingSubscribe receives
                // null.
                if (CommonActivityManager.getInstance().getCurrentActivity() != null) {
                    ysStateView = YsStateView.inject(CommonActivityManager.getInstance().getCurrentActivity());
                }

                JSONObject obj = new JSONObject();
                // memberId comes from TokenUtils and goodsType is always 1; the other three fields
                // are the caller's strings as given.
                obj.put("memberId", TokenUtils.getInstance().getUserId());
                obj.put("skuId", skuId);
                obj.put("addressId", addressId);
                obj.put("product_id", product_id);
                obj.put("goodsType", 1);

                RetrofitManager.create(RnRetrofitService.class).mallOrderCreate(obj)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new LoadingSubscribe<JSONObject>(ysStateView) {
                            @Override
                            public void onResponse(JSONObject o) {
                                // The response goes to EventBus subscribers in t under the tag
                                // REQUEST_FREE_ORDER; nothing is returned to JavaScript.
                                AppCommonEvents appCommonEvents = new AppCommonEvents();
                                appCommonEvents.t = o;
                                appCommonEvents.tag = "REQUEST_FREE_ORDER";
                                EventBus.getDefault().post(appCommonEvents);
                            }

                            @Override
                            public void onFailure(String msg) {
                                // A failure only shows its message as a short toast on the
                                // application context.
                                Toast.makeText(LibApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
                            }
                        });

            }

        });

    }
}
