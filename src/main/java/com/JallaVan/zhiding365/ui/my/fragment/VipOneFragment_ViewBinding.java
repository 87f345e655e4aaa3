/*
 * Connects a VipOneFragment's annotated view fields to the views found in an inflated layout, and
 * later disconnects them. The constructor must run on the UI thread after inflation and before
 * setData. unbind releases the views when the fragment's view is torn down.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class VipOneFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private VipOneFragment target;

  @UiThread
  public VipOneFragment_ViewBinding(VipOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the quoted field
    // description names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNickvip = Utils.findRequiredViewAsType(source, R.id.tv_nickvip, "field 'tvNickvip'", TextView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.iv_level_icon, "field 'ivLevelIcon'", AppCompatImageView.class);
    target.tvNickmember = Utils.findRequiredViewAsType(source, R.id.tv_nickmember, "field 'tvNickmember'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    target.tvNicksupervip = Utils.findRequiredViewAsType(source, R.id.tv_nicksupervip, "field 'tvNicksupervip'", TextView.class);
    target.tvNicksupertext = Utils.findRequiredViewAsType(source, R.id.tv_nicksupertext, "field 'tvNicksupertext'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipOneFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment.
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment instance lives on. A
    // setData call after this point would throw on the first field it touches.
    target.ivHead = null;
    target.tvNickname = null;
    target.tvNickvip = null;
    target.ivLevelIcon = null;
    target.tvNickmember = null;
    target.llLevel = null;
    target.login = null;
    target.llLogin = null;
    target.tvNicksupervip = null;
    target.tvNicksupertext = null;
    target.llBg = null;
  }
}
