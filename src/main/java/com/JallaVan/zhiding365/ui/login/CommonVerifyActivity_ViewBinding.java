/*
 * Connects CommonVerifyActivity's annotated fields and click handler to views found in the layout,
 * and clears them again on unbind. The constructor looks up each id under the source view, failing
 * if a view is missing or has the wrong type, and assigns the target's fields. It routes four
 * clickable views through DebouncingOnClickListener to target.onClick. It keeps those four views
 * so that unbind can remove their listeners.
 */
package com.JallaVan.zhiding365.ui.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.VerifyCodeView;

public class CommonVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already released, so a second
   * unbind throws.
   */
  private CommonVerifyActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View linearBackView;
  private View tvGetVerifyCodeView;
  private View tvSpeakVerifyView;
  private View tvLoginView;

  public CommonVerifyActivity_ViewBinding(CommonVerifyActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonVerifyActivity_ViewBinding(final CommonVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    target.paddingView = Utils.findRequiredView(source, R.id.padding_view, "field 'paddingView'");
    view = Utils.findRequiredView(source, R.id.linear_back, "field 'linearBack' and method 'onClick'");
    target.linearBack = Utils.castView(view, R.id.linear_back, "field 'linearBack'", LinearLayout.class);
    linearBackView = view;
    // Ignores a click that comes too soon after the previous one, then forwards it to the
    // activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onClick'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_speak_verify, "field 'tv_speak_verify' and method 'onClick'");
    target.tv_speak_verify = Utils.castView(view, R.id.tv_speak_verify, "field 'tv_speak_verify'", TextView.class);
    tvSpeakVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id et_verfiy is bound to the field et_verify.
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verfiy, "field 'et_verify'", VerifyCodeView.class);
    target.tv_hint_send_to_phone = Utils.findRequiredViewAsType(source, R.id.tv_hint_send_to_phone, "field 'tv_hint_send_to_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonVerifyActivity target = this.target;
    // A second call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paddingView = null;
    target.linearBack = null;
    target.tvGetVerifyCode = null;
    target.tv_title = null;
    target.tv_speak_verify = null;
    target.et_verify = null;
    target.tv_hint_send_to_phone = null;
    target.tv_login = null;
    target.tv_privacy = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    tvSpeakVerifyView.setOnClickListener(null);
    tvSpeakVerifyView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
