/*
 * Binds seven views of the ZdVipFragment layout into its fields and routes clicks on tv_price and
 * img_buy_now to its onViewClicked method. The constructor looks up each view by id and type, and
 * keeps the two clickable views in fields of this class. unbind, allowed only once, clears the
 * seven fields and removes both listeners.
 */
package com.JallaVan.zhiding365.ui.vip.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class ZdVipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ZdVipFragment target;

  /**
   * Kept only so unbind can remove the tv_price listener.
   */
  private View view7f091151;

  private View view7f090544;

  public ZdVipFragment_ViewBinding(final ZdVipFragment target, View source) {
    this.target = target;

    View view;
    target.tvVipQuit = Utils.findRequiredViewAsType(source, R.id.tv_vip_quit, "field 'tvVipQuit'", TextView.class);
    target.imgCom = Utils.findRequiredViewAsType(source, R.id.img_com, "field 'imgCom'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // tv_price gets a listener here even though the fragment's handler takes no action for its id.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f091151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActprice = Utils.findRequiredViewAsType(source, R.id.tv_actprice, "field 'tvActprice'", TextView.class);
    // Clicks on img_buy_now reach the fragment's only handled case, which opens the payment
    // dialog.
    view = Utils.findRequiredView(source, R.id.img_buy_now, "field 'imgBuyNow' and method 'onViewClicked'");
    target.imgBuyNow = Utils.castView(view, R.id.img_buy_now, "field 'imgBuyNow'", ImageView.class);
    view7f090544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZdVipFragment target = this.target;
    // A second unbind throws here, before the listener fields, already set to null, are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipQuit = null;
    target.imgCom = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvActprice = null;
    target.imgBuyNow = null;

    // The listeners capture the fragment, so they are removed to keep the views from holding it
    // after unbind.
    view7f091151.setOnClickListener(null);
    view7f091151 = null;
    view7f090544.setOnClickListener(null);
    view7f090544 = null;
  }
}
