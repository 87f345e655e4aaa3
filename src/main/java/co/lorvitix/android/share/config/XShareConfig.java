package co.lorvitix.android.share.config;

import android.content.Context;

/**
 * The share settings: app name, WeChat app id, the mini program's id (its original id) and the web
 * page older WeChat clients open instead of the mini program.
 */
public class XShareConfig {

    private static Context context;
    private static String appName;
    private static String wxAppId;
    private static String miniProgramId;
    private static String miniProgramWebpageUrl;

    public static void init(Context context, String appName, String wxAppId, String miniProgramId,
                            String miniProgramWebpageUrl) {
        XShareConfig.context = context.getApplicationContext();
        XShareConfig.appName = appName;
        XShareConfig.wxAppId = wxAppId;
        XShareConfig.miniProgramId = miniProgramId;
        XShareConfig.miniProgramWebpageUrl = miniProgramWebpageUrl;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static String getMiniProgramId() {
        return miniProgramId;
    }

    public static String getMiniProgramWebpageUrl() {
        return miniProgramWebpageUrl;
    }
}
