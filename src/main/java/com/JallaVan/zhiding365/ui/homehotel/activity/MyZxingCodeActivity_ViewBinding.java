/*
 * Binds MyZxingCodeActivity's views. The constructor looks up each annotated view id, casts the
 * view to the field's type and stores it on the target. For iv_down and iv_share it also keeps the
 * view and attaches a DebouncingOnClickListener that forwards to onViewClicked. The one-argument
 * form searches the activity window's decor view. unbind reverses this by clearing every field and
 * both listeners.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyZxingCodeActivity_ViewBinding implements Unbinder {
  private MyZxingCodeActivity target;

  private View ivDownClickView;

  private View ivShareClickView;

  @UiThread
  public MyZxingCodeActivity_ViewBinding(MyZxingCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyZxingCodeActivity_ViewBinding(final MyZxingCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout change shows up at bind time rather than as a
    // later null.
    target.screenshortIvUser = Utils.findRequiredViewAsType(source, R.id.screenshort_iv_user, "field 'screenshortIvUser'", RoundedImageView.class);
    target.screenshortTvNick = Utils.findRequiredViewAsType(source, R.id.screenshort_tv_nick, "field 'screenshortTvNick'", TextView.class);
    target.screenshortIvQrcode = Utils.findRequiredViewAsType(source, R.id.screenshort_iv_qrcode, "field 'screenshortIvQrcode'", ImageView.class);
    target.tvTipTxt = Utils.findRequiredViewAsType(source, R.id.tv_tip_txt, "field 'tvTipTxt'", TextView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.screenshortLayout = Utils.findRequiredViewAsType(source, R.id.screenshort_layout, "field 'screenshortLayout'", ConstraintLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", RoundedImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", ConstraintLayout.class);
    target.lineTip = Utils.findRequiredViewAsType(source, R.id.line_tip, "field 'lineTip'", Guideline.class);
    // iv_down serves both a field and a click handler, so it is found once with findRequiredView
    // and then cast with castView. The raw view is kept in ivDownClickView so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
    ivDownClickView = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener until its reset posted
    // to the main thread runs, so a quick double tap on download calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'tvDown'", TextView.class);
    // iv_share follows the same find, cast and keep steps as iv_down, so its listener can also be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.ivQrcodeInfo = Utils.findRequiredViewAsType(source, R.id.iv_qrcode_info, "field 'ivQrcodeInfo'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second call throws IllegalStateException. It then
   * nulls every bound field on the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyZxingCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenshortIvUser = null;
    target.screenshortTvNick = null;
    target.screenshortIvQrcode = null;
    target.tvTipTxt = null;
    target.ivBottom = null;
    target.screenshortLayout = null;
    target.ivUser = null;
    target.tvNick = null;
    target.ivQrcode = null;
    target.layoutTop = null;
    target.lineTip = null;
    target.ivDown = null;
    target.tvDown = null;
    target.ivShare = null;
    target.tvShare = null;
    target.ivQrcodeInfo = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // classes that capture target.
    ivDownClickView.setOnClickListener(null);
    ivDownClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
  }
}
