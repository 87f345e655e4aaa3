package co.lorvitix.android.share;

import android.content.Context;

import co.lorvitix.android.share.config.XShareConfig;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Connects the app to WeChat with the app id of XShareConfig: init(context).build() registers the
 * app; WxUtils then sends through getApi().
 */
public class XShare {

    private static final XShare INSTANCE = new XShare();

    private Context context;
    private IWXAPI api;

    public static XShare getInstance() {
        return INSTANCE;
    }

    public XShare init(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public XShare build() {
        String appId = XShareConfig.getWxAppId();
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return this;
    }

    public IWXAPI getApi() {
        return api;
    }

    public Context getContext() {
        return context;
    }
}
