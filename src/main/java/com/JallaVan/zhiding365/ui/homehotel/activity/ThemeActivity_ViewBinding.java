/*
 * Connects ThemeActivity's bound fields and its click handler to views. The constructor looks up
 * the RecyclerView and the SwipeRefreshLayout by id and puts a debounced click listener on ll_rule
 * that calls onViewClicked; unbind undoes all of this.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class ThemeActivity_ViewBinding implements Unbinder {
  private ThemeActivity target;

  /**
   * Holds the ll_rule view so unbind can remove its listener.
   */
  private View view7f0907c2;

  public ThemeActivity_ViewBinding(ThemeActivity target) {
    // With only the activity given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeActivity_ViewBinding(final ThemeActivity target, View source) {
    this.target = target;

    View view;
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.sl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    view7f0907c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThemeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.sl = null;

    view7f0907c2.setOnClickListener(null);
    view7f0907c2 = null;
  }
}
