/*
 * Binds the activity's view fields to views found by id under a root view and routes clicks on
 * four of those views to target.onViewClicked(View). The constructor looks up every view and fails
 * as soon as one is missing or has the wrong type. For each clickable view it keeps its own
 * reference, so unbind can later detach the listener. unbind nulls every bound field, removes the
 * four listeners and clears target, and it may run only once; a second call throws.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class InputPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that bindings
   * were already released.
   */
  private InputPriceActivity target;

  /**
   * Holds the iv_toolbar_left view only so unbind can remove its click listener after the
   * activity's field has been nulled.
   */
  private View view7f090675;

  /**
   * Holds the tv_mingxi view for listener removal in unbind.
   */
  private View view7f0910ea;

  /**
   * Holds the cv_pay view for listener removal in unbind.
   */
  private View view7f0902a2;

  /**
   * Holds the v_bg view for listener removal in unbind.
   */
  private View view7f091293;

  /**
   * Searches the window's decor view, so the activity's content must already be in place or the
   * first required lookup fails.
   */
  public InputPriceActivity_ViewBinding(InputPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a missing id or a mismatched class aborts construction, and
   * fields assigned before that point stay set on target. The quoted strings only describe the
   * field, or field and method, in the failure message.
   */
  public InputPriceActivity_ViewBinding(final InputPriceActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    // Fetched as a plain View first, so the same object can be both cast into the typed field and
    // stored in view7f090675 for later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    view7f090675 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single onViewClicked handler must tell the
        // four sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    // No type is given, so view1 gets the view as a plain View and no cast can fail.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.textviewOilsize = Utils.findRequiredViewAsType(source, R.id.textview_oilsize, "field 'textviewOilsize'", TextView.class);
    target.tvOilsize = Utils.findRequiredViewAsType(source, R.id.tv_oilsize, "field 'tvOilsize'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
    target.tvLitre = Utils.findRequiredViewAsType(source, R.id.tv_litre, "field 'tvLitre'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.textviewDiscounts = Utils.findRequiredViewAsType(source, R.id.textview_discounts, "field 'textviewDiscounts'", TextView.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.textviewAward = Utils.findRequiredViewAsType(source, R.id.textview_award, "field 'textviewAward'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.imgTanhao = Utils.findRequiredViewAsType(source, R.id.img_tanhao, "field 'imgTanhao'", ImageView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    // tv_mingxi follows the same pattern as the toolbar's left view: cast into its field, stored
    // for unbind, and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
    target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
    view7f0910ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
    // cv_pay must be a CardView, or castView fails here.
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    view7f0902a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.recyclerPrice = Utils.findRequiredViewAsType(source, R.id.recycler_price, "field 'recyclerPrice'", RecyclerView.class);
    // vBg is declared as View, so the found view is assigned directly with no castView step.
    view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
    target.vBg = view;
    view7f091293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'tvOnlinePayPop'", TextView.class);
    target.tvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'tvVipBottomDiscountPop'", TextView.class);
    target.rlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'rlVipBottomDiscountPop'", RelativeLayout.class);
    target.tvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'tvCouponBottomDiscountPop'", TextView.class);
    target.rlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'rlCouponBottomDiscountPop'", RelativeLayout.class);
    target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
    target.rulesName = Utils.findRequiredViewAsType(source, R.id.rules_name, "field 'rulesName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first means a repeated unbind hits the null check
    // and throws instead of touching the views again.
    InputPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity keeps no reference to the view tree after
    // unbind.
    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.textview1 = null;
    target.view1 = null;
    target.textviewName = null;
    target.tvName = null;
    target.view2 = null;
    target.textviewOilsize = null;
    target.tvOilsize = null;
    target.view3 = null;
    target.textviewPrice = null;
    target.tvLitre = null;
    target.textview2 = null;
    target.view4 = null;
    target.textviewDiscounts = null;
    target.tvDiscounts = null;
    target.view5 = null;
    target.textviewAward = null;
    target.tvAward = null;
    target.imgTanhao = null;
    target.textview4 = null;
    target.textview5 = null;
    target.tvAllPrice = null;
    target.tvMingxi = null;
    target.imgUp = null;
    target.cvPay = null;
    target.clLayout1 = null;
    target.editMoney = null;
    target.recyclerPrice = null;
    target.vBg = null;
    target.tvOnlinePayPop = null;
    target.tvVipBottomDiscountPop = null;
    target.rlVipBottomDiscountPop = null;
    target.tvCouponBottomDiscountPop = null;
    target.rlCouponBottomDiscountPop = null;
    target.llEveryNightDetail = null;
    target.rulesName = null;

    // Listeners are removed through the saved view references because the matching activity fields
    // were nulled just above; without this, the views would still hold listeners that call the
    // activity.
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f0910ea.setOnClickListener(null);
    view7f0910ea = null;
    view7f0902a2.setOnClickListener(null);
    view7f0902a2 = null;
    view7f091293.setOnClickListener(null);
    view7f091293 = null;
  }
}
