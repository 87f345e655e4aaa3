package com.JallaVan.zhiding365.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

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

    private static final Util INSTANCE = new Util();

    public static Util getInstance() {
        return INSTANCE;
    }

    /**
     * A 60 second countdown for a verification-code button: shows the seconds left and keeps the
     * view unclickable until it ends, then offers to send again.
     */
    public CountDownTimer getCountTimer(TextView view) {
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setClickable(false);
                view.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                view.setClickable(true);
                view.setText("获取验证码");
            }
        };
    }
}
