/*
 * Binds eight toolbar and content views of PreferentRuleActivity to its fields and makes a tap on
 * iv_toolbar_left call onViewClicked. The clickable view is kept in its own field so unbind can
 * remove its listener. unbind nulls every bound field and throws if called a second time. The
 * one-argument constructor searches the activity window's decor view, and the two-argument form
 * can search any given root.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class PreferentRuleActivity_ViewBinding implements Unbinder {
  private PreferentRuleActivity target;

  /**
   * Held apart from target.ivToolbarLeft because unbind nulls the activity's fields first, yet
   * still needs this view to clear its listener.
   */
  private View ivToolbarLeftView;

  public PreferentRuleActivity_ViewBinding(PreferentRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreferentRuleActivity_ViewBinding(final PreferentRuleActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type. A layout
    // missing any of these ids therefore fails at bind time.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    View view;
    // The message names both the field and the method, so a failed lookup says which member needs
    // this view.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap calls
    // finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PreferentRuleActivity target = this.target;
    // After one unbind, target is null, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
  }
}
