/*
 * Finds the fragment's recycler and swiper views by id in the inflated layout and assigns them to
 * its fields; unbind clears those fields again.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsJdFragment_ViewBinding implements Unbinder {
  private GoodsJdFragment target;

  public GoodsJdFragment_ViewBinding(GoodsJdFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsJdFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.swiper = null;
  }
}
