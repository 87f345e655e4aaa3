/*
 * Connects AirTicketPayActivity's annotated fields to views found in its layout and routes clicks
 * on ll_wx, ll_zfb, tv_pay and iv_toolbar_left to its onViewClicked. The constructor looks up
 * every view at once. unbind clears the same fields and listeners, so it must follow construction
 * exactly once.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketPayActivity_ViewBinding implements Unbinder {
  private AirTicketPayActivity target;

  /**
   * The click-source views are kept so unbind can detach their listeners.
   */
  private View llWxView;

  private View llZfbView;

  private View tvPayView;

  private View ivToolbarLeftView;

  public AirTicketPayActivity_ViewBinding(AirTicketPayActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketPayActivity_ViewBinding(final AirTicketPayActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type, putting the quoted description in the error, so a layout without these views fails at
    // bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", AppCompatImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", AppCompatImageView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onViewClicked'");
    llWxView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the main thread
    // has handled the first, on top of the activity's own shakeClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "method 'onViewClicked'");
    llZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirTicketPayActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.ivWx = null;
    target.ivZfb = null;
    target.mTvPayPrice = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    llWxView.setOnClickListener(null);
    llWxView = null;
    llZfbView.setOnClickListener(null);
    llZfbView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
  }
}
