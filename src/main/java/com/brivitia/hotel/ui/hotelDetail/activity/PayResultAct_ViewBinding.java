/*
 * Connects the payment result screen's two navigation buttons and its status text and icon to the
 * activity's fields, searching the window's decor view unless another root is passed. Every lookup
 * is required, so a view that is missing or of the wrong type fails at once. unbind clears the
 * four fields and throws when called a second time.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class PayResultAct_ViewBinding implements Unbinder {
  private PayResultAct target;

  public PayResultAct_ViewBinding(PayResultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultAct_ViewBinding(PayResultAct target, View source) {
    this.target = target;

    target.gohome = Utils.findRequiredViewAsType(source, R.id.gohome, "field 'gohome'", TextView.class);
    target.golist = Utils.findRequiredViewAsType(source, R.id.golist, "field 'golist'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.iv_pay_status = Utils.findRequiredViewAsType(source, R.id.iv_pay_status, "field 'iv_pay_status'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayResultAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an exception.
    this.target = null;

    target.gohome = null;
    target.golist = null;
    target.tv_pay_status = null;
    target.iv_pay_status = null;
  }
}
