/*
 * Connects the layout's views to PreSellStayPayActivity's annotated fields and routes clicks to
 * its onViewClicked method. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it. Six views get a debouncing click listener, and each of those views
 * is also kept here. unbind clears the activity fields and detaches those listeners, and it can
 * run only once.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class PreSellStayPayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, which marks the bindings as cleared.
   */
  private PreSellStayPayActivity target;

  /**
   * Each click view is kept so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View backClickView;

  private View priceDetailsClickView;

  private View zhifubaoClickView;

  private View weixinClickView;

  private View reapClickView;

  private View payClickView;

  public PreSellStayPayActivity_ViewBinding(PreSellStayPayActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PreSellStayPayActivity_ViewBinding(final PreSellStayPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these views fails at
    // bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.odd_succeed_back, "field 'oddSucceedBack' and method 'onViewClicked'");
    target.oddSucceedBack = Utils.castView(view, R.id.odd_succeed_back, "field 'oddSucceedBack'", AppCompatImageView.class);
    backClickView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one call.
    target.oddSucceedPrice = Utils.findRequiredViewAsType(source, R.id.odd_succeed_price, "field 'oddSucceedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.odd_succeed_pricedetails, "field 'oddSucceedPricedetails' and method 'onViewClicked'");
    target.oddSucceedPricedetails = Utils.castView(view, R.id.odd_succeed_pricedetails, "field 'oddSucceedPricedetails'", TextView.class);
    priceDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odd_succeed_zhifubao, "field 'oddSucceedZhifubao' and method 'onViewClicked'");
    target.oddSucceedZhifubao = Utils.castView(view, R.id.odd_succeed_zhifubao, "field 'oddSucceedZhifubao'", RadioButton.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odd_succeed_weixin, "field 'oddSucceedWeixin' and method 'onViewClicked'");
    target.oddSucceedWeixin = Utils.castView(view, R.id.odd_succeed_weixin, "field 'oddSucceedWeixin'", RadioButton.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oddSucceedPeople = Utils.findRequiredViewAsType(source, R.id.odd_succeed_people, "field 'oddSucceedPeople'", TextView.class);
    target.oddSucceedTel = Utils.findRequiredViewAsType(source, R.id.odd_succeed_tel, "field 'oddSucceedTel'", TextView.class);
    target.oddSucceedNumber = Utils.findRequiredViewAsType(source, R.id.odd_succeed_number, "field 'oddSucceedNumber'", TextView.class);
    target.oddSucceedVailddata = Utils.findRequiredViewAsType(source, R.id.odd_succeed_vailddata, "field 'oddSucceedVailddata'", TextView.class);
    target.oddSucceedReapPeople = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_people, "field 'oddSucceedReapPeople'", TextView.class);
    target.oddSucceedReapAddress = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_address, "field 'oddSucceedReapAddress'", TextView.class);
    target.oddSucceedReapTel = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_tel, "field 'oddSucceedReapTel'", TextView.class);
    // The receiver block gets a click listener even though onViewClicked takes no action for it.
    view = Utils.findRequiredView(source, R.id.odd_succeed_reap, "field 'oddSucceedReap' and method 'onViewClicked'");
    target.oddSucceedReap = Utils.castView(view, R.id.odd_succeed_reap, "field 'oddSucceedReap'", LinearLayout.class);
    reapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oddSucceedOrdertime = Utils.findRequiredViewAsType(source, R.id.odd_succeed_ordertime, "field 'oddSucceedOrdertime'", TextView.class);
    target.oddSucceedOrdernumber = Utils.findRequiredViewAsType(source, R.id.odd_succeed_ordernumber, "field 'oddSucceedOrdernumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.odd_succeed_pay, "field 'oddSucceedPay' and method 'onViewClicked'");
    target.oddSucceedPay = Utils.castView(view, R.id.odd_succeed_pay, "field 'oddSucceedPay'", RelativeLayout.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, countdown text and scroll view are bound last, with no click handling.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.oddSucceedNestedsl = Utils.findRequiredViewAsType(source, R.id.odd_succeed_nestedsl, "field 'oddSucceedNestedsl'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PreSellStayPayActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.oddSucceedBack = null;
    target.oddSucceedPrice = null;
    target.oddSucceedPricedetails = null;
    target.oddSucceedZhifubao = null;
    target.oddSucceedWeixin = null;
    target.oddSucceedPeople = null;
    target.oddSucceedTel = null;
    target.oddSucceedNumber = null;
    target.oddSucceedVailddata = null;
    target.oddSucceedReapPeople = null;
    target.oddSucceedReapAddress = null;
    target.oddSucceedReapTel = null;
    target.oddSucceedReap = null;
    target.oddSucceedOrdertime = null;
    target.oddSucceedOrdernumber = null;
    target.oddSucceedPay = null;
    target.refreshLayout = null;
    target.countDownTv = null;
    target.oddSucceedNestedsl = null;

    // Removing each listener drops the listener's reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    priceDetailsClickView.setOnClickListener(null);
    priceDetailsClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    reapClickView.setOnClickListener(null);
    reapClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
