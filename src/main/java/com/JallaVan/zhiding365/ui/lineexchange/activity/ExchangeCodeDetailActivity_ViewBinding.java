/*
 * Binds every @BindView field of ExchangeCodeDetailActivity to its view by resource id, and clears
 * them again in unbind. The one-argument constructor searches the activity's whole decor view, so
 * it works only once the content view is set. Each lookup is required: a missing id or a view of
 * another type throws at bind time, with the quoted field name in the message.
 */
package com.JallaVan.zhiding365.ui.lineexchange.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeCodeDetailActivity_ViewBinding implements Unbinder {
  private ExchangeCodeDetailActivity target;

  @UiThread
  public ExchangeCodeDetailActivity_ViewBinding(ExchangeCodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeCodeDetailActivity_ViewBinding(ExchangeCodeDetailActivity target, View source) {
    this.target = target;

    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topName = Utils.findRequiredViewAsType(source, R.id.top_name, "field 'topName'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvItemGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_name, "field 'tvItemGoodsName'", TextView.class);
    target.tvItemGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_count, "field 'tvItemGoodsCount'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.rcvListLine = Utils.findRequiredViewAsType(source, R.id.rcv_list_line, "field 'rcvListLine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeCodeDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared the target reference before
    // resetting the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any later code that
    // touches them gets null.
    target.topImg = null;
    target.topName = null;
    target.ivImg = null;
    target.tvItemGoodsName = null;
    target.tvItemGoodsCount = null;
    target.tvItemPrice = null;
    target.rootView = null;
    target.rcvListLine = null;
  }
}
