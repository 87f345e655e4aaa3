// Stand-in for the JD Kepler SDK (com.kepler.jd): the JD app is not here, so a JD page opens in
// the host app's own web page (route /main/webView) and the call answers status 0 (opened).
package com.kepler.jd.login;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** Status of a page that was opened. */
    public static final int STATUS_OPENED = 0;

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        ARouter.getInstance().build("/main/webView").withString("webUrl", url).navigation(context);
        action.onStatus(STATUS_OPENED, url);
    }
}
