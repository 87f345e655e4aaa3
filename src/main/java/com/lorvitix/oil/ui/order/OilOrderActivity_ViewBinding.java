/*
 * Connects the activity's tabLayout and viewPager2 fields to views found by id; when no source
 * view is given, the window's decor view is searched. unbind clears both fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.lorvitix.oil.ui.order;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvitix.oil.R;

/**
 * Binds the status tabs and the pager of the order pages.
 */
public class OilOrderActivity_ViewBinding implements Unbinder {
  private OilOrderActivity target;

  public OilOrderActivity_ViewBinding(OilOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilOrderActivity_ViewBinding(OilOrderActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is absent or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    OilOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
