/*
 * Links the fragment's RecyclerView field to the view with id frgment_rv inside a given root view,
 * and clears that field again on unbind.
 */
package com.brivitia.hotel.ui.recharge.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class RechargeVideoOrderListFragment_ViewBinding implements Unbinder {
  private RechargeVideoOrderListFragment target;

  public RechargeVideoOrderListFragment_ViewBinding(RechargeVideoOrderListFragment target,
      View source) {
    this.target = target;

    target.frgmentRv = Utils.findRequiredViewAsType(source, R.id.frgment_rv, "field 'frgmentRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeVideoOrderListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgmentRv = null;
  }
}
