/*
 * Assigns WithdrawActivity's view fields from a root view and sends clicks on the mCvBind and mCv
 * cards to the activity's onClick. The one-argument constructor uses the window's decor view as
 * that root. Each lookup throws, naming the field, when a view is missing or has the wrong type.
 * unbind clears every field and both listeners.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View mCvBindView;

  private View mCvView;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCvBind, "field 'mCvBind' and method 'onClick'");
    target.mCvBind = Utils.castView(view, R.id.mCvBind, "field 'mCvBind'", CardView.class);
    mCvBindView = view;
    // The debouncing listener swallows a rapid repeat tap, so one press does not start navigation
    // or a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMention = Utils.findRequiredViewAsType(source, R.id.mTvMention, "field 'mTvMention'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.mTvInfo, "field 'mTvInfo'", TextView.class);
    target.mTvToast = Utils.findRequiredViewAsType(source, R.id.mTvToast, "field 'mTvToast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mCv, "field 'mCv' and method 'onClick'");
    target.mCv = Utils.castView(view, R.id.mCv, "field 'mCv'", CardView.class);
    mCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.mTvDescription, "field 'mTvDescription'", TextView.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.mEtMoney, "field 'mEtMoney'", EditText.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.mTvText, "field 'mTvText'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.mCvBind = null;
    target.mTvMention = null;
    target.mTvInfo = null;
    target.mTvToast = null;
    target.mCv = null;
    target.mTvDescription = null;
    target.mEtMoney = null;
    target.mTvText = null;

    // Removing the listeners drops the views' references back to the activity.
    mCvBindView.setOnClickListener(null);
    mCvBindView = null;
    mCvView.setOnClickListener(null);
    mCvView = null;
  }
}
