/*
 * Connects CreateOrderActivity's annotated fields and click method to the views of its layout. The
 * constructor looks up each view by id under a root view, checks its type and assigns it to the
 * activity's field. Five of those views also get a click listener that forwards to onViewClicked,
 * and each is kept in a field of this class. unbind nulls every field set here and removes the
 * listeners, and it may be called only once.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * The five clickable views are kept here only so unbind can detach their listeners.
   */
  private View backLayoutView;

  private View rbZhifubaoView;

  private View rbWeChatView;

  private View payNowTvView;

  private View serviceTelView;

  /**
   * Uses the window's decor view as the root, so ids are searched in the whole activity layout.
   */
  public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is absent, and castView throws if the view has the wrong
   * type. The description string names the field and method in that error.
   */
  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    backLayoutView = view;
    // ButterKnife's debouncing listener drops a click that comes before an earlier one has been
    // handled, so a double tap on pay calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are fetched and cast in one step.
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
    target.freeDetailsTv = Utils.findRequiredViewAsType(source, R.id.free_details_tv, "field 'freeDetailsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao' and method 'onViewClicked'");
    target.rbZhifubao = Utils.castView(view, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    rbZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llZhifubaoPay = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWeChat' and method 'onViewClicked'");
    target.rbWeChat = Utils.castView(view, R.id.rb_wechat, "field 'rbWeChat'", RadioButton.class);
    rbWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_now_tv, "field 'payNowTv' and method 'onViewClicked'");
    target.payNowTv = Utils.castView(view, R.id.pay_now_tv, "field 'payNowTv'", TextView.class);
    payNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.roomTypeTv = Utils.findRequiredViewAsType(source, R.id.room_type_tv, "field 'roomTypeTv'", TextView.class);
    target.checkInOutTv = Utils.findRequiredViewAsType(source, R.id.check_in_out_tv, "field 'checkInOutTv'", TextView.class);
    target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_tel, "field 'serviceTel' and method 'onViewClicked'");
    target.serviceTel = Utils.castView(view, R.id.service_tel, "field 'serviceTel'", LinearLayout.class);
    serviceTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once; the second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail.
    this.target = null;

    target.backLayout = null;
    target.countDownTv = null;
    target.totalPriceTv = null;
    target.freeDetailsTv = null;
    target.rbZhifubao = null;
    target.llZhifubaoPay = null;
    target.rbWeChat = null;
    target.llWechatPay = null;
    target.payNowTv = null;
    target.timeTv = null;
    target.phoneTv = null;
    target.roomTypeTv = null;
    target.checkInOutTv = null;
    target.hotelNameTv = null;
    target.addressTv = null;
    target.refreshLayout = null;
    target.tvNickname = null;
    target.tvStatus = null;
    target.serviceTel = null;

    // Removing the listeners drops the views' references back to the activity through the inner
    // listener classes.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    rbZhifubaoView.setOnClickListener(null);
    rbZhifubaoView = null;
    rbWeChatView.setOnClickListener(null);
    rbWeChatView = null;
    payNowTvView.setOnClickListener(null);
    payNowTvView = null;
    serviceTelView.setOnClickListener(null);
    serviceTelView = null;
  }
}
