/*
 * Finds the fragment's list view and refresh layout inside the given view and stores them into the
 * fragment's fields as soon as the binding is constructed. unbind() clears those fields and drops
 * the target.
 */
package com.lorvitix.oil.ui.order.fragment.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvitix.oil.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the order list and its refresh layout from the fragment's view.
 */
public class GeneralOrderListTabFragmentFragment_ViewBinding implements Unbinder {
  private GeneralOrderListTabFragmentFragment target;

  public GeneralOrderListTabFragmentFragment_ViewBinding(GeneralOrderListTabFragmentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GeneralOrderListTabFragmentFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srl = null;
  }
}
