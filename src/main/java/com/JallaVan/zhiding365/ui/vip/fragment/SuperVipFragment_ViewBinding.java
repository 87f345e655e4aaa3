/*
 * Binds SuperVipFragment's annotated fields to views found in the given root. Clicks on tv_price
 * and img_buy_now are routed to onViewClicked through debouncing listeners. unbind() nulls every
 * bound field, removes both listeners, and may be called only once.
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

public class SuperVipFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SuperVipFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View tvPriceView;

  private View imgBuyNowView;

  @UiThread
  public SuperVipFragment_ViewBinding(final SuperVipFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text names the field in
    // that error.
    target.tvVipQuit = Utils.findRequiredViewAsType(source, R.id.tv_vip_quit, "field 'tvVipQuit'", TextView.class);
    target.imgCom = Utils.findRequiredViewAsType(source, R.id.img_com, "field 'imgCom'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Found once and then cast, because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    // Ignores a click that arrives before the previous click's handling has settled, which stops
    // double taps from reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActprice = Utils.findRequiredViewAsType(source, R.id.tv_actprice, "field 'tvActprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_buy_now, "field 'imgBuyNow' and method 'onViewClicked'");
    target.imgBuyNow = Utils.castView(view, R.id.img_buy_now, "field 'imgBuyNow'", ImageView.class);
    imgBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperVipFragment target = this.target;
    // A second call to unbind fails here instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVipQuit = null;
    target.imgCom = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvActprice = null;
    target.imgBuyNow = null;

    // Detaching the listeners drops their references to target along with the view references.
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    imgBuyNowView.setOnClickListener(null);
    imgBuyNowView = null;
  }
}
