/*
 * Static click handlers that turn UI taps into navigation. Depending on the handler, this means
 * ARouter routes, React Native pages opened through RnRouterManager with JSON-string parameters,
 * the JD app, or the browser. Several handlers gate on login, using SPUtils, TokenUtils or the
 * routed LoginService. A missing login falls into start_login and click_to_login. That flow either
 * pre-checks one-click login or opens the login screen. Constant.canOneClickLogin is shared static
 * state: once click_to_login sets it, later calls skip the pre-login round trip and post the event
 * at once. clickBaner maps numeric string ids onto the other handlers.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Message;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;

import com.JallaVan.zhiding365.ui.homehotel.activity.HomeHotelActivity;
import com.JallaVan.zhiding365.ui.jd.fragment.bean.CpsGooodsDetailBean;
import com.JallaVan.zhiding365.utils.DisplayUtil;
import com.JallaVan.zhiding365.utils.JVerificationUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.example.baselib.base.LibApp;
import com.example.baselib.bean.AppCommonEvents;
import com.example.baselib.constant.ApiConstant;
import com.example.baselib.utils.utils.Constant;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;
import com.example.util.CommonUtils;
import com.open.ThreeWayUtil;
import com.meltalor.module.RnRouterManager;
import com.brivarel.router.service.LoginCallBack;
import com.brivarel.router.service.LoginService;
import com.brivitia.hotel.ui.hotelDetail.activity.HotelDetailActivity;
import com.brivitia.jd.business.detail.view.act.JdCpsDetailActivity;
import com.brivitia.jd.model.CpsIndexJdBean;
import com.brivitia.vip.bean.VipRight;

import org.greenrobot.eventbus.EventBus;

public class RNClickUtil {

    /**
     * Acts only when SPUtils reports logged out; a logged-in user gets no effect.
     */
    public static void start_login(Context context){
        boolean isLogin = SPUtils.getIsLogin();
        if (isLogin == false){
            click_to_login(context);
        }
    }

    /**
     * 跳转京东Banner
     * @param context
     */
    public static void click_cps_jd_banner(Context context, CpsIndexJdBean.BannerDataBean bannerDataBean){
        // Opens the banner's link in the JD app when that package is found, otherwise its url in a
        // browser, so the two fields serve different targets.
        if (RNClickUtil.hasApplication(context,"com.jingdong.app.mall")){
            ThreeWayUtil.startToJd(context,bannerDataBean.getLink());
        }else {
            CommonUtils.openBrowser(context,bannerDataBean.getUrl());
        }
    }

    /**
     * 检查包名
     * @param pkName
     */
    public static boolean hasApplication(Context context, String pkName) {
        // Empty or null names short-circuit to false without querying the PackageManager.
        if (TextUtils.isEmpty(pkName)) {
            return false;
        }
        try {
            // With MATCH_UNINSTALLED_PACKAGES, an app removed while keeping its data is also found
            // and counts as present.
            context.getPackageManager().getApplicationInfo(pkName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;

    }

    /**
     * 多跳转搜索
     * @param context
     * @param content
     */
    public static void click_cps_search(Context context,String content){
        // Opens the RN search-results page with a fixed channelId of "100", using the overload
        // that takes no context.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channelId","100");
        RnRouterManager.jumpToRnWithParams("ShopSearchResultList",jsonObject.toJSONString());
    }

    /**
     * 京东进入二级页面
     */
    public static void click_cps_jd_category(Context context,String categoryId,String categoryName){

        // Passes the category id and name as a JSON string to the RN classification page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",categoryId);
        jsonObject.put("name",categoryName);
        RnRouterManager.jumpToRnWithParams(context,"AllianceClassifyPage",jsonObject.toJSONString());
    }


    /**
     * 预计返利规则
     */
    public static void click_cps_rebate_description(Context context, CpsGooodsDetailBean goodsDetailBean, JdCpsDetailActivity.CPSGoodsParamsBean paramsBean) {
        // Checks login via the user object. Note that start_login re-checks through
        // SPUtils.getIsLogin and acts only if that also reports logged out.
        boolean result = SPUtils.getUser(context).isLogin();
        if (!result){
            start_login(context);
            return;
        }
        RnRouterManager.jumpToRn(context,"EstimatedGrowthRule");

    }


    /**
     * 点击领取优惠券
     * click_cps_goodsdetail_coupon_receive
     * @param context
     * @param goodsDetailBean
     * @param paramsBean
     */
    public static void click_cps_goodsdetail_coupon_receive(Context context, CpsGooodsDetailBean goodsDetailBean, JdCpsDetailActivity.CPSGoodsParamsBean paramsBean){
        boolean result = SPUtils.getUser(context).isLogin();
        if (!result){
            start_login(context);
            return;
        }

        // Only brand "jd" is handled; any other brand makes the click do nothing after the login
        // check.
        if (paramsBean.getBrand().equals("jd")){
            // Uses AppUtils.isAppInstalled here, not hasApplication, and
            // RnRouterManager.startToJd, not ThreeWayUtil, to open the coupon link.
            if (AppUtils.isAppInstalled("com.jingdong.app.mall")){
                RnRouterManager.startToJd(goodsDetailBean.getCoupon_link());
            }else {
                CommonUtils.openBrowser(context,goodsDetailBean.getCoupon_link());
            }
        }

    }


    /**
     *商家推荐点击分享
     * click_cps_goodsdetail_share
     * @param context
     * @param goodsDetailBean
     * @param paramsBean
     */
    public static void click_cps_goodsdetail_share(Context context,CpsGooodsDetailBean goodsDetailBean,JdCpsDetailActivity.CPSGoodsParamsBean paramsBean){

        // The share page opens only from alreadyLogin. It is given the application context, not
        // the passed one, and the noLogin branch does nothing here.
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id",goodsDetailBean.getGoods_id());
                RnRouterManager.jumpToRnWithParams(LibApp.getInstance().getApplicationContext(),"AllianceSharePage",jsonObject.toJSONString());
            }

            @Override
            public void noLogin() {
            }
        });

    }

    /**
     *商家底部分享功能
     * click_cps_goodsdetail_bottom_share
     * @param context
     * @param goodsDetailBean
     * @param paramsBean
     */
    public static void click_cps_goodsdetail_bottom_share(Context context,CpsGooodsDetailBean goodsDetailBean,JdCpsDetailActivity.CPSGoodsParamsBean paramsBean){

        // Same flow as click_cps_goodsdetail_share: the goods id goes to the RN share page once
        // LoginService reports a login.
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id",goodsDetailBean.getGoods_id());
                RnRouterManager.jumpToRnWithParams(LibApp.getInstance().getApplicationContext(),"AllianceSharePage",jsonObject.toJSONString());
            }

            @Override
            public void noLogin() {

            }
        });

    }


    /**
     *商家底部购买功能
     * @param context
     * @param goodsDetailBean
     * @param paramsBean
     */
    public static void click_cps_goodsdetail_bottom_buy(Context context,CpsGooodsDetailBean goodsDetailBean,JdCpsDetailActivity.CPSGoodsParamsBean paramsBean){

        // Hands buy_url to ThreeWayUtil.startToJd with no login check and no app-installed check,
        // unlike the banner and coupon handlers.
        ThreeWayUtil.startToJd(context,goodsDetailBean.getBuy_url());

    }


    /**
     *商家底部推荐功能
     * @param context
     * @param goodsDetailBean
     * @param paramsBean
     */
    public static void click_cps_goodsdetail_bottom_recommend(Context context,CpsGooodsDetailBean goodsDetailBean,JdCpsDetailActivity.CPSGoodsParamsBean paramsBean){

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId",goodsDetailBean.getGoods_id());
        jsonObject.put("url",goodsDetailBean.getBuy_url());

    }



    public static void click_open_vip(){
        // greenChannel makes ARouter skip its interceptors for this route.
        ARouter.getInstance().build("/vip/vipOrder").greenChannel().navigation();
    }

    public static void open_hotel_detail(String hotelId,int channelId){
        // Forwards both ids unchanged, with a fixed 0 as the third argument.
        HotelDetailActivity.openHotelDetail(hotelId,channelId,0);
    }

    public static void click_vip_address(){
        boolean result = SPUtils.getIsLogin();
    }

    /**
     * When one-click login is not yet known to be available, a pre-login with a 5000 ms timeout
     * runs first and the outcome is decided in its callback.
     */
    public static void click_to_login(Context context){

        if (!Constant.canOneClickLogin) {
            JVerificationInterface.preLogin(context, 5000, new PreLoginListener() {
                @Override
                public void onResult(final int code, final String content) {
                    // Code 7000 records that one-click login works and posts Message what=11 on
                    // EventBus for a subscriber to act on. Any other code closes the auth page and
                    // falls back to the /login/loginMan screen.
                    if (code == 7000) {
                        Message eventMsg = Message.obtain();
                        eventMsg.what = 11;
                        Constant.canOneClickLogin = true;
                        EventBus.getDefault().post(eventMsg);
                    } else {
                        JVerificationUtil.getInstance().dismissLoginAuthActivity();
                        ARouter.getInstance().build("/login/loginMan").greenChannel().navigation();
                    }
                }
            });
        } else {
            // Once the flag is true, the pre-login is skipped and the same what=11 event is posted
            // directly.
            Message eventMsg = Message.obtain();
            eventMsg.what = 11;
            Constant.canOneClickLogin = true;
            EventBus.getDefault().post(eventMsg);
        }

    }


    public static void click_to_take_out(VipRight.ListBeanX.ListBean item){
        // After LoginService reports a login, opens the RN HomeWebPage with type "1"; the item
        // argument is not read.
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type","1");
                RnRouterManager.jumpToRnWithParams(LibApp.getInstance().getApplicationContext(),"HomeWebPage",jsonObject.toJSONString());
            }

            @Override
            public void noLogin() {
            }
        });
    }
    public static void click_to_video(VipRight.ListBeanX.ListBean item, int channelId) {
        // The channel id travels to /local/video as the int extra "type".
        ARouter.getInstance().build("/local/video")
                .withInt("type", channelId)
                .navigation();
    }
    public static void click_to_local_mobile(){
        ARouter.getInstance().build("/local/mobile").navigation();
    }

    public static void click_to_refuel(VipRight.ListBeanX.ListBean item) {
        ARouter.getInstance().build("/mainOil/OilMainActivity")
                .navigation();
    }
    public static void click_to_integration(VipRight.ListBeanX.ListBean item){
        ARouter.getInstance().navigation(LoginService.class).loginChecked(new LoginCallBack() {
            @Override
            public void alreadyLogin(String token) {
                // Uses the context-free jumpToRn overload once LoginService reports a login.
                RnRouterManager.jumpToRn("integralMallShop");
            }

            @Override
            public void noLogin() {
            }
        });

    }

    public static void click_to_give(VipRight.ListBeanX.ListBean item) {
        // Gates on TokenUtils rather than SPUtils; the logged-out branch hands the application
        // context to start_login.
        boolean result = TokenUtils.getInstance().isLogin();
        if (!result) {
            start_login(LibApp.getInstance().getApplicationContext());
        } else {

            String url = "";
            // The URL is built as BASE_URL_H5 + "page/payFreeList/index.html?uid=<user
            // id>&height=<n>px". The value n is the status-bar height passed through
            // DisplayUtil.px2dip.
            url = com.example.baselib.constant.ApiConstant.BASE_URL_H5 + "page/payFreeList/index.html";
            url += "?uid=" + com.example.baselib.utils.utils.SPUtils.getUserId();
            String height =  DisplayUtil.px2dip(LibApp.getInstance().getApplicationContext() , getStatusBarHeight(LibApp.getInstance().getApplicationContext())) + "px";
            url += "&height=" + height ;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", "白拿");
            jsonObject.put("url", url);
            // The page opens as RN MemberCard, titled "白拿", with the built URL.
            RnRouterManager.jumpToRnWithParams(LibApp.getInstance().getApplicationContext(),"MemberCard", jsonObject.toJSONString());
        }
    }

    /**
     * Looks up the platform "status_bar_height" dimen by name. If the lookup yields id 0,
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static void clickPrivacy(int type){
        // Type 1 opens the user agreement; every other value, including 0 or negatives, opens the
        // privacy policy.
        if (type == 1){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", ApiConstant.BASE_URL_H5+"page/Agreement/CustomerPolicyZhiding.html");
            jsonObject.put("name","用户协议");
            RnRouterManager.jumpToRnWithParams("WebPage",jsonObject.toJSONString());
        }else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url",  ApiConstant.BASE_URL_H5+"page/Agreement/PrivacyPolicyZhiding.html");
            jsonObject.put("name","隐私政策");
            RnRouterManager.jumpToRnWithParams("WebPage",jsonObject.toJSONString());
        }

    }

    public static void click_to_order_detail(String OrderSn){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderSn",OrderSn);
        // Sends the order number under the key "orderSn" to the RN shopOrderDetail page.
        RnRouterManager.jumpToRnWithParams(LibApp.getInstance().getApplicationContext(),"shopOrderDetail",jsonObject.toJSONString());
    }

    public static void clickGoodsOrdList(){
        // Opens the RN "order" page with an empty parameter string.
        RnRouterManager.jumpToRnWithParams("order","");
    }

    /**
     * targetId must be non-null, since equals is called on it. Ids "1" and "12" and any unlisted
     * value do nothing.
     */
    public static void clickBaner(Activity context, String targetId) {
        if(targetId.equals("1")){
        } else  if (targetId.equals("2")) {
            // Only this branch uses the Activity, to start HomeHotelActivity directly.
            Intent intent = new Intent(context, HomeHotelActivity.class);
            context.startActivity(intent);
        } else  //机票
            if (targetId.equals("3")) {
            ARouter.getInstance().build("/air/activity/AirTicketHomeActivity").navigation();
        } else if (targetId.equals("4")) {
            click_to_local_mobile();
        } else if (targetId.equals("5")) {
            // Ids "5" and "14" both open video, with channel 1 and 2 respectively. Passing null is
            // harmless because click_to_video never reads the item.
            click_to_video(null,1);
        } else if (targetId.equals("6")){
            ARouter.getInstance().build("/mainOil/OilMainActivity").navigation();
        } else if (targetId.equals("7")){
            // Ids "11", "7" and "8" all open /main/mainApp, with position 0, 1 and 2 respectively.
            ARouter.getInstance().build("/main/mainApp")
                    .withInt("position", 1)
                    .greenChannel()
                    .navigation();
        } else if (targetId.equals("8")){
            ARouter.getInstance().build("/main/mainApp")
                    .withInt("position", 2)
                    .greenChannel()
                    .navigation();
            // Besides switching to position 2, id "8" posts an AppCommonEvents tagged
            // CLICK_VIP_GOODS for EventBus subscribers.
            AppCommonEvents homeEvent = new AppCommonEvents();
            homeEvent.tag = "CLICK_VIP_GOODS";
            EventBus.getDefault().post(homeEvent);

        }else if (targetId.equals("9")){
            // Passing null is harmless because click_to_give does not read its item and runs its
            // own login check.
            click_to_give(null);
        }else if (targetId.equals("10")){
            ARouter.getInstance().build("/main/theme")
                    .greenChannel().navigation();
        }else if (targetId.equals("11")){
            ARouter.getInstance().build("/main/mainApp")
                    .withInt("position", 0)
                    .greenChannel()
                    .navigation();
        }else if (targetId.equals("13")){
            // Passing null is harmless because click_to_integration does not read its item;
            // LoginService decides whether the mall opens.
            click_to_integration(null);
        }else if (targetId.equals("14")){
            click_to_video(null,2);
        }
    }
}
