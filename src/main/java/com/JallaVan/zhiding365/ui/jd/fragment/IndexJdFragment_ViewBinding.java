/*
 * Connects the two annotated fields of IndexJdFragment to views in the given layout; both are
 * required, so a missing id fails at bind time. unbind clears them and throws if it is called a
 * second time.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndexJdFragment_ViewBinding implements Unbinder {
  private IndexJdFragment target;

  public IndexJdFragment_ViewBinding(IndexJdFragment target, View source) {
    this.target = target;

    target.swiper = Utils.findRequiredViewAsType(source, R.id.swiper, "field 'swiper'", SmartRefreshLayout.class);
    target.recyclerGoods = Utils.findRequiredViewAsType(source, R.id.recycler_goods, "field 'recyclerGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexJdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swiper = null;
    target.recyclerGoods = null;
  }
}
