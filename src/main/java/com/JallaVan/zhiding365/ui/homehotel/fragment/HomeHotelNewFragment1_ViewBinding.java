/*
 * Looks up the views of a HomeHotelNewFragment1 layout and stores them in the fragment's fields,
 * then clears those fields on unbind. The constructor needs a source view that contains every
 * listed id: ButterKnife's findRequiredViewAsType throws when a view is missing or has the wrong
 * type, and the quoted field text goes into that error message. unbind may run once per binding; a
 * second call throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.homehotel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment from binding until unbind; a null target means the bindings were already
 * cleared.
 */
public class HomeHotelNewFragment1_ViewBinding implements Unbinder {
  private HomeHotelNewFragment1 target;

  /**
   * Assigns one fragment field per id, in order; if a lookup throws, fields assigned before it
   * stay set and the rest stay untouched.
   */
  public HomeHotelNewFragment1_ViewBinding(HomeHotelNewFragment1 target, View source) {
    this.target = target;

    target.head_banner = Utils.findRequiredViewAsType(source, R.id.banners_home, "field 'head_banner'", Banner.class);
    target.rcvCouponList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rcvCouponList'", RecyclerView.class);
    target.llSearchHotel = Utils.findRequiredViewAsType(source, R.id.ll_search_hotel, "field 'llSearchHotel'", LinearLayout.class);
    target.llQuan = Utils.findRequiredViewAsType(source, R.id.ll_quan, "field 'llQuan'", LinearLayout.class);
    target.llBgtack = Utils.findRequiredViewAsType(source, R.id.ll_bgtack, "field 'llBgtack'", LinearLayout.class);
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    // llScan is bound as an ImageView, so the view with id ll_scan must be an ImageView or the
    // type check fails.
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", ImageView.class);
    target.hoteliconiv = Utils.findRequiredViewAsType(source, R.id.hotel_icon_iv, "field 'hoteliconiv'", ImageView.class);
    target.ticketsiconiv = Utils.findRequiredViewAsType(source, R.id.tickets_icon_iv, "field 'ticketsiconiv'", ImageView.class);
    target.mealiconiv = Utils.findRequiredViewAsType(source, R.id.meal_icon_iv, "field 'mealiconiv'", ImageView.class);
    target.ivCustomer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'ivCustomer'", ImageView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    // These three and tv_quan are ImageView bindings despite the tv prefix, so their layout views
    // must be ImageViews.
    target.tvLifeDesc = Utils.findRequiredViewAsType(source, R.id.tv_life_desc, "field 'tvLifeDesc'", ImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", ImageView.class);
    target.tv_bgtack = Utils.findRequiredViewAsType(source, R.id.tv_bgtack, "field 'tv_bgtack'", ImageView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", ImageView.class);
    target.recyclerLife = Utils.findRequiredViewAsType(source, R.id.recycler_life, "field 'recyclerLife'", RecyclerView.class);
    target.llLifeHome = Utils.findRequiredViewAsType(source, R.id.ll_life_home, "field 'llLifeHome'", LinearLayout.class);
    // The scroll container is the ConsecutiveScrollerLayout type, so a plain ScrollView under this
    // id would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ConsecutiveScrollerLayout.class);
    target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_tables, "field 'layoutTable'", LinearLayout.class);
    // Uses the untyped lookup, so any View with id view_top is accepted.
    target.alphaView = Utils.findRequiredView(source, R.id.view_top, "field 'alphaView'");
    target.rvhomeicons = Utils.findRequiredViewAsType(source, R.id.rv_home_icons, "field 'rvhomeicons'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the fragment's references can still be
    // cleared after the binding is marked as cleared.
    HomeHotelNewFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set, mirroring its list field by field; a field
    // added to one list must be added to the other.
    target.head_banner = null;
    target.rcvCouponList = null;
    target.llSearchHotel = null;
    target.llQuan = null;
    target.llBgtack = null;
    target.llDay = null;
    target.llScan = null;
    target.hoteliconiv = null;
    target.ticketsiconiv = null;
    target.mealiconiv = null;
    target.ivCustomer = null;
    target.tvLife = null;
    target.tvLifeDesc = null;
    target.tv_day = null;
    target.tv_bgtack = null;
    target.tv_quan = null;
    target.recyclerLife = null;
    target.llLifeHome = null;
    target.scrollView = null;
    target.layoutTable = null;
    target.alphaView = null;
    target.rvhomeicons = null;
  }
}
