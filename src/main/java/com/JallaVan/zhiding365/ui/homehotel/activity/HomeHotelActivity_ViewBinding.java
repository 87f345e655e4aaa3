/*
 * Binds views from the hotel home screen's layout into fields of HomeHotelActivity and later
 * clears them. The constructor looks up each view by resource id inside a source view and stores
 * it in the matching activity field. unbind() sets every one of those fields back to null and
 * detaches the target. The two lists must stay in step, and unbind() may run only once per
 * binding.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;

public class HomeHotelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; it becomes null in unbind(), which is how a
   * repeated unbind is detected.
   */
  private HomeHotelActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view has been set; otherwise the required lookups below fail.
   */
  public HomeHotelActivity_ViewBinding(HomeHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent from source or the view is not of
   * the requested class. The quoted field name is used only in that error message.
   */
  public HomeHotelActivity_ViewBinding(HomeHotelActivity target, View source) {
    this.target = target;

    // Several ids differ from their field names, for example city_tvs feeding cityTv. Renaming an
    // id in the layout means changing it here as well.
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.city_tvs, "field 'cityTv'", TextView.class);
    target.cityTvDetail = Utils.findRequiredViewAsType(source, R.id.city_tv_details, "field 'cityTvDetail'", TextView.class);
    target.addressdelete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'addressdelete'", TextView.class);
    target.pricedelete = Utils.findRequiredViewAsType(source, R.id.price_delete, "field 'pricedelete'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tvs, "field 'addressTv'", TextView.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layouts, "field 'mapLayout'", LinearLayout.class);
    target.headertitles = Utils.findRequiredViewAsType(source, R.id.header_titles, "field 'headertitles'", TextView.class);
    target.startDayTv = Utils.findRequiredViewAsType(source, R.id.start_day_tvs, "field 'startDayTv'", TextView.class);
    target.endDayTv = Utils.findRequiredViewAsType(source, R.id.end_day_tvs, "field 'endDayTv'", TextView.class);
    target.selectDayLayout = Utils.findRequiredViewAsType(source, R.id.select_day_layouts, "field 'selectDayLayout'", LinearLayout.class);
    target.bookHotelTv = Utils.findRequiredViewAsType(source, R.id.book_hotel_tvs, "field 'bookHotelTv'", TextView.class);
    target.totalDayTv = Utils.findRequiredViewAsType(source, R.id.total_day_tvs, "field 'totalDayTv'", TextView.class);
    target.priceStarLayout = Utils.findRequiredViewAsType(source, R.id.price_star_layouts, "field 'priceStarLayout'", LinearLayout.class);
    target.priceStarTv = Utils.findRequiredViewAsType(source, R.id.price_star_tvs, "field 'priceStarTv'", TextView.class);
    target.clearAdressIv = Utils.findRequiredViewAsType(source, R.id.clear_address_ivs, "field 'clearAdressIv'", ImageView.class);
    target.mCustomer = Utils.findRequiredViewAsType(source, R.id.customer_ll, "field 'mCustomer'", LinearLayout.class);
    // The view with id stbs must be the app's own StatusBar widget, or the typed lookup fails.
    target.stb = Utils.findRequiredViewAsType(source, R.id.stbs, "field 'stb'", StatusBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titles, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayouts, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.neView = Utils.findRequiredViewAsType(source, R.id.ns_views, "field 'neView'", NestedScrollView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.guanjianziLayouts = Utils.findRequiredViewAsType(source, R.id.guanjianzi_layouts, "field 'guanjianziLayouts'", LinearLayout.class);
    target.ivLuxury = Utils.findRequiredViewAsType(source, R.id.iv_luxury, "field 'ivLuxury'", ImageView.class);
    target.ivUpscale = Utils.findRequiredViewAsType(source, R.id.iv_upscale, "field 'ivUpscale'", ImageView.class);
    target.ivComfortable = Utils.findRequiredViewAsType(source, R.id.iv_comfortable, "field 'ivComfortable'", ImageView.class);
    target.ivEconomic = Utils.findRequiredViewAsType(source, R.id.iv_economic, "field 'ivEconomic'", ImageView.class);
    // ivBlack is bound to the id iv_black_exit, not to an id named after the field.
    target.ivBlack = Utils.findRequiredViewAsType(source, R.id.iv_black_exit, "field 'ivBlack'", ImageView.class);
    target.mIvTopBanner = Utils.findRequiredViewAsType(source, R.id.iv_top_banner, "field 'mIvTopBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call then sees null and throws instead of clearing twice.
    HomeHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity no longer references the old view hierarchy, and any of these
    // fields read after unbind() is null. Every field assigned in the constructor has a matching
    // line here; add or remove both together.
    target.cityTv = null;
    target.cityTvDetail = null;
    target.addressdelete = null;
    target.pricedelete = null;
    target.addressTv = null;
    target.mapLayout = null;
    target.headertitles = null;
    target.startDayTv = null;
    target.endDayTv = null;
    target.selectDayLayout = null;
    target.bookHotelTv = null;
    target.totalDayTv = null;
    target.priceStarLayout = null;
    target.priceStarTv = null;
    target.clearAdressIv = null;
    target.mCustomer = null;
    target.stb = null;
    target.tvTitle = null;
    target.refreshLayout = null;
    target.neView = null;
    target.rlCity = null;
    target.guanjianziLayouts = null;
    target.ivLuxury = null;
    target.ivUpscale = null;
    target.ivComfortable = null;
    target.ivEconomic = null;
    target.ivBlack = null;
    // This is the last of the fields the constructor set, so no view reference from this binding
    // remains.
    target.mIvTopBanner = null;
  }
}
