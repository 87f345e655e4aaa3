/*
 * Finds the activity's web view by id and stores it into the activity's field when constructed.
 * unbind() clears the field, and a second call throws.
 */
package com.lorvitix.oil.ui.webview.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;
import com.lorvitix.oil.ui.webview.ui.OilCycWebView;

/**
 * Binds the refuelling web page's web view.
 */
public class OilWebViewActivity_ViewBinding implements Unbinder {
  private OilWebViewActivity target;

  public OilWebViewActivity_ViewBinding(OilWebViewActivity target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public OilWebViewActivity_ViewBinding(OilWebViewActivity target, View source) {
    this.target = target;

    target.ysWebView = Utils.findRequiredViewAsType(source, R.id.ys_web_view, "field 'ysWebView'", OilCycWebView.class);
  }

  @Override
  public void unbind() {
    OilWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ysWebView = null;
  }
}
