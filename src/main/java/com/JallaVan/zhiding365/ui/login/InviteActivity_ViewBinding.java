/*
 * Binds the views of InviteActivity's layout to its fields by id and routes clicks on tv_bind,
 * linear_back and linear_pass to InviteActivity.onClick; unbind reverses both. Each lookup throws
 * an exception naming the field if the id is missing or the view has the wrong type.
 */
package com.JallaVan.zhiding365.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.CircleImageView3;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View tvBindView;
  private View linearBackView;
  private View linearPassView;

  @UiThread
  public InviteActivity_ViewBinding(InviteActivity target) {
    // The single-argument form binds against the activity's whole window, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView3.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tv_bind' and method 'onClick'");
    target.tv_bind = Utils.castView(view, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    tvBindView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so taps in
    // quick succession reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linear_back' and method 'onClick'");
    target.linear_back = Utils.castView(view, R.id.linear_back, "field 'linear_back'", LinearLayout.class);
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_pass, "field 'linear_pass' and method 'onClick'");
    target.linear_pass = Utils.castView(view, R.id.linear_pass, "field 'linear_pass'", LinearLayout.class);
    linearPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingView = null;
    target.etInviteCode = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_bind = null;
    target.tv_hint = null;
    target.linear_back = null;
    target.linear_pass = null;

    // Removing the listeners drops their references to the activity.
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    linearPassView.setOnClickListener(null);
    linearPassView = null;
  }
}
