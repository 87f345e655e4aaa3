/*
 * Connects the views of the CancellationOrderActivity layout to that activity's fields, and sends
 * clicks on fourteen of those views to its single onViewClicked method. The constructor finds each
 * id under the source view, casts the view to the field's declared type and assigns it to the
 * target. For each clickable view it also keeps a private View reference, so unbind can later
 * remove the listener. unbind is meant to run once after binding: it clears every target field and
 * listener, and a second call throws IllegalStateException.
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

public class CancellationOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  private CancellationOrderActivity target;

  /**
   * This field and the thirteen like it below keep the same objects as the matching activity
   * fields, typed as plain View. They exist only so unbind can detach the click listeners without
   * reading the activity's fields, which it has already cleared by then.
   */
  private View qrcodeClickView;

  private View succeedZhifubaoClickView;

  private View succeedWeixinClickView;

  private View succeedPayClickView;

  private View hotelMapClickView;

  private View serviceTelClickView;

  private View stayPayReturnClickView;

  private View cancelReturnClickView;

  private View cancelOrderAgainClickView;

  private View succeedReturnClickView;

  private View succeedOrderAgainClickView;

  private View stayLiveReturnClickView;

  private View stayLiveArriveuseClickView;

  private View payCancleClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view. Otherwise every required lookup fails on the first id.
   */
  public CancellationOrderActivity_ViewBinding(CancellationOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it. source can be any
   * view that contains all the listed ids, not only the decor view.
   */
  public CancellationOrderActivity_ViewBinding(final CancellationOrderActivity target,
      View source) {
    this.target = target;

    // One scratch variable is reused for every clickable view. Each one is found as a plain View
    // first, so the same object can be cast for the activity field and also stored untyped for
    // unbind.
    View view;
    // findRequiredViewAsType looks up and casts in one step. The quoted description goes into the
    // exception message if the id is missing or the view has a different type.
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
    target.llInvoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'llInvoice'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    // The description names both the field and the click method, so a missing tv_qrcode is
    // reported against both bindings.
    view = Utils.findRequiredView(source, R.id.tv_qrcode, "field 'mTvQrcode' and method 'onViewClicked'");
    target.mTvQrcode = Utils.castView(view, R.id.tv_qrcode, "field 'mTvQrcode'", TextView.class);
    // Stored here because unbind calls setOnClickListener(null) on this exact view.
    qrcodeClickView = view;
    // Every listener in this class forwards the clicked view to the same onViewClicked, so the
    // activity must tell the sources apart by their ids. The debouncing base class drops rapid
    // repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a cast, so any view type in the layout is accepted for this id.
    target.successedEmpty = Utils.findRequiredView(source, R.id.successed_empty, "field 'successedEmpty'");
    target.succeedPrice = Utils.findRequiredViewAsType(source, R.id.succeed_price, "field 'succeedPrice'", TextView.class);
    // This RadioButton and the next one report through onViewClicked like every other clickable
    // view here. No checked-change listener is attached.
    view = Utils.findRequiredView(source, R.id.succeed_zhifubao, "field 'succeedZhifubao' and method 'onViewClicked'");
    target.succeedZhifubao = Utils.castView(view, R.id.succeed_zhifubao, "field 'succeedZhifubao'", RadioButton.class);
    succeedZhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.succeed_weixin, "field 'succeedWeixin' and method 'onViewClicked'");
    target.succeedWeixin = Utils.castView(view, R.id.succeed_weixin, "field 'succeedWeixin'", RadioButton.class);
    succeedWeixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout container is the click target here, so a tap anywhere inside it reaches
    // onViewClicked with the container as the argument.
    view = Utils.findRequiredView(source, R.id.succeed_pay, "field 'succeedPay' and method 'onViewClicked'");
    target.succeedPay = Utils.castView(view, R.id.succeed_pay, "field 'succeedPay'", RelativeLayout.class);
    succeedPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lines up to and including orderNumber and cancelOrder bind display-only views. Only a
    // missing id or wrong type matters for them, since no listener is attached.
    target.succeedLl = Utils.findRequiredViewAsType(source, R.id.succeed_ll, "field 'succeedLl'", LinearLayout.class);
    target.canclePrice = Utils.findRequiredViewAsType(source, R.id.cancle_price, "field 'canclePrice'", TextView.class);
    target.cancleLl = Utils.findRequiredViewAsType(source, R.id.cancle_ll, "field 'cancleLl'", LinearLayout.class);
    target.lastArriveDate = Utils.findRequiredViewAsType(source, R.id.last_arrive_date, "field 'lastArriveDate'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.roomMessage = Utils.findRequiredViewAsType(source, R.id.room_message, "field 'roomMessage'", TextView.class);
    target.checkInDate = Utils.findRequiredViewAsType(source, R.id.check_in_date, "field 'checkInDate'", TextView.class);
    target.hotelName = Utils.findRequiredViewAsType(source, R.id.hotel_name, "field 'hotelName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.creatOrderTime = Utils.findRequiredViewAsType(source, R.id.creat_order_time, "field 'creatOrderTime'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    // hotelMap and serviceTel are LinearLayout containers wired to the shared click handler.
    view = Utils.findRequiredView(source, R.id.hotel_map, "field 'hotelMap' and method 'onViewClicked'");
    target.hotelMap = Utils.castView(view, R.id.hotel_map, "field 'hotelMap'", LinearLayout.class);
    hotelMapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tel, "field 'serviceTel' and method 'onViewClicked'");
    target.serviceTel = Utils.castView(view, R.id.service_tel, "field 'serviceTel'", LinearLayout.class);
    serviceTelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Several back-style image views (stayPayReturn, cancelReturn, succeedReturn, stayLiveReturn)
    // each get their own listener. All of them still end up in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.stay_pay_return, "field 'stayPayReturn' and method 'onViewClicked'");
    target.stayPayReturn = Utils.castView(view, R.id.stay_pay_return, "field 'stayPayReturn'", AppCompatImageView.class);
    stayPayReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text and container for this section have no listener; only its return image and
    // its action layouts are clickable.
    target.stayPayPrice = Utils.findRequiredViewAsType(source, R.id.stay_pay_price, "field 'stayPayPrice'", TextView.class);
    target.stayPayLl = Utils.findRequiredViewAsType(source, R.id.stay_pay_ll, "field 'stayPayLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_return, "field 'cancelReturn' and method 'onViewClicked'");
    target.cancelReturn = Utils.castView(view, R.id.cancel_return, "field 'cancelReturn'", AppCompatImageView.class);
    cancelReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order_again, "field 'cancelOrderAgain' and method 'onViewClicked'");
    target.cancelOrderAgain = Utils.castView(view, R.id.cancel_order_again, "field 'cancelOrderAgain'", RelativeLayout.class);
    cancelOrderAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.succeed_return, "field 'succeedReturn' and method 'onViewClicked'");
    target.succeedReturn = Utils.castView(view, R.id.succeed_return, "field 'succeedReturn'", AppCompatImageView.class);
    succeedReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.succeed_order_again, "field 'succeedOrderAgain' and method 'onViewClicked'");
    target.succeedOrderAgain = Utils.castView(view, R.id.succeed_order_again, "field 'succeedOrderAgain'", RelativeLayout.class);
    succeedOrderAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stay_live_return, "field 'stayLiveReturn' and method 'onViewClicked'");
    target.stayLiveReturn = Utils.castView(view, R.id.stay_live_return, "field 'stayLiveReturn'", AppCompatImageView.class);
    stayLiveReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stayLivePrice = Utils.findRequiredViewAsType(source, R.id.stay_live_price, "field 'stayLivePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stay_live_arriveuse, "field 'stayLiveArriveuse' and method 'onViewClicked'");
    target.stayLiveArriveuse = Utils.castView(view, R.id.stay_live_arriveuse, "field 'stayLiveArriveuse'", RelativeLayout.class);
    stayLiveArriveuseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields, through mTvSucceedPayAgain, are display-only. Note that succeed_pay_again is
    // bound without a click listener.
    target.stayLiveLl = Utils.findRequiredViewAsType(source, R.id.stay_live_ll, "field 'stayLiveLl'", LinearLayout.class);
    target.tvpayState = Utils.findRequiredViewAsType(source, R.id.tvpay_state, "field 'tvpayState'", TextView.class);
    target.succeed_pay_again = Utils.findRequiredViewAsType(source, R.id.succeed_pay_again, "field 'succeed_pay_again'", LinearLayout.class);
    target.mTvOpenInvoicing = Utils.findRequiredViewAsType(source, R.id.tv_open_invoicing, "field 'mTvOpenInvoicing'", TextView.class);
    target.mTvSucceedPayAgain = Utils.findRequiredViewAsType(source, R.id.tv_succeed_pay_again, "field 'mTvSucceedPayAgain'", TextView.class);
    // Last clickable binding; it brings the count of stored click views to fourteen.
    view = Utils.findRequiredView(source, R.id.pay_cancle, "field 'pay_cancle' and method 'onViewClicked'");
    target.pay_cancle = Utils.castView(view, R.id.pay_cancle, "field 'pay_cancle'", RelativeLayout.class);
    payCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final two display-only containers. Once they are bound, construction is complete, and every
    // click-view field is non-null.
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.llWxpay = Utils.findRequiredViewAsType(source, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is cleared on the next lines, before the activity's
    // fields are reset.
    CancellationOrderActivity target = this.target;
    // Guards against a second unbind. Once target has been nulled, further calls fail here instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy. After this,
    // any use of these fields in the activity will throw NullPointerException.
    target.countDownTv = null;
    target.llInvoice = null;
    target.tvInvoice = null;
    target.mTvQrcode = null;
    target.successedEmpty = null;
    target.succeedPrice = null;
    target.succeedZhifubao = null;
    target.succeedWeixin = null;
    target.succeedPay = null;
    target.succeedLl = null;
    target.canclePrice = null;
    target.cancleLl = null;
    target.lastArriveDate = null;
    target.people = null;
    target.tel = null;
    target.roomMessage = null;
    target.checkInDate = null;
    target.hotelName = null;
    target.address = null;
    target.creatOrderTime = null;
    target.orderNumber = null;
    target.cancelOrder = null;
    target.hotelMap = null;
    target.serviceTel = null;
    target.stayPayReturn = null;
    target.stayPayPrice = null;
    target.stayPayLl = null;
    target.cancelReturn = null;
    target.cancelOrderAgain = null;
    target.succeedReturn = null;
    target.succeedOrderAgain = null;
    target.stayLiveReturn = null;
    target.stayLivePrice = null;
    target.stayLiveArriveuse = null;
    target.stayLiveLl = null;
    target.tvpayState = null;
    target.succeed_pay_again = null;
    target.mTvOpenInvoicing = null;
    target.mTvSucceedPayAgain = null;
    target.pay_cancle = null;
    target.llAlipay = null;
    target.llWxpay = null;

    // No null checks are needed here, because a constructor that returns normally has set all
    // fourteen click views. Removing each listener also releases the anonymous listener's captured
    // reference to the activity.
    qrcodeClickView.setOnClickListener(null);
    qrcodeClickView = null;
    succeedZhifubaoClickView.setOnClickListener(null);
    succeedZhifubaoClickView = null;
    succeedWeixinClickView.setOnClickListener(null);
    succeedWeixinClickView = null;
    succeedPayClickView.setOnClickListener(null);
    succeedPayClickView = null;
    hotelMapClickView.setOnClickListener(null);
    hotelMapClickView = null;
    serviceTelClickView.setOnClickListener(null);
    serviceTelClickView = null;
    stayPayReturnClickView.setOnClickListener(null);
    stayPayReturnClickView = null;
    cancelReturnClickView.setOnClickListener(null);
    cancelReturnClickView = null;
    cancelOrderAgainClickView.setOnClickListener(null);
    cancelOrderAgainClickView = null;
    succeedReturnClickView.setOnClickListener(null);
    succeedReturnClickView = null;
    succeedOrderAgainClickView.setOnClickListener(null);
    succeedOrderAgainClickView = null;
    stayLiveReturnClickView.setOnClickListener(null);
    stayLiveReturnClickView = null;
    stayLiveArriveuseClickView.setOnClickListener(null);
    stayLiveArriveuseClickView = null;
    payCancleClickView.setOnClickListener(null);
    payCancleClickView = null;
  }
}
