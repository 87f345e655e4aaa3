/*
 * Wires EnterLoginActivity's annotated fields to views in its layout and routes six clickable
 * views to its single onClick method. The constructor looks up each view by id, casts it to the
 * field's type and gives the clickable ones a DebouncingOnClickListener, keeping a reference to
 * each so unbind can detach it later. unbind nulls the activity's fields, then clears those
 * listeners, and may be called only once.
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

public class EnterLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private EnterLoginActivity target;

  private View linearBackClick;

  private View pwdShowHideClick;

  private View loginClick;

  private View phoneVerifyLoginClick;

  private View forgetPwdClick;

  private View wxLoginClick;

  public EnterLoginActivity_ViewBinding(EnterLoginActivity target) {
    // Binds against the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public EnterLoginActivity_ViewBinding(final EnterLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout that drops one of these ids fails at bind time rather than later with a null field.
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackClick = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one from any bound
    // view is still pending, so two quick taps on login reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast, so no reference to them is kept
    // here.
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvShowHide = Utils.findRequiredViewAsType(source, R.id.tv_show_hide, "field 'tvShowHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_pwd_show_hide, "field 'linearPwdShowHide' and method 'onClick'");
    target.linearPwdShowHide = Utils.castView(view, R.id.linear_pwd_show_hide, "field 'linearPwdShowHide'", LinearLayout.class);
    pwdShowHideClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_verify_login, "field 'tvPhoneVerifyLogin' and method 'onClick'");
    target.tvPhoneVerifyLogin = Utils.castView(view, R.id.tv_phone_verify_login, "field 'tvPhoneVerifyLogin'", TextView.class);
    phoneVerifyLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.wxlogin, "field 'wxlogin' and method 'onClick'");
    target.wxlogin = Utils.castView(view, R.id.wxlogin, "field 'wxlogin'", ImageView.class);
    wxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterLoginActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingView = null;
    target.linearBack = null;
    target.etZhanghao = null;
    target.etPwd = null;
    target.tvShowHide = null;
    target.linearPwdShowHide = null;
    target.tvLogin = null;
    target.tvPhoneVerifyLogin = null;
    target.tvForgetPwd = null;
    target.tvPrivacy = null;
    target.wxlogin = null;

    // Listeners are cleared through the references saved in the constructor, because the
    // activity's fields have already been nulled above.
    linearBackClick.setOnClickListener(null);
    linearBackClick = null;
    pwdShowHideClick.setOnClickListener(null);
    pwdShowHideClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    phoneVerifyLoginClick.setOnClickListener(null);
    phoneVerifyLoginClick = null;
    forgetPwdClick.setOnClickListener(null);
    forgetPwdClick = null;
    wxLoginClick.setOnClickListener(null);
    wxLoginClick = null;
  }
}
