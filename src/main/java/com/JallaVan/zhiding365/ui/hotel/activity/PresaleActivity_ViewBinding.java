/*
 * Binds PresaleActivity's views to its fields and wires up their clicks. The constructor looks up
 * each id under the source view and casts it to the field's type; for clickable ids it also
 * installs a DebouncingOnClickListener that forwards to the activity's onClick. Clickable views
 * are kept in this object's fields so that unbind can detach their listeners. unbind clears every
 * field set on the activity, removes those listeners and can run only once, because it throws when
 * target is already null.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class PresaleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind treats null here as a sign of a second call.
   */
  private PresaleActivity target;

  /**
   * Each View field holds a clickable view so unbind can remove the listener set on it; views
   * bound without a click handler have no field here.
   */
  private View ivImageLogoView;

  private View tvAddView;

  private View tvNumberView;

  private View ivReduceView;

  private View imwxlogoView;

  private View ivZfbView;

  private View tvJineView;

  private View tvQuanView;

  private View reQuanView;

  private View rlWxView;

  private View rlZfbView;

  private View tvPaymoneyView;

  private View tvWaitePayTitleView;

  private View tvWaitePayMoneyView;

  private View tvSurePayView;

  private View tvShareView;

  private View tvMoreView;

  private View stayPayReturnView;

  /**
   * Binds against the window's decor view, so each id is searched in the activity's whole view
   * tree; the layout must already be inflated, because any missing id throws.
   */
  public PresaleActivity_ViewBinding(PresaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresaleActivity_ViewBinding(final PresaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, when the
    // id is absent. castView then throws if the view is not an ImageView, so layout types and
    // field types must match.
    view = Utils.findRequiredView(source, R.id.iv_image_logo, "field 'mIvImageLogo' and method 'onClick'");
    target.mIvImageLogo = Utils.castView(view, R.id.iv_image_logo, "field 'mIvImageLogo'", ImageView.class);
    ivImageLogoView = view;
    // DebouncingOnClickListener suppresses further clicks on any debounced view until a task it
    // posts re-enables them, so a double tap reaches onClick once. Each listener forwards the
    // clicked view, and onClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add is bound as an ImageView; in onClick it is the button that lowers num.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", ImageView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'mTvNumber' and method 'onClick'");
    target.mTvNumber = Utils.castView(view, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    tvNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_reduce is the button that raises num and recomputes the total in onClick.
    view = Utils.findRequiredView(source, R.id.iv_reduce, "field 'mIvReduce' and method 'onClick'");
    target.mIvReduce = Utils.castView(view, R.id.iv_reduce, "field 'mIvReduce'", ImageView.class);
    ivReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imwxlogo, "field 'mImwxlogo' and method 'onClick'");
    target.mImwxlogo = Utils.castView(view, R.id.imwxlogo, "field 'mImwxlogo'", ImageView.class);
    imwxlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The selection icons get no listener; onClick changes their images when rl_wx or rl_zfb is
    // tapped.
    target.mImWxselect = Utils.findRequiredViewAsType(source, R.id.im_wxselect, "field 'mImWxselect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'mIvZfb' and method 'onClick'");
    target.mIvZfb = Utils.castView(view, R.id.iv_zfb, "field 'mIvZfb'", ImageView.class);
    ivZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImZfbselect = Utils.findRequiredViewAsType(source, R.id.im_zfbselect, "field 'mImZfbselect'", ImageView.class);
    // The amount labels are clickable here too, but their cases in onClick are empty; preSalInfo
    // and the count buttons write their text.
    view = Utils.findRequiredView(source, R.id.tv_jine, "field 'mTvJine' and method 'onClick'");
    target.mTvJine = Utils.castView(view, R.id.tv_jine, "field 'mTvJine'", TextView.class);
    tvJineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quan, "field 'mTvQuan' and method 'onClick'");
    target.mTvQuan = Utils.castView(view, R.id.tv_quan, "field 'mTvQuan'", TextView.class);
    tvQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_quan, "field 'mReQuan' and method 'onClick'");
    target.mReQuan = Utils.castView(view, R.id.re_quan, "field 'mReQuan'", RelativeLayout.class);
    reQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two payment rows set payType in onClick, rl_wx to 1 and rl_zfb to 2.
    view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onClick'");
    target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
    rlWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onClick'");
    target.rlZfb = Utils.castView(view, R.id.rl_zfb, "field 'rlZfb'", RelativeLayout.class);
    rlZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paymoney, "field 'mTvPaymoney' and method 'onClick'");
    target.mTvPaymoney = Utils.castView(view, R.id.tv_paymoney, "field 'mTvPaymoney'", TextView.class);
    tvPaymoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waite_pay_title, "field 'mTvWaitePayTitle' and method 'onClick'");
    target.mTvWaitePayTitle = Utils.castView(view, R.id.tv_waite_pay_title, "field 'mTvWaitePayTitle'", TextView.class);
    tvWaitePayTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waite_pay_money, "field 'mTvWaitePayMoney' and method 'onClick'");
    target.mTvWaitePayMoney = Utils.castView(view, R.id.tv_waite_pay_money, "field 'mTvWaitePayMoney'", TextView.class);
    tvWaitePayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sure_pay reads ed_phone, which is bound at the end of this constructor. The order of
    // binding does not matter, because clicks only arrive after construction has finished.
    view = Utils.findRequiredView(source, R.id.tv_sure_pay, "field 'mTvSurePay' and method 'onClick'");
    target.mTvSurePay = Utils.castView(view, R.id.tv_sure_pay, "field 'mTvSurePay'", TextView.class);
    tvSurePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
    target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_more opens the package list dialog; preSalInfo hides it unless there are at least two
    // package lines.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onClick'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only texts filled by preSalInfo, bound without a listener.
    target.tv_presalname = Utils.findRequiredViewAsType(source, R.id.tv_presalname, "field 'tv_presalname'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_topprice = Utils.findRequiredViewAsType(source, R.id.tv_topprice, "field 'tv_topprice'", TextView.class);
    // stay_pay_return closes the activity through onClick.
    view = Utils.findRequiredView(source, R.id.stay_pay_return, "field 'stay_pay_return' and method 'onClick'");
    target.stay_pay_return = Utils.castView(view, R.id.stay_pay_return, "field 'stay_pay_return'", ImageView.class);
    stayPayReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ed_phone has no listener; tv_sure_pay reads its trimmed text.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
  }

  /**
   * Call at most once: the first call sets target to null, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    PresaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view tree; any code
    // that touches these fields after unbind sees null.
    target.mIvImageLogo = null;
    target.mTvAdd = null;
    target.mTvNumber = null;
    target.mIvReduce = null;
    target.mImwxlogo = null;
    target.mImWxselect = null;
    target.mIvZfb = null;
    target.mImZfbselect = null;
    target.mTvJine = null;
    target.mTvQuan = null;
    target.mReQuan = null;
    target.rlWx = null;
    target.rlZfb = null;
    target.mTvPaymoney = null;
    target.mTvWaitePayTitle = null;
    target.mTvWaitePayMoney = null;
    target.mTvSurePay = null;
    target.mTvShare = null;
    target.tv_more = null;
    target.tv_presalname = null;
    target.tv_sku = null;
    target.tv_topprice = null;
    target.stay_pay_return = null;
    target.ed_phone = null;

    // Each clickable view's listener is removed before the reference is dropped, so a view that
    // outlives this binding no longer forwards clicks to the activity.
    ivImageLogoView.setOnClickListener(null);
    ivImageLogoView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvNumberView.setOnClickListener(null);
    tvNumberView = null;
    ivReduceView.setOnClickListener(null);
    ivReduceView = null;
    imwxlogoView.setOnClickListener(null);
    imwxlogoView = null;
    ivZfbView.setOnClickListener(null);
    ivZfbView = null;
    tvJineView.setOnClickListener(null);
    tvJineView = null;
    tvQuanView.setOnClickListener(null);
    tvQuanView = null;
    reQuanView.setOnClickListener(null);
    reQuanView = null;
    rlWxView.setOnClickListener(null);
    rlWxView = null;
    rlZfbView.setOnClickListener(null);
    rlZfbView = null;
    tvPaymoneyView.setOnClickListener(null);
    tvPaymoneyView = null;
    tvWaitePayTitleView.setOnClickListener(null);
    tvWaitePayTitleView = null;
    tvWaitePayMoneyView.setOnClickListener(null);
    tvWaitePayMoneyView = null;
    tvSurePayView.setOnClickListener(null);
    tvSurePayView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    stayPayReturnView.setOnClickListener(null);
    stayPayReturnView = null;
  }
}
