/*
 * Connects a HotelDetailsActivity to its layout. The constructor looks up each required view by
 * id, casts it where the activity keeps it in a field, and registers debounced click listeners.
 * Every listener forwards the clicked view to the activity's single onViewClicked(View), which
 * tells them apart by id. Views that take clicks are also kept in this object's own ClickView
 * fields, so unbind() can detach their listeners. unbind() reverses the constructor once; a second
 * call throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

import per.wsj.library.AndRatingBar;

public class HotelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HotelDetailsActivity target;

  /**
   * Each ClickView field holds a clickable view only so unbind() can remove its listener. The
   * constructor assigns it and unbind() nulls it.
   */
  private View serviceTvClickView;

  private View roomNumTvClickView;

  private View shareLayoutClickView;

  private View selectDateLayoutClickView;

  private View backLayoutClickView;

  private View collectLayoutClickView;

  private View hotelDetailsTvClickView;

  /**
   * Searches from the window's decor view. The activity's content must already be set, or every
   * required lookup below fails.
   */
  public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException when an id is absent under source, using the
   * quoted description in the message. castView throws when the view is not of the requested
   * class, so each view must match both the id and the type here.
   */
  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click handler, so its current value is always the view
    // found most recently.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // serviceTv needs both a field and a click handler, so it is found first as a plain View, then
    // cast. The same object is then saved for unbind.
    view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onViewClicked'");
    target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
    serviceTvClickView = view;
    // The debouncing listener suppresses rapid repeated clicks. It passes the view on, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDayTv = Utils.findRequiredViewAsType(source, R.id.start_day_tv, "field 'startDayTv'", TextView.class);
    target.endDayTv = Utils.findRequiredViewAsType(source, R.id.end_day_tv, "field 'endDayTv'", TextView.class);
    target.totalDayTv = Utils.findRequiredViewAsType(source, R.id.total_day_tv, "field 'totalDayTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.openTimeTv = Utils.findRequiredViewAsType(source, R.id.open_time_tv, "field 'openTimeTv'", TextView.class);
    target.decorateTimeTv = Utils.findRequiredViewAsType(source, R.id.decorate_time_tv, "field 'decorateTimeTv'", TextView.class);
    target.checkInTv = Utils.findRequiredViewAsType(source, R.id.check_in_tv, "field 'checkInTv'", TextView.class);
    target.checkOutTv = Utils.findRequiredViewAsType(source, R.id.check_out_tv, "field 'checkOutTv'", TextView.class);
    target.hotelDeviceRv = Utils.findRequiredViewAsType(source, R.id.hotel_device_rv, "field 'hotelDeviceRv'", RecyclerView.class);
    target.hotelServiceRv = Utils.findRequiredViewAsType(source, R.id.hotel_service_rv, "field 'hotelServiceRv'", RecyclerView.class);
    target.bannerNumTv = Utils.findRequiredViewAsType(source, R.id.banner_num_tv, "field 'bannerNumTv'", TextView.class);
    // The id here is day_num_tv while the field is roomNumTv; the description strings name the
    // field, so a failed lookup reports roomNumTv.
    view = Utils.findRequiredView(source, R.id.day_num_tv, "field 'roomNumTv' and method 'onViewClicked'");
    target.roomNumTv = Utils.castView(view, R.id.day_num_tv, "field 'roomNumTv'", TextView.class);
    roomNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collect_iv, "field 'collectIv'", ImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AndRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    shareLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    // The field name is used as it stands, and the description repeats it, so error messages match
    // the field.
    view = Utils.findRequiredView(source, R.id.detailes_ll_select_date, "field 'mDetailesllselectdate' and method 'onViewClicked'");
    target.mDetailesllselectdate = Utils.castView(view, R.id.detailes_ll_select_date, "field 'mDetailesllselectdate'", LinearLayout.class);
    selectDateLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_layout, collect_layout and hotel_details_tv get no activity field. They are bound only
    // for clicks, so this binding object is the only holder of these references.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_layout, "method 'onViewClicked'");
    collectLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hotel_details_tv, "method 'onViewClicked'");
    hotelDetailsTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer holds views
    // after unbinding.
    target.refreshLayout = null;
    target.viewPager = null;
    target.hotelNameTv = null;
    target.addressTv = null;
    target.serviceTv = null;
    target.startDayTv = null;
    target.endDayTv = null;
    target.totalDayTv = null;
    target.recyclerView = null;
    target.openTimeTv = null;
    target.decorateTimeTv = null;
    target.checkInTv = null;
    target.checkOutTv = null;
    target.hotelDeviceRv = null;
    target.hotelServiceRv = null;
    target.bannerNumTv = null;
    target.roomNumTv = null;
    target.collectIv = null;
    target.ratingBar = null;
    target.tvScore = null;
    target.shareLayout = null;
    target.mRlEmpty = null;
    target.mDetailesllselectdate = null;

    // Each listener captured target, so removing the listeners drops the activity references held
    // through the views.
    serviceTvClickView.setOnClickListener(null);
    serviceTvClickView = null;
    roomNumTvClickView.setOnClickListener(null);
    roomNumTvClickView = null;
    shareLayoutClickView.setOnClickListener(null);
    shareLayoutClickView = null;
    selectDateLayoutClickView.setOnClickListener(null);
    selectDateLayoutClickView = null;
    backLayoutClickView.setOnClickListener(null);
    backLayoutClickView = null;
    collectLayoutClickView.setOnClickListener(null);
    collectLayoutClickView = null;
    hotelDetailsTvClickView.setOnClickListener(null);
    hotelDetailsTvClickView = null;
  }
}
