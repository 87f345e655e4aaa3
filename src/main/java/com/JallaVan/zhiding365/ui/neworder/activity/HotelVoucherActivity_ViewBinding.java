/*
 * Connects HotelVoucherActivity to its layout: the constructor finds each required view by
 * resource id, casts it, stores it in the activity's field, and sends clicks on two text views to
 * the activity's onViewClicked. unbind reverses this by nulling the activity's fields and removing
 * both click listeners. It may run only once per binding.
 */
package com.JallaVan.zhiding365.ui.neworder.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class HotelVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as a guard against a second call.
   */
  private HotelVoucherActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View tvHxView;
  private View tvHxCallView;

  public HotelVoucherActivity_ViewBinding(HotelVoucherActivity target) {
    // The window's decor view is the root of the whole activity layout, so every lookup below
    // searches all of it.
    this(target, target.getWindow().getDecorView());
  }

  public HotelVoucherActivity_ViewBinding(final HotelVoucherActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddre = Utils.findRequiredViewAsType(source, R.id.tv_addre, "field 'tvAddre'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMa = Utils.findRequiredViewAsType(source, R.id.tv_ma, "field 'tvMa'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvRoominfo = Utils.findRequiredViewAsType(source, R.id.tv_roominfo, "field 'tvRoominfo'", TextView.class);
    target.tvRoomdate = Utils.findRequiredViewAsType(source, R.id.tv_roomdate, "field 'tvRoomdate'", TextView.class);
    // The untyped view is fetched first so that the same instance can be cast into tvHx and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_hx, "field 'tvHx' and method 'onViewClicked'");
    target.tvHx = Utils.castView(view, R.id.tv_hx, "field 'tvHx'", TextView.class);
    tvHxView = view;
    // Both views share onViewClicked, so that method must tell the views apart by the View it
    // receives. The debouncing listener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hxcall, "field 'tvHxcall' and method 'onViewClicked'");
    target.tvHxcall = Utils.castView(view, R.id.tv_hxcall, "field 'tvHxcall'", TextView.class);
    tvHxCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelVoucherActivity target = this.target;
    // A second unbind reaches this line and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvHotelName = null;
    target.tvName = null;
    target.tvAddre = null;
    target.tvDate = null;
    target.tvMa = null;
    target.llBg = null;
    target.ivDelete = null;
    target.tvRoominfo = null;
    target.tvRoomdate = null;
    target.tvHx = null;
    target.tvHxcall = null;

    // Each anonymous listener captures target, so clearing the listeners stops the views from
    // keeping a reference to the activity.
    tvHxView.setOnClickListener(null);
    tvHxView = null;
    tvHxCallView.setOnClickListener(null);
    tvHxCallView = null;
  }
}
