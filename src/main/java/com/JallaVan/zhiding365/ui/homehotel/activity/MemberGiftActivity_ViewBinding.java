/*
 * Connects MemberGiftActivity to its layout. The constructor looks up the RecyclerView into
 * target.rv and attaches debouncing click listeners on ll_rule and tv_button that forward to
 * onViewClicked, keeping both views so unbind can detach them. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MemberGiftActivity_ViewBinding implements Unbinder {
  private MemberGiftActivity target;

  private View llRuleView;

  private View tvButtonView;

  @UiThread
  public MemberGiftActivity_ViewBinding(MemberGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberGiftActivity_ViewBinding(final MemberGiftActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException naming the
    // field or method when the id is absent, so a layout mismatch fails at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_rule, "method 'onViewClicked'");
    llRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button, "method 'onViewClicked'");
    tvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGiftActivity target = this.target;
    // Nulling target makes unbind run once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    llRuleView.setOnClickListener(null);
    llRuleView = null;
    tvButtonView.setOnClickListener(null);
    tvButtonView = null;
  }
}
