/*
 * Binds RealNameActivity's view fields to its layout and routes taps on the four clickable areas
 * to its onClick, using ButterKnife listeners that drop rapid repeat taps. The constructor looks
 * up each view and fails with the quoted description if the layout lacks it or it has the wrong
 * type. unbind clears the fields and detaches the listeners, and may run only once per binding.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  private RealNameActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener.
   */
  private View view2131298398;

  private View view2131298804;

  private View view2131297095;

  private View view2131299866;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set for
   * the lookups to succeed.
   */
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.manual_ll, "field 'mManualLl' and method 'onClick'");
    target.mManualLl = Utils.castView(view, R.id.manual_ll, "field 'mManualLl'", LinearLayout.class);
    view2131298398 = view;
    // Every listener forwards to the same onClick, which tells the areas apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image views get no listener; they only show the cropped previews.
    target.mPortraitIv = Utils.findRequiredViewAsType(source, R.id.portrait_iv, "field 'mPortraitIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.portrait_ll, "field 'mPortraitLl' and method 'onClick'");
    target.mPortraitLl = Utils.castView(view, R.id.portrait_ll, "field 'mPortraitLl'", LinearLayout.class);
    view2131298804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEmblemIv = Utils.findRequiredViewAsType(source, R.id.emblem_iv, "field 'mEmblemIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.emblem_ll, "field 'mEmblemLl' and method 'onClick'");
    target.mEmblemLl = Utils.castView(view, R.id.emblem_ll, "field 'mEmblemLl'", LinearLayout.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_ll, "field 'mSubmitLl' and method 'onClick'");
    target.mSubmitLl = Utils.castView(view, R.id.submit_ll, "field 'mSubmitLl'", LinearLayout.class);
    view2131299866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mManualLl = null;
    target.mPortraitIv = null;
    target.mPortraitLl = null;
    target.mEmblemIv = null;
    target.mEmblemLl = null;
    target.mSubmitLl = null;

    // Removing the listeners drops their references to the activity.
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
    view2131298804.setOnClickListener(null);
    view2131298804 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131299866.setOnClickListener(null);
    view2131299866 = null;
  }
}
