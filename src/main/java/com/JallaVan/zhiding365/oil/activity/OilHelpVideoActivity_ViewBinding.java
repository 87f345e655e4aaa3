/*
 * Binds three image views of an OilHelpVideoActivity to its fields and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view. unbind nulls
 * the fields and can succeed only once per binding.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class OilHelpVideoActivity_ViewBinding implements Unbinder {
  private OilHelpVideoActivity target;

  public OilHelpVideoActivity_ViewBinding(OilHelpVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilHelpVideoActivity_ViewBinding(OilHelpVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not an ImageView, so a
    // layout without these ids fails here, at bind time, rather than later on use.
    target.imgTitile = Utils.findRequiredViewAsType(source, R.id.img_titile, "field 'imgTitile'", ImageView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    target.imgFengMian = Utils.findRequiredViewAsType(source, R.id.img_fengmian, "field 'imgFengMian'", ImageView.class);
  }

  @Override
  public void unbind() {
    OilHelpVideoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitile = null;
    target.imgDetail = null;
    target.imgFengMian = null;
  }
}
