/*
 * Binds the trial-membership fragment's seven views to its fields from a source view, and wires
 * the price text and the buy image to onViewClicked. unbind clears the fields and removes both
 * listeners. The two clickable views are also kept in this binding's own fields, so their
 * listeners can still be detached once the fragment's fields are null. unbind may run only once; a
 * second call throws.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class ExVipFragment_ViewBinding implements Unbinder {
  private ExVipFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View tvPriceView;
  private View imgBuyNowView;

  @UiThread
  public ExVipFragment_ViewBinding(final ExVipFragment target, View source) {
    this.target = target;

    View view;
    target.tvVipQuit = Utils.findRequiredViewAsType(source, R.id.tv_vip_quit, "field 'tvVipQuit'", TextView.class);
    target.imgCom = Utils.findRequiredViewAsType(source, R.id.img_com, "field 'imgCom'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // findRequiredView, then castView, keeps the untyped view at hand so the listener can be
    // attached to it, and the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // Passes the clicked view through, so onViewClicked tells the two targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvActprice = Utils.findRequiredViewAsType(source, R.id.tv_actprice, "field 'tvActprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_buy_now, "field 'imgBuyNow' and method 'onViewClicked'");
    target.imgBuyNow = Utils.castView(view, R.id.img_buy_now, "field 'imgBuyNow'", ImageView.class);
    imgBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExVipFragment target = this.target;
    // The first unbind set target to null, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipQuit = null;
    target.imgCom = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvActprice = null;
    target.imgBuyNow = null;

    // The listeners are removed after the fields are cleared, which works because the views are
    // held here rather than read back from the fragment.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    imgBuyNowView.setOnClickListener(null);
    imgBuyNowView = null;
  }
}
