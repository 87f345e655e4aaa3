/*
 * Connects the coupon fragment's three annotated fields to their views: the constructor finds each
 * required view by id in the given root and assigns it, and unbind sets them back to null. A
 * second unbind throws because target has already been cleared.
 */
package com.JallaVan.zhiding365.ui.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllCouponFragment_ViewBinding implements Unbinder {
  private AllCouponFragment target;

  public AllCouponFragment_ViewBinding(AllCouponFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
  }
}
