/*
 * A WebView that turns on JavaScript and DOM storage and installs its own WebViewClient and
 * WebChromeClient. These clients forward page start, page finish and the received title to one
 * optional listener. The listener is read at each callback, so it can be set or replaced after
 * construction; with none set, the events are dropped. Calling setWebViewClient or
 * setWebChromeClient from outside replaces these clients and ends the forwarding.
 */
package com.example.baselib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's web view: JavaScript and DOM storage on, links stay inside it, and the page's loading,
 * finish and title go to the OnPageLoadTitleListener.
 */
public class CycWebView extends WebView {

    private OnPageLoadTitleListener listener;

    public CycWebView(Context context) {
        // Delegates so that both constructors run the same setup.
        this(context, null);
    }

    public CycWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https links itself. Any other
                // scheme returns true, which tells the WebView not to load it.
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageLoading(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished(url);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.onGetPageTitle(title);
                }
            }
        });
    }

    public void setOnPageLoadTitleListener(OnPageLoadTitleListener listener) {
        this.listener = listener;
    }

    public interface OnPageLoadTitleListener {
        void onPageLoading(String url);

        void onPageFinished(String url);

        void onGetPageTitle(String title);
    }
}
