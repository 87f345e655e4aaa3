/*
 * Looks up the activity's two RecyclerViews and two TextViews by id, stores them in its fields,
 * and clears those fields on unbind. The one-argument constructor searches from the window's decor
 * view, so the content view must be set first.
 */
package com.JallaVan.zhiding365.ui.vip.business.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  public InterestActivity_ViewBinding(InterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(InterestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // quoted text names the field in that error.
    target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvDetailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'rvDetailList'", RecyclerView.class);
    target.tv_open_vip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
  }

  @Override
  public void unbind() {
    InterestActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopList = null;
    target.tvName = null;
    target.rvDetailList = null;
    target.tv_open_vip = null;
  }
}
