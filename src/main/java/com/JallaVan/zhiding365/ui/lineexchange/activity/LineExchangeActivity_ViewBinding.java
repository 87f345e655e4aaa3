/*
 * Finds the tab layout and view pager by id in the activity's view tree and assigns them to the
 * activity's fields. unbind sets both fields back to null and releases the activity.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.google.android.material.tabs.TabLayout;

public class LineExchangeActivity_ViewBinding implements Unbinder {
  private LineExchangeActivity target;

  @UiThread
  public LineExchangeActivity_ViewBinding(LineExchangeActivity target) {
    // The one-argument form searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineExchangeActivity_ViewBinding(LineExchangeActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in that message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineExchangeActivity target = this.target;
    // target is cleared below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
