package com.example.baselib.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.TokenUtils;

/**
 * Holds app_info, the JSON text sent in the "app_info" header of every request: app type,
 * version, device, and the user's mobile, member id ("mid") and token. Login and logout rewrite it
 * through setApp_info().
 */
public class YsHttpUtil {

    private static final YsHttpUtil INSTANCE = new YsHttpUtil();

    /**
     * The app type this client reports to the servers (the login requests send appType 2 too).
     */
    private static final String APP_NAME = "2";

    private String app_info = "{}";

    public static YsHttpUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        JSONObject info = new JSONObject();
        info.put("appType", APP_NAME);
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.put("version", version);
        info.put("system", "android");
        info.put("systemVersion", Build.VERSION.RELEASE);
        info.put("mobile", SPUtils.getUser(context).getMobile());
        info.put("mid", TokenUtils.getInstance().getUserId());
        info.put("token", TokenUtils.getInstance().getAuthorization());
        app_info = info.toJSONString();
    }

    public String getApp_info() {
        return app_info;
    }

    public void setApp_info(String app_info) {
        this.app_info = app_info;
    }

    public String getAppName() {
        return APP_NAME;
    }
}
