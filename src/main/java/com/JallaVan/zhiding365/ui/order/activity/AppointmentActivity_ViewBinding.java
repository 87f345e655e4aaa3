/*
 * Wires AppointmentActivity's annotated fields and click handler to views found under a root view,
 * and undoes that wiring in unbind. The constructor looks up each id in the decor view or a given
 * source and stores the cast view on the activity. For the three clickable ids it also keeps the
 * view locally and routes its clicks to onViewClicked. unbind clears the activity fields and those
 * listeners, and may be called only once.
 */
package com.JallaVan.zhiding365.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class AppointmentActivity_ViewBinding implements Unbinder {
  private AppointmentActivity target;

  /**
   * Kept only so unbind can detach the listener; the same holds for tvHxView and tvHxcallView.
   */
  private View ivBackView;

  private View tvHxView;

  private View tvHxcallView;

  public AppointmentActivity_ViewBinding(AppointmentActivity target) {
    // Without an explicit source the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that follow too quickly on an earlier one. It passes
    // the clicked view to the activity so the switch there can tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddre = Utils.findRequiredViewAsType(source, R.id.tv_addre, "field 'tvAddre'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMa = Utils.findRequiredViewAsType(source, R.id.tv_ma, "field 'tvMa'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvRoominfo = Utils.findRequiredViewAsType(source, R.id.tv_roominfo, "field 'tvRoominfo'", TextView.class);
    target.tvRoomdate = Utils.findRequiredViewAsType(source, R.id.tv_roomdate, "field 'tvRoomdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hx, "field 'tvHx' and method 'onViewClicked'");
    target.tvHx = Utils.castView(view, R.id.tv_hx, "field 'tvHx'", TextView.class);
    tvHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hxcall, "field 'tvHxcall' and method 'onViewClicked'");
    target.tvHxcall = Utils.castView(view, R.id.tv_hxcall, "field 'tvHxcall'", TextView.class);
    tvHxcallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the fields twice.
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

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvHxView.setOnClickListener(null);
    tvHxView = null;
    tvHxcallView.setOnClickListener(null);
    tvHxcallView = null;
  }
}
