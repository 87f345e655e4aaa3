/*
 * Binds MeOrderActivity's back icon. It finds iv_black under the decor view or a given root,
 * stores it as an AppCompatImageView in ivBlack, and routes its debounced clicks to onViewClicked.
 * unbind clears the field and the listener, and throws if the bindings were already cleared.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MeOrderActivity_ViewBinding implements Unbinder {
  private MeOrderActivity target;

  /**
   * Held so unbind can remove the click listener, which otherwise keeps a reference to the
   * activity.
   */
  private View ivBlackView;

  public MeOrderActivity_ViewBinding(MeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeOrderActivity_ViewBinding(final MeOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
    target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", AppCompatImageView.class);
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBlack = null;

    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
