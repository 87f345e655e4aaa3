/*
 * Binds HotelGoodsDetailActivity's banner, price, notice, coupon and detail views by id into its
 * fields. Clicks on tv_open_vip are routed to the activity's no-argument onClick, and unbind
 * reverses both steps. The clickable view is kept in view7f091112 so that unbind can remove its
 * listener once the activity's fields are cleared. The one-argument constructor searches from the
 * window's decor view, so the activity's layout must be set before binding.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.stx.xhb.androidx.XBanner;

public class HotelGoodsDetailActivity_ViewBinding implements Unbinder {
  private HotelGoodsDetailActivity target;

  /**
   * The clickable view, kept only so unbind can detach its listener; null after unbind.
   */
  private View view7f091112;

  public HotelGoodsDetailActivity_ViewBinding(HotelGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelGoodsDetailActivity_ViewBinding(final HotelGoodsDetailActivity target, View source) {
    this.target = target;

    // Every required lookup throws when the id is missing or the view is of a different class,
    // with the field named in the message.
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvProductSaleValueName = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_value_name, "field 'tvProductSaleValueName'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.wvImageText = Utils.findRequiredViewAsType(source, R.id.wv_image_text, "field 'wvImageText'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Looked up without a type first because the same instance is both cast into tvOpenVip and
    // given the listener. The message names the onClick method as well.
    view7f091112 = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
    target.tvOpenVip = Utils.castView(view7f091112, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    // Debouncing ignores clicks that arrive before the listener re-enables itself on the main
    // thread, so rapid taps call onClick once.
    view7f091112.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is not passed on, because this activity's onClick takes no argument.
        target.onClick();
      }
    });
    target.mRvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'mRvNotice'", RecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    // The mLlPrice and mTvCouponPrice ids are used exactly as they appear in the layout.
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.mLlPrice, "field 'mLlPrice'", LinearLayout.class);
    target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.mTvCouponPrice, "field 'mTvCouponPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelGoodsDetailActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbind.
    target.tv_total_price = null;
    target.xBanner = null;
    target.tvMarketPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.tvProductSaleValueName = null;
    target.tvProduct = null;
    target.tvFreight = null;
    target.tvFreightPrice = null;
    target.wvImageText = null;
    target.ivBack = null;
    target.tvOpenVip = null;
    target.mRvNotice = null;
    target.ivShare = null;
    target.llNotice = null;
    target.mLlPrice = null;
    target.mTvCouponPrice = null;

    // Removing the listener breaks the view's link to the activity through that listener.
    view7f091112.setOnClickListener(null);
    view7f091112 = null;
  }
}
