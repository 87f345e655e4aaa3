/*
 * Binds the call-support LinearLayout and the RecyclerView of the help-detail screen by id under a
 * root view, and forwards clicks on the support view to the activity's no-argument onViewClicked.
 * unbind may run once: it nulls both fields, detaches the listener and clears target, and a second
 * call throws.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class OilHelpDetailActivity_ViewBinding implements Unbinder {
  private OilHelpDetailActivity target;

  /**
   * Kept so unbind can remove the click listener after the llCallKefu field on the activity has
   * been nulled.
   */
  private View view7f090748;

  public OilHelpDetailActivity_ViewBinding(OilHelpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilHelpDetailActivity_ViewBinding(final OilHelpDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing ll_call_kefu view, or one that is not a LinearLayout, makes construction fail
    // here, before rv is looked up.
    view = Utils.findRequiredView(source, R.id.ll_call_kefu, "field 'llCallKefu' and method 'onViewClicked'");
    target.llCallKefu = Utils.castView(view, R.id.ll_call_kefu, "field 'llCallKefu'", LinearLayout.class);
    view7f090748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OilHelpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCallKefu = null;
    target.rv = null;

    // The listener is detached through the saved reference, since target.llCallKefu was already
    // nulled above.
    view7f090748.setOnClickListener(null);
    view7f090748 = null;
  }
}
