/*
 * Fills GoodsDetailActivity's view fields from its layout by id, sends clicks on the tv_open_vip
 * view to the activity's onClick(View), and undoes both on unbind. That view is also kept here in
 * view7f091112, because unbind needs it to detach the listener after the activity's own reference
 * has been nulled. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must already be set.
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

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Holds the clickable view between bind and unbind, and is null after unbind.
   */
  private View view7f091112;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another class, and the
    // message names the field.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.mTvLineInfo = Utils.findRequiredViewAsType(source, R.id.tv_line_info, "field 'mTvLineInfo'", TextView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvProductSaleValueName = Utils.findRequiredViewAsType(source, R.id.tv_product_sale_value_name, "field 'tvProductSaleValueName'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.wvImageText = Utils.findRequiredViewAsType(source, R.id.wv_image_text, "field 'wvImageText'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Fetched untyped first so that one instance serves both the field and the listener. Its
    // message names the method too, because a failure here breaks both.
    view7f091112 = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onClick'");
    target.tvOpenVip = Utils.castView(view7f091112, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap triggers onClick once.
    view7f091112.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClick receives the tapped view as its argument.
        target.onClick(clicked);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvBuyTowyear = Utils.findRequiredViewAsType(source, R.id.tv_buy_towyear, "field 'tvBuyTowyear'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping these views after unbind.
    target.xBanner = null;
    target.llNotice = null;
    target.mTvLineInfo = null;
    target.rvNotice = null;
    target.tv_total_price = null;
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
    target.ivShare = null;
    target.tvBuyTowyear = null;

    // Detaching the listener drops the view's hold on the listener, which refers to the activity.
    view7f091112.setOnClickListener(null);
    view7f091112 = null;
  }
}
