/*
 * Looks up each view of the order-creation screen inside a root view and stores it in the matching
 * field of the activity, then sets those fields back to null on unbind. The one-argument
 * constructor uses the window's decor view as the root and hands off to the two-argument one,
 * which does the lookups. There are no click listeners here, so unbinding only clears fields.
 * unbind may run once, because a second call finds the target already cleared and throws.
 */
package com.JallaVan.zhiding365.ui.vip.business.goods_order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class GoodsCreateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it to null, which is how it
   * knows a later call comes after the bindings were cleared.
   */
  private GoodsCreateOrderActivity target;

  @UiThread
  public GoodsCreateOrderActivity_ViewBinding(GoodsCreateOrderActivity target) {
    // The decor view holds the activity's whole layout, so the content view must already be set
    // before this runs, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCreateOrderActivity_ViewBinding(GoodsCreateOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils throws if the id is missing under source or the view is not
    // of the given class, and the quoted field text names the field in that error.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.ivDown, "field 'ivDown'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivGoodsMainImage = Utils.findRequiredViewAsType(source, R.id.iv_goods_main_image, "field 'ivGoodsMainImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodsSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_goods_specifications, "field 'tvGoodsSpecifications'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    // Field names need not match ids: the view with id tvNumber goes into mTvNumber, and the same
    // pattern holds for the other m-prefixed fields below.
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'mTvNumber'", TextView.class);
    target.mTvInfoPrice = Utils.findRequiredViewAsType(source, R.id.tvInfoPrice, "field 'mTvInfoPrice'", TextView.class);
    target.mTvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodPrice, "field 'mTvGoodPrice'", TextView.class);
    target.tvFreight2 = Utils.findRequiredViewAsType(source, R.id.tvFreight2, "field 'tvFreight2'", TextView.class);
    target.mTvInfoNumber = Utils.findRequiredViewAsType(source, R.id.tvInfoNumber, "field 'mTvInfoNumber'", TextView.class);
    target.mTvInfoPriceAll = Utils.findRequiredViewAsType(source, R.id.tvInfoPriceAll, "field 'mTvInfoPriceAll'", TextView.class);
    target.mLlCon = Utils.findRequiredViewAsType(source, R.id.llCon, "field 'mLlCon'", LinearLayout.class);
    target.mTvCon = Utils.findRequiredViewAsType(source, R.id.tvCon, "field 'mTvCon'", TextView.class);
    target.llN = Utils.findRequiredViewAsType(source, R.id.llN, "field 'llN'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.etInfo, "field 'mEtInfo'", EditText.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    // Despite its tv prefix this field is bound as a LinearLayout, so the layout element with this
    // id has to be a LinearLayout for the cast to succeed.
    target.tv_restart_address = Utils.findRequiredViewAsType(source, R.id.tv_restart_address, "field 'tv_restart_address'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the lines below can still
    // reach the activity's fields after this binding has let go of it.
    GoodsCreateOrderActivity target = this.target;
    // Guards against a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null means the activity holds no references to these views after
    // unbind.
    target.tvText = null;
    target.ivDown = null;
    target.ivRight = null;
    target.ivGoodsMainImage = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvTotalPrice = null;
    target.tvOpenVip = null;
    target.tvGoodName = null;
    target.tvGoodsSpecifications = null;
    target.tvGoodsNumber = null;
    target.mTvNumber = null;
    target.mTvInfoPrice = null;
    target.mTvGoodPrice = null;
    target.tvFreight2 = null;
    target.mTvInfoNumber = null;
    target.mTvInfoPriceAll = null;
    target.mLlCon = null;
    target.mTvCon = null;
    target.llN = null;
    target.mTvTitle = null;
    target.mEtInfo = null;
    target.cardView = null;
    target.tv_restart_address = null;
  }
}
