/*
 * Connects BindBankCardActivity's annotated fields to views by id and sends clicks on both buttons
 * to its onClick through debouncing listeners. The one-argument constructor searches the window's
 * decor view. unbind clears the fields and listeners and may run only once.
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

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  private View mCvCodeView;
  private View mCvBindView;

  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvIdentityNumber = Utils.findRequiredViewAsType(source, R.id.mTvIdentityNumber, "field 'mTvIdentityNumber'", TextView.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.mEtCard, "field 'mEtCard'", EditText.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.mEtBankName, "field 'mEtBankName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", EditText.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.mTvCode, "field 'mTvCode'", TextView.class);
    // mCvCode is both a field and a click target, so it is found as a plain view, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.mCvCode, "field 'mCvCode' and method 'onClick'");
    target.mCvCode = Utils.castView(view, R.id.mCvCode, "field 'mCvCode'", CardView.class);
    mCvCodeView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCvBind has no field; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.mCvBind, "method 'onClick'");
    mCvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvIdentityNumber = null;
    target.mEtCard = null;
    target.mEtBankName = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvCode = null;
    target.mCvCode = null;

    // Clearing the listeners stops the views from holding a reference to the activity through
    // these callbacks.
    mCvCodeView.setOnClickListener(null);
    mCvCodeView = null;
    mCvBindView.setOnClickListener(null);
    mCvBindView = null;
  }
}
