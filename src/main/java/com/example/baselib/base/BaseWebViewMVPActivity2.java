package com.example.baselib.base;

import android.webkit.WebBackForwardList;

import com.example.baselib.view.CycWebView;

/**
 * A title screen around a CycWebView: the presenter (its @JavascriptInterface methods) is offered
 * to the page's JavaScript under getJsBridgeName(), back goes back in the page history first (then
 * updateTitle() gets the new address), and the web view is destroyed with the screen.
 */
public abstract class BaseWebViewMVPActivity2<T extends BaseContract.BasePresenter> extends BaseTitleMVPActivity<T> {

    protected abstract CycWebView getWebview();

    protected abstract String getJsBridgeName();

    protected abstract void updateTitle(String url);

    @Override
    protected void onContentReady() {
        super.onContentReady();
        getWebview().addJavascriptInterface(mPresenter, getJsBridgeName());
    }

    @Override
    public void onBackPressed() {
        CycWebView webView = getWebview();
        if (webView != null && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            webView.goBack();
            updateTitle(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        CycWebView webView = getWebview();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
