/*
 * Binds VerifiedActivity's two text fields and agreement checkbox, and forwards taps on mCv to its
 * onClick through a listener that drops rapid repeat taps. unbind clears these bindings and may
 * run only once.
 */
package com.JallaVan.zhiding365.ui.real.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  /**
   * Kept so that unbind can detach the click listener from mCv.
   */
  private View view2131298349;

  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the quoted description if the layout lacks the view or it has the wrong
   * type.
   */
  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtCardNumber = Utils.findRequiredViewAsType(source, R.id.mEtCardNumber, "field 'mEtCardNumber'", EditText.class);
    target.wxSelscter = Utils.findRequiredViewAsType(source, R.id.wx_selscter, "field 'wxSelscter'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mCv, "method 'onClick'");
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCardNumber = null;
    target.wxSelscter = null;

    view2131298349.setOnClickListener(null);
    view2131298349 = null;
  }
}
