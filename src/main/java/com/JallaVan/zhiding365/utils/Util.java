package com.JallaVan.zhiding365.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.baselib.utils.utils.TokenUtils;

/**
 * 请求头工具
 */
public class Util {

    /**
     * The value of the "Authorization_test" header: the given token, or the session's when none
     * is given. type 0 is the app itself.
     */
    public static String getSysHeader(int type, String token) {
        return TextUtils.isEmpty(token) ? TokenUtils.getInstance().getAuthorization() : token;
    }

    /** The app's own "Authorization_test" value: getSysHeader of type 0 with no token. */
    public static String sysHeader() {
        return getSysHeader(0, "");
    }

    /**
     * The "Authorization_test" value of a request made for the signed-in user: "Bearer " and the
     * session's token.
     */
    public static String getBearerHeader() {
        return "Bearer " + TokenUtils.getInstance().getAuthorization();
    }

    /** Whether the text is a mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        return WxUtils.isAvailableWeChat(context);
    }

    /** Whether the Alipay app is installed. */
    public static boolean isAliPayInstalled(Context context) {
        return com.example.baselib.utils.utils.Util.isAvilible(context, "com.eg.android.AlipayGphone");
    }
}
