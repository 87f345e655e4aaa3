/*
 * Connects OilMainActivity's two image fields to its layout and sends clicks on bottom_img to
 * onViewClicked. The bottom_img view is also held in its own field so unbind can detach the click
 * listener. After unbind the binding no longer refers to the activity.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class OilMainActivity_ViewBinding implements Unbinder {
  private OilMainActivity target;

  /**
   * Kept apart from target.bottomImg because unbind clears the activity fields, yet still needs
   * this view to remove the listener.
   */
  private View bottomImgView;

  public OilMainActivity_ViewBinding(OilMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilMainActivity_ViewBinding(final OilMainActivity target, View source) {
    this.target = target;

    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bottom_img, "field 'bottomImg' and method 'onViewClicked'");
    target.bottomImg = Utils.castView(view, R.id.bottom_img, "field 'bottomImg'", AppCompatImageView.class);
    bottomImgView = view;
    // The debouncing listener ignores a click that comes right after another. Quick repeated taps
    // therefore call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OilMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
    target.bottomImg = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    bottomImgView.setOnClickListener(null);
    bottomImgView = null;
  }
}
