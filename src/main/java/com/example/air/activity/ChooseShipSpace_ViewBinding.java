/*
 * Wires ChooseShipSpace to its layout by looking up each view by id and storing it in the matching
 * field of target. The toolbar-left, confirm and tip views are also hooked to target.onViewClicked
 * through debouncing listeners. Those three clickable views are kept in fields of this object so
 * that unbind, after nulling every view field of target, can detach their listeners. unbind may
 * run only once per binding.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.example.air.widget.StatusBar;

public class ChooseShipSpace_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a second unbind call is detected.
   */
  private ChooseShipSpace target;

  /**
   * Holds the ll_confirm view, kept only so unbind can remove its click listener.
   */
  private View view7f0b038d;

  /**
   * Holds the ll_tip view, kept for the same reason.
   */
  private View view7f0b03aa;

  /**
   * Holds the iv_toolbar_left view, kept for the same reason.
   */
  private View view7f0b0346;

  public ChooseShipSpace_ViewBinding(ChooseShipSpace target) {
    // Uses the activity window's decor view as the search root, so every bound id must be inside
    // the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseShipSpace_ViewBinding(final ChooseShipSpace target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: found first as a plain View, then cast to its
    // field type and given a listener.
    View view;
    // Each findRequiredViewAsType fails if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", StatusBar.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    view7f0b0346 = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind clears it; DebouncingOnClickListener drops repeat clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvFlightName = Utils.findRequiredViewAsType(source, R.id.tv_flight_name, "field 'tvFlightName'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvArrName = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tvArrName'", TextView.class);
    target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tvDepTime'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.llChangeTip = Utils.findRequiredViewAsType(source, R.id.ll_change_tip, "field 'llChangeTip'", LinearLayout.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.tvPriceSpread = Utils.findRequiredViewAsType(source, R.id.tv_price_spread, "field 'tvPriceSpread'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Same steps as the toolbar-left view: required lookup, cast, store for unbind, then route
    // clicks to onViewClicked, which tells the three views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_confirm, "field 'llConfirm' and method 'onViewClicked'");
    target.llConfirm = Utils.castView(view, R.id.ll_confirm, "field 'llConfirm'", LinearLayout.class);
    view7f0b038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tip view follows the same steps, as the last binding made.
    view = Utils.findRequiredView(source, R.id.ll_tip, "field 'llTip' and method 'onViewClicked'");
    target.llTip = Utils.castView(view, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    view7f0b03aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseShipSpace target = this.target;
    // A second call finds target already null and throws rather than touching the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so the guard above holds even if a later step throws.
    this.target = null;

    // Every view field of target is nulled so the activity no longer holds its views after
    // unbinding.
    target.sb = null;
    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.tvGoto = null;
    target.ivIcon = null;
    target.tvFlightName = null;
    target.tvArrTime = null;
    target.tvArrName = null;
    target.tvDepTime = null;
    target.tvDepName = null;
    target.tvDiscount = null;
    target.ll = null;
    target.tvWeight = null;
    target.tvAllPrice = null;
    target.llChangeTip = null;
    target.tvServiceCharge = null;
    target.tvPriceSpread = null;
    target.tvTotalPrice = null;
    target.llConfirm = null;
    target.llTip = null;

    // Removing each listener breaks the view-to-activity reference it created, and nulling the
    // field leaves this binding holding no views either.
    view7f0b0346.setOnClickListener(null);
    view7f0b0346 = null;
    view7f0b038d.setOnClickListener(null);
    view7f0b038d = null;
    view7f0b03aa.setOnClickListener(null);
    view7f0b03aa = null;
  }
}
