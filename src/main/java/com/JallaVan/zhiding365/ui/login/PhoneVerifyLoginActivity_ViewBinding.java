/*
 * Connects PhoneVerifyLoginActivity's @BindView fields and its shared onClick handler to views
 * found under a root view, and undoes that in unbind. The constructor resolves each id with the
 * Utils lookups, which throw if a view is missing or has the wrong type. Every clickable view gets
 * a DebouncingOnClickListener that forwards to target.onClick and is kept in a field so unbind can
 * detach it. unbind works once, and a second call throws.
 */
package com.JallaVan.zhiding365.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class PhoneVerifyLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its marker for bindings already cleared.
   */
  private PhoneVerifyLoginActivity target;

  /**
   * This and the next four fields keep the five click-bound views so unbind can remove their
   * listeners after the target fields are nulled.
   */
  private View view7f0906fa;

  private View view7f09105b;

  private View view7f091148;

  private View view7f0905f4;

  private View view7f09133c;

  public PhoneVerifyLoginActivity_ViewBinding(PhoneVerifyLoginActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneVerifyLoginActivity_ViewBinding(final PhoneVerifyLoginActivity target,
      View source) {
    this.target = target;

    View view;
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    view7f0906fa = view;
    // The debouncing wrapper drops a repeat click that arrives before the previous one is handled,
    // then passes the clicked view to the activity's single switch-based onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tv_get_verify_code' and method 'onClick'");
    target.tv_get_verify_code = Utils.castView(view, R.id.tv_get_verify_code, "field 'tv_get_verify_code'", TextView.class);
    view7f09105b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_86 = Utils.findRequiredViewAsType(source, R.id.tv_86, "field 'tv_86'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_number_login, "field 'tv_phone_number_login' and method 'onClick'");
    target.tv_phone_number_login = Utils.castView(view, R.id.tv_phone_number_login, "field 'tv_phone_number_login'", TextView.class);
    view7f091148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view7f0905f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxlogin, "field 'wxlogin' and method 'onClick'");
    target.wxlogin = Utils.castView(view, R.id.wxlogin, "field 'wxlogin'", ImageView.class);
    view7f09133c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVerifyLoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field drops the activity's references to its views.
    target.paddingView = null;
    target.linearBack = null;
    target.etPhone = null;
    target.tv_get_verify_code = null;
    target.tv_86 = null;
    target.tv_phone_number_login = null;
    target.tv_privacy = null;
    target.iv_clear = null;
    target.tv_title = null;
    target.tv_top_title = null;
    target.wxlogin = null;

    // Removing each listener drops the views' references back to the activity, and the view fields
    // are then cleared too.
    view7f0906fa.setOnClickListener(null);
    view7f0906fa = null;
    view7f09105b.setOnClickListener(null);
    view7f09105b = null;
    view7f091148.setOnClickListener(null);
    view7f091148 = null;
    view7f0905f4.setOnClickListener(null);
    view7f0905f4 = null;
    view7f09133c.setOnClickListener(null);
    view7f09133c = null;
  }
}
