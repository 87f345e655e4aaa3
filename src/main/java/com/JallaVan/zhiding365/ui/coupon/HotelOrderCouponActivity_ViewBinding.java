/*
 * Looks up the activity's three bound views by id, assigns them to its fields, and clears them
 * again on unbind.
 */
package com.JallaVan.zhiding365.ui.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelOrderCouponActivity_ViewBinding implements Unbinder {
  private HotelOrderCouponActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  public HotelOrderCouponActivity_ViewBinding(HotelOrderCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderCouponActivity_ViewBinding(HotelOrderCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has another
    // view type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rcvCouponList = Utils.findRequiredViewAsType(source, R.id.rcv_coupon_list, "field 'rcvCouponList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotelOrderCouponActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rcvCouponList = null;
    target.refreshLayout = null;
  }
}
