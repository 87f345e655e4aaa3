/*
 * Fills the five TextView fields of a MemberTopAdapter from a given root view and clears them
 * again in unbind. Each lookup is required: a missing id or a view of another type makes the
 * constructor throw, and the message names the field. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.member.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MemberTopAdapter_ViewBinding implements Unbinder {
  private MemberTopAdapter target;

  public MemberTopAdapter_ViewBinding(MemberTopAdapter target, View source) {
    this.target = target;

    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvNickvip = Utils.findRequiredViewAsType(source, R.id.tv_nickvip, "field 'tvNickvip'", TextView.class);
    target.tvNickmember = Utils.findRequiredViewAsType(source, R.id.tv_nickmember, "field 'tvNickmember'", TextView.class);
    target.tvNicksupervip = Utils.findRequiredViewAsType(source, R.id.tv_nicksupervip, "field 'tvNicksupervip'", TextView.class);
    target.tvNicksupertext = Utils.findRequiredViewAsType(source, R.id.tv_nicksupertext, "field 'tvNicksupertext'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberTopAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind fail at once.
    this.target = null;

    target.tvNickname = null;
    target.tvNickvip = null;
    target.tvNickmember = null;
    target.tvNicksupervip = null;
    target.tvNicksupertext = null;
  }
}
