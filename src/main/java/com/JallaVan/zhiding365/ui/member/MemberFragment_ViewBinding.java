/*
 * Wires MemberFragment's view fields to views looked up by id in a source view and attaches
 * debounced click listeners to two of them, then undoes all of it. The constructor requires every
 * listed id to be present with the stated type, and both clickable views call the single
 * target.onViewClicked, which must tell them apart by the view it is passed. unbind may run only
 * once: it clears the target's fields and the two listeners, and a second call throws
 * IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  /**
   * The two clickable views are kept here so unbind can still detach their listeners after the
   * target's own fields are nulled.
   */
  private View lineExchangeView;

  private View tvMoreView;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RecyclerView.class);
    target.rvHotel = Utils.findRequiredViewAsType(source, R.id.rv_hotel, "field 'rvHotel'", RecyclerView.class);
    target.rvInterests = Utils.findRequiredViewAsType(source, R.id.rv_interests, "field 'rvInterests'", RecyclerView.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
    target.mTvGiftInfo = Utils.findRequiredViewAsType(source, R.id.tv_gift_info, "field 'mTvGiftInfo'", TextView.class);
    // findRequiredView is used here rather than findRequiredViewAsType because the same view is
    // needed both as the typed field via castView and as the listener holder lineExchangeView.
    view = Utils.findRequiredView(source, R.id.iv_line_exchange, "field 'ivLineExchange' and method 'onViewClicked'");
    target.ivLineExchange = Utils.castView(view, R.id.iv_line_exchange, "field 'ivLineExchange'", AppCompatImageView.class);
    lineExchangeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ivShopTitle = Utils.findRequiredViewAsType(source, R.id.iv_shop_title, "field 'ivShopTitle'", AppCompatImageView.class);
    target.ivHotelTitle = Utils.findRequiredViewAsType(source, R.id.iv_hotel_title, "field 'ivHotelTitle'", AppCompatImageView.class);
    target.ivMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'ivMember'", AppCompatImageView.class);
    target.ivMemberBrand = Utils.findRequiredViewAsType(source, R.id.iv_member_brand, "field 'ivMemberBrand'", AppCompatImageView.class);
    target.ivMemberExclusive = Utils.findRequiredViewAsType(source, R.id.iv_member_exclusive, "field 'ivMemberExclusive'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first is what makes the guard fail on any
    // later call.
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShop = null;
    target.rvHotel = null;
    target.rvInterests = null;
    target.rvBrand = null;
    target.mTvGiftInfo = null;
    target.ivLineExchange = null;
    target.sv = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.llBg = null;
    target.tvMore = null;
    target.viewPager = null;
    target.ivShopTitle = null;
    target.ivHotelTitle = null;
    target.ivMember = null;
    target.ivMemberBrand = null;
    target.ivMemberExclusive = null;

    // Listeners are removed through the saved references, because the target's matching fields
    // have already been set to null above.
    lineExchangeView.setOnClickListener(null);
    lineExchangeView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
