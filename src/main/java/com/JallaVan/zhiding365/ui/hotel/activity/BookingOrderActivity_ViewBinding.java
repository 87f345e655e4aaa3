/*
 * Looks up each required view of BookingOrderActivity in a root view, stores it into the
 * activity's fields, and connects four of them to the activity's single click handler through
 * debounced listeners. unbind reverses all of this: it nulls every field, removes the listeners
 * and clears target, so it can run only once per binder.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

/**
 * Binds the booking order screen's views. Cancel, pay, the hotel phone and the hotel address send their taps to
 * onViewClicked, the views its switch handles.
 */
public class BookingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its marker that bindings are
   * already cleared.
   */
  private BookingOrderActivity target;

  /**
   * These four references are kept only so unbind can later remove their click listeners.
   */
  private View rlcancelPayView;
  private View succeedPayView;
  private View llHotelphoneView;
  private View llHotelAddressView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView; otherwise the
   * required lookups find nothing and throw.
   */
  public BookingOrderActivity_ViewBinding(BookingOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws immediately with the quoted description in the
   * message, and a view of a different class fails the cast with that same text.
   */
  public BookingOrderActivity_ViewBinding(final BookingOrderActivity target, View source) {
    this.target = target;

    // Scratch variable for each clickable view. The view is found untyped first, so the same
    // object can be cast into its field and also get a listener.
    View view;
    target.stayLiveReturn = Utils.findRequiredViewAsType(source, R.id.stay_live_return, "field 'stayLiveReturn'", AppCompatImageView.class);
    target.stayLiveArriveuse = Utils.findRequiredViewAsType(source, R.id.stay_live_arriveuse, "field 'stayLiveArriveuse'", RelativeLayout.class);
    target.stayLivePrice = Utils.findRequiredViewAsType(source, R.id.stay_live_price, "field 'stayLivePrice'", TextView.class);
    target.stayLiveLl = Utils.findRequiredViewAsType(source, R.id.stay_live_ll, "field 'stayLiveLl'", LinearLayout.class);
    target.succeedReturn = Utils.findRequiredViewAsType(source, R.id.succeed_return, "field 'succeedReturn'", AppCompatImageView.class);
    target.tvpayState = Utils.findRequiredViewAsType(source, R.id.tvpay_state, "field 'tvpayState'", TextView.class);
    target.stayPayPrice = Utils.findRequiredViewAsType(source, R.id.stay_pay_price, "field 'stayPayPrice'", TextView.class);
    target.stayPayReturn = Utils.findRequiredViewAsType(source, R.id.stay_pay_return, "field 'stayPayReturn'", AppCompatImageView.class);
    target.stayPayLl = Utils.findRequiredViewAsType(source, R.id.stay_pay_ll, "field 'stayPayLl'", LinearLayout.class);
    // The description names both the field and the method, so a failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.rlcancel_pay, "field 'rlcancelPay' and method 'onViewClicked'");
    target.rlcancelPay = Utils.castView(view, R.id.rlcancel_pay, "field 'rlcancelPay'", RelativeLayout.class);
    rlcancelPayView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. A quick second
    // tap, on this or any other debounced view, is dropped until the main thread handles its next
    // message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so that method has to tell taps apart by
        // the tapped view's id.
        target.onViewClicked(p0);
      }
    });
    // From here on, only views fetched through the untyped lookup get listeners; the rest are
    // plain field assignments.
    target.tvPayname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'tvPayname'", TextView.class);
    target.succeedZhifubao = Utils.findRequiredViewAsType(source, R.id.succeed_zhifubao, "field 'succeedZhifubao'", RadioButton.class);
    // succeedPayAgain, like the return icons above, is bound without a listener, so any tap
    // handling for it must be set by the activity.
    target.succeedPayAgain = Utils.findRequiredViewAsType(source, R.id.succeed_pay_again, "field 'succeedPayAgain'", RelativeLayout.class);
    target.succeedLl = Utils.findRequiredViewAsType(source, R.id.succeed_ll, "field 'succeedLl'", LinearLayout.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.succeedPrice = Utils.findRequiredViewAsType(source, R.id.succeed_price, "field 'succeedPrice'", TextView.class);
    target.lastArriveDate = Utils.findRequiredViewAsType(source, R.id.last_arrive_date, "field 'lastArriveDate'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.roomMessage = Utils.findRequiredViewAsType(source, R.id.room_message, "field 'roomMessage'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.creatOrderTime = Utils.findRequiredViewAsType(source, R.id.creat_order_time, "field 'creatOrderTime'", TextView.class);
    // The pay button gets its own debounced listener, which also feeds onViewClicked.
    view = Utils.findRequiredView(source, R.id.succeed_pay, "field 'succeedPay' and method 'onViewClicked'");
    target.succeedPay = Utils.castView(view, R.id.succeed_pay, "field 'succeedPay'", RelativeLayout.class);
    succeedPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceinfo = Utils.findRequiredViewAsType(source, R.id.tv_priceinfo, "field 'tvPriceinfo'", TextView.class);
    // The hotel phone row forwards its tap to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_hotelphone, "field 'llHotelphone' and method 'onViewClicked'");
    target.llHotelphone = Utils.castView(view, R.id.ll_hotelphone, "field 'llHotelphone'", LinearLayout.class);
    llHotelphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderinfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo, "field 'tvOrderinfo'", TextView.class);
    // The hotel address row is the last of the four clickable views.
    view = Utils.findRequiredView(source, R.id.ll_hotel_address, "field 'llHotelAddress' and method 'onViewClicked'");
    target.llHotelAddress = Utils.castView(view, R.id.ll_hotel_address, "field 'llHotelAddress'", LinearLayout.class);
    llHotelAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // succeedOrderAgain and payCancle are bound but get no listener here, so taps on them do
    // nothing unless the activity adds listeners itself.
    target.succeedOrderAgain = Utils.findRequiredViewAsType(source, R.id.succeed_order_again, "field 'succeedOrderAgain'", RelativeLayout.class);
    target.payCancle = Utils.findRequiredViewAsType(source, R.id.pay_cancle, "field 'payCancle'", RelativeLayout.class);
  }

  /**
   * A second call throws, because the first one has already set target to null.
   */
  @Override
  public void unbind() {
    BookingOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call fails the check above instead of touching
    // fields again.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // even if the activity object outlives its window.
    target.stayLiveReturn = null;
    target.stayLiveArriveuse = null;
    target.stayLivePrice = null;
    target.stayLiveLl = null;
    target.succeedReturn = null;
    target.tvpayState = null;
    target.stayPayPrice = null;
    target.stayPayReturn = null;
    target.stayPayLl = null;
    target.rlcancelPay = null;
    target.tvPayname = null;
    target.succeedZhifubao = null;
    target.succeedPayAgain = null;
    target.succeedLl = null;
    target.countDownTv = null;
    target.succeedPrice = null;
    target.lastArriveDate = null;
    target.hotelName = null;
    target.address = null;
    target.people = null;
    target.roomMessage = null;
    target.tel = null;
    target.orderNumber = null;
    target.creatOrderTime = null;
    target.succeedPay = null;
    target.tvPriceinfo = null;
    target.llHotelphone = null;
    target.tvOrderinfo = null;
    target.llHotelAddress = null;
    target.succeedOrderAgain = null;
    target.payCancle = null;

    // Each anonymous listener captures target, so the listeners are detached from the views before
    // the View references are dropped.
    rlcancelPayView.setOnClickListener(null);
    rlcancelPayView = null;
    succeedPayView.setOnClickListener(null);
    succeedPayView = null;
    llHotelphoneView.setOnClickListener(null);
    llHotelphoneView = null;
    llHotelAddressView.setOnClickListener(null);
    llHotelAddressView = null;
  }
}
