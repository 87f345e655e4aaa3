/*
 * Connects RechargePhoneDetailActivity's annotated fields to the views of its layout. Each view is
 * looked up by id in the given source view and cast to the field's type. The pay card and the two
 * payment rows also get click listeners that forward to onViewClicked. unbind reverses all of
 * this: it nulls every bound field, detaches the three listeners and refuses a second call.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class RechargePhoneDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it to mark the bindings as cleared.
   */
  private RechargePhoneDetailActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View cvPayView;

  private View llZfbView;

  private View llWxView;

  @UiThread
  public RechargePhoneDetailActivity_ViewBinding(RechargePhoneDetailActivity target) {
    // Uses the window's decor view, so the layout must already be set on the activity or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePhoneDetailActivity_ViewBinding(final RechargePhoneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.wxSelscter = Utils.findRequiredViewAsType(source, R.id.wx_selscter, "field 'wxSelscter'", AppCompatImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.zfbSelscter = Utils.findRequiredViewAsType(source, R.id.zfb_selscter, "field 'zfbSelscter'", AppCompatImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, in addition to the activity's own click guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePhoneDetailActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.etPhone = null;
    target.view1 = null;
    target.llTip = null;
    target.textView2 = null;
    target.rvLimit = null;
    target.textView3 = null;
    target.wxSelscter = null;
    target.view2 = null;
    target.zfbSelscter = null;
    target.view3 = null;
    target.textview4 = null;
    target.textview5 = null;
    target.tvPrice = null;
    target.cvPay = null;
    target.llZfb = null;
    target.llWx = null;
    target.textPrice = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    cvPayView.setOnClickListener(null);
    cvPayView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
  }
}
