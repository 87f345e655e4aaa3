/*
 * Finds the X5WebView with id webView under the activity's decor view and assigns it to
 * FestivalWebActivity.webView, throwing if it is missing or of another type; unbind nulls the
 * field once and throws on a second call.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.X5WebView;

public class FestivalWebActivity_ViewBinding implements Unbinder {
  private FestivalWebActivity target;

  public FestivalWebActivity_ViewBinding(FestivalWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FestivalWebActivity_ViewBinding(FestivalWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    FestivalWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
