package com.lorvitix.oil.ui.webview.czb;

import android.app.Activity;

/**
 * The object the fuel partner page reaches as "czb"; it belongs to the web view screen that
 * made it.
 */
public class WebPageNavigationJsObject {

    private final Activity activity;

    public WebPageNavigationJsObject(Activity activity) {
        this.activity = activity;
    }
}
