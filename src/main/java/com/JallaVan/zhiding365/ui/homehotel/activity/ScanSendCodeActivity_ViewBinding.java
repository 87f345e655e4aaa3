/*
 * Looks up the activity's avatar, name, phone and confirm views by id and stores them in its
 * fields, then routes clicks on the confirm view to the activity's onClick. unbind reverses this
 * by clearing the fields and the listener, and it may run only once.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScanSendCodeActivity_ViewBinding implements Unbinder {
  private ScanSendCodeActivity target;

  private View tvSureView;

  public ScanSendCodeActivity_ViewBinding(ScanSendCodeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ScanSendCodeActivity_ViewBinding(final ScanSendCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The view is kept in tvSureView so unbind can remove the listener. The debouncing listener
    // drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanSendCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUser = null;
    target.mTvName = null;
    target.mEtPhone = null;
    target.mTvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
