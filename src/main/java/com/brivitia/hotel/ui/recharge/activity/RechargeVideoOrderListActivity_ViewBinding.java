/*
 * Finds the TabLayout and the ViewPager of RechargeVideoOrderListActivity by id and stores them in
 * its fields; unbind nulls them again. The one-argument constructor searches the window's decor
 * view. Only one unbind is allowed per instance.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivitia.hotel.R;

public class RechargeVideoOrderListActivity_ViewBinding implements Unbinder {
  private RechargeVideoOrderListActivity target;

  public RechargeVideoOrderListActivity_ViewBinding(RechargeVideoOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeVideoOrderListActivity_ViewBinding(RechargeVideoOrderListActivity target,
      View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RechargeVideoOrderListActivity target = this.target;
    // Setting target to null first means a second unbind finds null and throws, rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
  }
}
