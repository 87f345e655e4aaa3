/*
 * Binds the fragment's recycler and swiper fields to views from the inflated layout and clears
 * them on unbind. A second unbind throws IllegalStateException, because the first one sets the
 * target to null.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FirstGoodsJdFragment_ViewBinding implements Unbinder {
  private FirstGoodsJdFragment target;

  @UiThread
  public FirstGoodsJdFragment_ViewBinding(FirstGoodsJdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so a
    // layout mismatch shows up at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FirstGoodsJdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swiper = null;
  }
}
