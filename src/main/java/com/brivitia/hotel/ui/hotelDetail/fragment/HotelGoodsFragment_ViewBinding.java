/*
 * ButterKnife binder for HotelGoodsFragment: the constructor finds the goods RecyclerView in the
 * inflated source view and stores it in the fragment, and unbind sets it back to null.
 */
package com.brivitia.hotel.ui.hotelDetail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class HotelGoodsFragment_ViewBinding implements Unbinder {
  private HotelGoodsFragment target;

  public HotelGoodsFragment_ViewBinding(HotelGoodsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rcv_goods_list view, so a layout without it fails at binding
    // time.
    target.rcvGoodsList = Utils.findRequiredViewAsType(source, R.id.rcv_goods_list, "field 'rcvGoodsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelGoodsFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvGoodsList = null;
  }
}
