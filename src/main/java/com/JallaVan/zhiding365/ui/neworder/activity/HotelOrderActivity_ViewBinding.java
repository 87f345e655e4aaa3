/*
 * Connects a HotelOrderActivity to the views in its layout using ButterKnife helpers. The
 * constructor looks up each id under a root view, casts the result to the expected widget type and
 * stores it in the matching activity field. Seven of those views also get a debounced click
 * listener that forwards to the activity's onViewClicked. Those seven views are kept in this
 * object's own fields so that unbind can later remove their listeners. unbind may run only once:
 * it nulls every activity field and detaches the listeners, and a second call throws.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.JallaVan.zhiding365.R;

/**
 * Implements Unbinder so the owner can release every view reference through a single unbind call;
 * until then this object holds on to the activity.
 */
public class HotelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the marker that the bindings
   * were already cleared.
   */
  private HotelOrderActivity target;

  /**
   * Each *ClickView field keeps the exact view that received a listener, separately from the
   * activity field, so unbind can still detach the listener after the activity field has been
   * nulled.
   */
  private View etInputUserNameClickView;

  private View etInputIdCardClickView;

  private View rlHotelUserNameClickView;

  private View etInputPhoneClickView;

  private View rlCardNumClickView;

  private View llCardClickView;

  private View rlPhoneClickView;

  /**
   * Searches from the window's decor view, so any id in the activity's window can be found; the
   * content view must already be set, or the required-view lookups fail.
   */
  @UiThread
  public HotelOrderActivity_ViewBinding(HotelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required: a missing id, or a view of the wrong
   * class, makes ButterKnife throw IllegalStateException, and the quoted description names the
   * field in that message. Expected to run on the UI thread.
   */
  @UiThread
  public HotelOrderActivity_ViewBinding(final HotelOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
    // listener.
    target.rcvRoomCount = Utils.findRequiredViewAsType(source, R.id.rcv_room_count, "field 'rcvRoomCount'", RecyclerView.class);
    target.rcvRoomList = Utils.findRequiredViewAsType(source, R.id.rcv_room_list, "field 'rcvRoomList'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvHotelType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_type, "field 'tvHotelType'", TextView.class);
    target.rcvHotelDesc = Utils.findRequiredViewAsType(source, R.id.rcv_hotel_desc, "field 'rcvHotelDesc'", RecyclerView.class);
    target.ivHotelRule = Utils.findRequiredViewAsType(source, R.id.iv_hotel_rule, "field 'ivHotelRule'", ImageView.class);
    target.tvHotelRuleDesc = Utils.findRequiredViewAsType(source, R.id.tv_hotel_rule_desc, "field 'tvHotelRuleDesc'", TextView.class);
    target.ptljtv = Utils.findRequiredViewAsType(source, R.id.ptlj_tv, "field 'ptljtv'", TextView.class);
    target.llHotelRule = Utils.findRequiredViewAsType(source, R.id.ll_hotel_rule, "field 'llHotelRule'", LinearLayout.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.rlCheckAllRule = Utils.findRequiredViewAsType(source, R.id.rl_check_all_rule, "field 'rlCheckAllRule'", RelativeLayout.class);
    target.tvRoomCountShow = Utils.findRequiredViewAsType(source, R.id.tv_room_count_show, "field 'tvRoomCountShow'", TextView.class);
    target.ivRoomSelect = Utils.findRequiredViewAsType(source, R.id.iv_room_select, "field 'ivRoomSelect'", ImageView.class);
    target.rlRoomCountSelect = Utils.findRequiredViewAsType(source, R.id.rl_room_count_select, "field 'rlRoomCountSelect'", RelativeLayout.class);
    // Click-bound views are first fetched untyped, so the same instance can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.et_input_user_name, "field 'etInputUserName' and method 'onViewClicked'");
    // castView checks the view against EditText and fails with the field description if the layout
    // holds some other type.
    target.etInputUserName = Utils.castView(view, R.id.et_input_user_name, "field 'etInputUserName'", EditText.class);
    // Remembered for unbind; without it the listener could not be removed once
    // target.etInputUserName has been cleared.
    etInputUserNameClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the view. So after any bound click, further clicks on any of these seven views
    // are dropped until that post runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the final target, so the view keeps a reference to the
        // activity until unbind removes the listener.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the user-name field: look up, cast, remember the view, and forward clicks to
    // the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_input_id_card, "field 'etInputIdCard' and method 'onViewClicked'");
    target.etInputIdCard = Utils.castView(view, R.id.et_input_id_card, "field 'etInputIdCard'", EditText.class);
    etInputIdCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain views follow. The first missing id aborts the constructor, leaving every field after
    // it unassigned, while fields bound before it keep their values.
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.rlArriveHotelTime = Utils.findRequiredViewAsType(source, R.id.rl_arrive_hotel_time, "field 'rlArriveHotelTime'", RelativeLayout.class);
    target.tvLj = Utils.findRequiredViewAsType(source, R.id.tv_lj, "field 'tvLj'", TextView.class);
    target.mTvInvoicing = Utils.findRequiredViewAsType(source, R.id.tv_invoicing, "field 'mTvInvoicing'", TextView.class);
    target.ivCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'ivCoupon'", ImageView.class);
    target.rlCouponContent = Utils.findRequiredViewAsType(source, R.id.rl_coupon_content, "field 'rlCouponContent'", RelativeLayout.class);
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
    target.dountdowntv = Utils.findRequiredViewAsType(source, R.id.dountdown_tv, "field 'dountdowntv'", TextView.class);
    target.rlVipDiscount = Utils.findRequiredViewAsType(source, R.id.rl_vip_discount, "field 'rlVipDiscount'", RelativeLayout.class);
    target.tvZtDiscount = Utils.findRequiredViewAsType(source, R.id.tv_zt_discount, "field 'tvZtDiscount'", TextView.class);
    target.rlZtDiscount = Utils.findRequiredViewAsType(source, R.id.rl_zt_discount, "field 'rlZtDiscount'", RelativeLayout.class);
    target.tvCouponSelectShow = Utils.findRequiredViewAsType(source, R.id.tv_coupon_select_show, "field 'tvCouponSelectShow'", TextView.class);
    target.rlCouponSelect = Utils.findRequiredViewAsType(source, R.id.rl_coupon_select, "field 'rlCouponSelect'", RelativeLayout.class);
    target.etUserSpecialRequest = Utils.findRequiredViewAsType(source, R.id.et_user_special_request, "field 'etUserSpecialRequest'", EditText.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    target.tvVipBottomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount, "field 'tvVipBottomDiscount'", TextView.class);
    target.rlVipBottomDiscount = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount, "field 'rlVipBottomDiscount'", RelativeLayout.class);
    target.tvZtBottomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_zt_bottom_discount, "field 'tvZtBottomDiscount'", TextView.class);
    target.tvptbottomdiscount = Utils.findRequiredViewAsType(source, R.id.tv_pt_bottom_discount, "field 'tvptbottomdiscount'", TextView.class);
    target.rlZtBottomDiscount = Utils.findRequiredViewAsType(source, R.id.rl_zt_bottom_discount, "field 'rlZtBottomDiscount'", RelativeLayout.class);
    target.tvCouponBottomDiscount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount, "field 'tvCouponBottomDiscount'", TextView.class);
    target.rlCouponBottomDiscount = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount, "field 'rlCouponBottomDiscount'", RelativeLayout.class);
    target.mysteryrl = Utils.findRequiredViewAsType(source, R.id.mystery_rl, "field 'mysteryrl'", RelativeLayout.class);
    target.tvWaitePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_waite_pay_title, "field 'tvWaitePayTitle'", TextView.class);
    target.tvWaitePayMoney = Utils.findRequiredViewAsType(source, R.id.tv_waite_pay_money, "field 'tvWaitePayMoney'", TextView.class);
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tvSaveMoney'", TextView.class);
    target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tv_surePay, "field 'tvSurePay'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.tv_every_night_detail, "field 'tvEveryNightDetail'", TextView.class);
    // A container view is click-bound the same way as the text inputs. onViewClicked receives the
    // clicked view and has to tell all seven sources apart from that argument.
    view = Utils.findRequiredView(source, R.id.rl_hotel_user_name, "field 'rlHotelUserName' and method 'onViewClicked'");
    target.rlHotelUserName = Utils.castView(view, R.id.rl_hotel_user_name, "field 'rlHotelUserName'", RelativeLayout.class);
    rlHotelUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCouponContent = Utils.findRequiredViewAsType(source, R.id.ll_coupon_content, "field 'llCouponContent'", LinearLayout.class);
    target.tvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'tvOnlinePayPop'", TextView.class);
    target.tvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'tvVipBottomDiscountPop'", TextView.class);
    target.rlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'rlVipBottomDiscountPop'", RelativeLayout.class);
    target.tvZtBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_zt_bottom_discount_pop, "field 'tvZtBottomDiscountPop'", TextView.class);
    target.rlZtBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_zt_bottom_discount_pop, "field 'rlZtBottomDiscountPop'", RelativeLayout.class);
    target.rlmysterydiscount = Utils.findRequiredViewAsType(source, R.id.rl_mystery_discount, "field 'rlmysterydiscount'", RelativeLayout.class);
    target.tvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'tvCouponBottomDiscountPop'", TextView.class);
    target.tvztmysterypop = Utils.findRequiredViewAsType(source, R.id.tv_zt_mystery_pop, "field 'tvztmysterypop'", TextView.class);
    target.mysterytv = Utils.findRequiredViewAsType(source, R.id.mystery_tv, "field 'mysterytv'", TextView.class);
    target.rlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'rlCouponBottomDiscountPop'", RelativeLayout.class);
    target.rlztmysterypop = Utils.findRequiredViewAsType(source, R.id.rl_zt_mystery_pop, "field 'rlztmysterypop'", RelativeLayout.class);
    target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_input_phone, "field 'etInputPhone' and method 'onViewClicked'");
    target.etInputPhone = Utils.castView(view, R.id.et_input_phone, "field 'etInputPhone'", EditText.class);
    etInputPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rcvReserveRed = Utils.findRequiredViewAsType(source, R.id.rcv_reserve_read, "field 'rcvReserveRed'", RecyclerView.class);
    target.rcvCsPop = Utils.findRequiredViewAsType(source, R.id.rcv_cs_pop, "field 'rcvCsPop'", RecyclerView.class);
    target.rcvCs = Utils.findRequiredViewAsType(source, R.id.rcv_cs, "field 'rcvCs'", RecyclerView.class);
    // Bound as a plain View with no type check, since findRequiredView returns the view without a
    // cast.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.ll_gift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'll_gift'", LinearLayout.class);
    target.tvHone = Utils.findRequiredViewAsType(source, R.id.tv_hone, "field 'tvHone'", TextView.class);
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", TextView.class);
    target.tvmysterydiscount = Utils.findRequiredViewAsType(source, R.id.tv_mystery_discount, "field 'tvmysterydiscount'", TextView.class);
    // Card-number row: a click calls onViewClicked with this RelativeLayout as the argument.
    view = Utils.findRequiredView(source, R.id.rlCardNum, "field 'mRlCardNum' and method 'onViewClicked'");
    target.mRlCardNum = Utils.castView(view, R.id.rlCardNum, "field 'mRlCardNum'", RelativeLayout.class);
    rlCardNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // llCard is cast as a LinearLayout, and its listener goes through the same shared debounce as
    // the others.
    view = Utils.findRequiredView(source, R.id.llCard, "field 'mLlCard' and method 'onViewClicked'");
    target.mLlCard = Utils.castView(view, R.id.llCard, "field 'mLlCard'", LinearLayout.class);
    llCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last click-bound view; its listener is the seventh, matching the seven views whose listeners
    // unbind clears.
    view = Utils.findRequiredView(source, R.id.rlPhone, "field 'mRlPhone' and method 'onViewClicked'");
    target.mRlPhone = Utils.castView(view, R.id.rlPhone, "field 'mRlPhone'", RelativeLayout.class);
    rlPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // dountdownbelowtvs takes the TextView at R.id.dountdown_below_tv, separate from the
    // dountdowntv bound earlier.
    target.dountdownbelowtvs = Utils.findRequiredViewAsType(source, R.id.dountdown_below_tv, "field 'dountdownbelowtvs'", TextView.class);
    // The countdown widget comes from the cn.iwgang countdownview library and is cast to its
    // CountdownView class, so the layout must use that class at this id.
    target.secKillCountView = Utils.findRequiredViewAsType(source, R.id.cv_countdownViewTest2, "field 'secKillCountView'", CountdownView.class);
    // Final lookups; only once these succeed is the binding fully populated.
    target.mRlInvoice = Utils.findRequiredViewAsType(source, R.id.mRlInvoice, "field 'mRlInvoice'", RelativeLayout.class);
    target.mIvInvoice = Utils.findRequiredViewAsType(source, R.id.mIvInvoice, "field 'mIvInvoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local because the field is cleared just below, yet the activity's fields still
    // have to be nulled through this reference.
    HotelOrderActivity target = this.target;
    // A second call throws here instead of reaching the click-view fields, which are already null
    // and would otherwise cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field also marks this binding as spent for the check above.
    this.target = null;

    // Each view field of the activity is set to null, so code still holding the activity cannot
    // reach the released views; any use after unbind sees null.
    target.rcvRoomCount = null;
    target.rcvRoomList = null;
    target.ivBack = null;
    target.tvHotelName = null;
    target.tvStartDate = null;
    target.tvDays = null;
    target.tvEndDate = null;
    target.tvHotelType = null;
    target.rcvHotelDesc = null;
    target.ivHotelRule = null;
    target.tvHotelRuleDesc = null;
    target.ptljtv = null;
    target.llHotelRule = null;
    target.ivMark = null;
    target.rlCheckAllRule = null;
    target.tvRoomCountShow = null;
    target.ivRoomSelect = null;
    target.rlRoomCountSelect = null;
    target.etInputUserName = null;
    target.etInputIdCard = null;
    target.tvUserPhone = null;
    target.tvArriveTime = null;
    target.rlArriveHotelTime = null;
    target.tvLj = null;
    target.mTvInvoicing = null;
    target.ivCoupon = null;
    target.rlCouponContent = null;
    target.tvVipDiscount = null;
    target.dountdowntv = null;
    target.rlVipDiscount = null;
    target.tvZtDiscount = null;
    target.rlZtDiscount = null;
    target.tvCouponSelectShow = null;
    target.rlCouponSelect = null;
    target.etUserSpecialRequest = null;
    target.tvOnlinePay = null;
    target.tvVipBottomDiscount = null;
    target.rlVipBottomDiscount = null;
    target.tvZtBottomDiscount = null;
    target.tvptbottomdiscount = null;
    target.rlZtBottomDiscount = null;
    target.tvCouponBottomDiscount = null;
    target.rlCouponBottomDiscount = null;
    target.mysteryrl = null;
    target.tvWaitePayTitle = null;
    target.tvWaitePayMoney = null;
    target.tvSaveMoney = null;
    target.tvSurePay = null;
    target.tvShare = null;
    target.tvEveryNightDetail = null;
    target.rlHotelUserName = null;
    target.llCouponContent = null;
    target.tvOnlinePayPop = null;
    target.tvVipBottomDiscountPop = null;
    target.rlVipBottomDiscountPop = null;
    target.tvZtBottomDiscountPop = null;
    target.rlZtBottomDiscountPop = null;
    target.rlmysterydiscount = null;
    target.tvCouponBottomDiscountPop = null;
    target.tvztmysterypop = null;
    target.mysterytv = null;
    target.rlCouponBottomDiscountPop = null;
    target.rlztmysterypop = null;
    target.llEveryNightDetail = null;
    target.etInputPhone = null;
    target.rcvReserveRed = null;
    target.rcvCsPop = null;
    target.rcvCs = null;
    target.vBg = null;
    target.ll_gift = null;
    target.tvHone = null;
    target.tvTow = null;
    target.tvmysterydiscount = null;
    target.mRlCardNum = null;
    target.mLlCard = null;
    target.mRlPhone = null;
    target.dountdownbelowtvs = null;
    target.secKillCountView = null;
    target.mRlInvoice = null;
    target.mIvInvoice = null;

    // Listeners are removed through the remembered views rather than the activity fields, which
    // were nulled above. This drops each view's reference to its anonymous listener, and with it
    // the listener's reference to the activity.
    etInputUserNameClickView.setOnClickListener(null);
    etInputUserNameClickView = null;
    etInputIdCardClickView.setOnClickListener(null);
    etInputIdCardClickView = null;
    rlHotelUserNameClickView.setOnClickListener(null);
    rlHotelUserNameClickView = null;
    etInputPhoneClickView.setOnClickListener(null);
    etInputPhoneClickView = null;
    rlCardNumClickView.setOnClickListener(null);
    rlCardNumClickView = null;
    llCardClickView.setOnClickListener(null);
    llCardClickView = null;
    // Once the last click-view field is null, this binding holds no views and no activity.
    rlPhoneClickView.setOnClickListener(null);
    rlPhoneClickView = null;
  }
}
