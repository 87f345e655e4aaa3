/*
 * Finds the two RecyclerViews and the TextView of RechargeVideoListActivity by id and stores them
 * in its fields; unbind sets those fields back to null. The one-argument constructor searches the
 * window's decor view. A second call to unbind throws.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class RechargeVideoListActivity_ViewBinding implements Unbinder {
  private RechargeVideoListActivity target;

  public RechargeVideoListActivity_ViewBinding(RechargeVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeVideoListActivity_ViewBinding(RechargeVideoListActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv_mobile = Utils.findRequiredViewAsType(source, R.id.rv_mobile, "field 'rv_mobile'", RecyclerView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeVideoListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast with "Bindings already
    // cleared." instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rv_mobile = null;
    target.mTv = null;
  }
}
