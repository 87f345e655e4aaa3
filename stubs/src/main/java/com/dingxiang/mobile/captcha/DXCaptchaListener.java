// Stand-in for the DingXiang captcha SDK (com.dingxiang.mobile.captcha): told the outcome of the
// check the user did, with its data (e.g. "token").
package com.dingxiang.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

public interface DXCaptchaListener {

    void handleEvent(WebView view, DXCaptchaEvent event, Map data);
}
