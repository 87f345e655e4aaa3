/*
 * Binds and unbinds WebViewActivity's webview field. The one-argument constructor looks the view
 * up in the window's decor view, and findRequiredViewAsType fails if R.id.webview is absent or not
 * a CycWebView.
 */
package com.JallaVan.zhiding365.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.example.baselib.view.CycWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Views
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", CycWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views
    target.webview = null;
  }
}
