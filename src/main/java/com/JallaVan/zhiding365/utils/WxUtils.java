package com.JallaVan.zhiding365.utils;

import android.app.Activity;
import android.content.Context;

import com.JallaVan.zhiding365.bean.GoPayBean;
import com.example.baselib.utils.utils.Util;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信：注册、登录授权（结果由 WXEntryActivity 收到）、小程序收银台
 */
public class WxUtils {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    public static final String MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    private static IWXAPI api;

    public static void regToWx(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static IWXAPI getApi() {
        return api;
    }

    public static boolean isAvailableWeChat(Context context) {
        return Util.isAvilible(context, "com.tencent.mm");
    }

    /** Asks WeChat for a login code; WXEntryActivity hands it on. */
    public static void wxLogin() {
        sendAuth("login");
    }

    /** Same as wxLogin, for binding WeChat to the signed-in account. */
    public static void wxLoginBind() {
        sendAuth("bind");
    }

    private static void sendAuth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /** Opens the mini program's cashier for the order. */
    public static void goMiniProChatPay(Context context, String orderSn, String type, String memberId, String token) {
        if (api == null) {
            regToWx(context);
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = "pages/pay/index?orderSn=" + orderSn + "&type=" + type + "&memberId=" + memberId + "&token=" + token;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * Shares a mini program page (path) to a chat as a card with the title, description and the
     * picture at imageUrl; the share library's configured mini program and fallback web page are
     * used (webpageUrl and userName name the same).
     */
    public static void wxToMiniPro(Context context, String webpageUrl, String userName, String path, String title,
                                   String description, String imageUrl) {
        co.lorvitix.android.share.util.WxUtils.shareToWxMiniProgram(imageUrl, title, description, path);
    }

    /** Pays in the WeChat app with the pay parameters the server signed for the order. */
    public static void wxpay(GoPayBean bean) {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageX();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        api.sendReq(req);
    }

    /** Shares the picture at imageUrl to a chat (scene 0) or the moments (scene 1). */
    public static void shareImageToWx(Activity activity, String imageUrl, int scene) {
        co.lorvitix.android.share.util.WxUtils.shareImageToWx(imageUrl, scene);
    }
}
