// Stand-in for the JD Kepler SDK (com.kepler.jd): the JD app is not here, so opening a JD page
// answers status 3 with the page's URL, and the app opens that URL itself.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {

    /** Status that tells the caller to open the URL in a web view itself. */
    public static final int STATUS_OPEN_IN_WEB = 3;

    private static final KeplerApiManager WEB_VIEW_SERVICE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter,
                                   OpenAppAction action) {
        action.onStatus(STATUS_OPEN_IN_WEB, url);
    }
}
