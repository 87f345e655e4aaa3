/*
 * Connects Fictitious2Activity's fields to views found under a source view and sends taps on
 * eleven of those views to the activity's single onClick method. The constructor looks up each
 * view by id. It assigns typed views to the activity's fields and keeps every clickable view in
 * one of its own view7f0b… fields. unbind later uses that shared state to undo the work: it clears
 * the activity's fields and detaches every listener. The activity must call unbind at most once,
 * because a second call throws.
 */
package com.brivitia.hotel.ui.hotelDetail.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.brivitia.hotel.R;

/**
 * Uses the ButterKnife Unbinder contract: the constructor binds, and unbind releases.
 */
public class Fictitious2Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here means the bindings have
   * already been released.
   */
  private Fictitious2Activity target;

  /**
   * This field and the ten like it below hold the clickable views so that unbind can remove their
   * listeners. The activity's own fields are nulled first, so these are what remain to do that.
   */
  private View view7f0b0ba6;

  private View view7f0b0ba7;

  private View view7f0b0ba8;

  private View view7f0b03eb;

  private View view7f0b042f;

  private View view7f0b074a;

  private View view7f0b0aa7;

  private View view7f0b0a77;

  private View view7f0b0a9d;

  private View view7f0b0a9e;

  private View view7f0b0a9f;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * content view must already be set, or the required lookups below find nothing and throw.
   */
  public Fictitious2Activity_ViewBinding(Fictitious2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any required id is absent under source, or a view has an unexpected class, construction
   * throws partway through, and the fields assigned up to that point stay set.
   */
  public Fictitious2Activity_ViewBinding(final Fictitious2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. The quoted text names the field and method
    // that needed it, so the error message points to the binding.
    view = Utils.findRequiredView(source, R.id.view_table1, "field 'viewTable1' and method 'onClick'");
    target.viewTable1 = view;
    view7f0b0ba6 = view;
    // Every listener forwards the tapped view to the same target.onClick, so that method must tell
    // the eleven views apart by their ids. The debouncing listener stops a rapid double tap from
    // reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_table2, "field 'viewTable2' and method 'onClick'");
    target.viewTable2 = view;
    view7f0b0ba7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_table3, "field 'viewTable3' and method 'onClick'");
    target.viewTable3 = view;
    view7f0b0ba8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step. It fails if the view is
    // missing or is not the given class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The field ll_1 is filled from R.id.ll_package, so the field and the id do not share a name.
    // Renaming either one must keep this pairing.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_package, "field 'll_1'", LinearLayout.class);
    target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_table, "field 'layoutTable'", ConstraintLayout.class);
    target.use_rule_recycler = Utils.findRequiredViewAsType(source, R.id.use_rule_recycler, "field 'use_rule_recycler'", RecyclerView.class);
    // The raw View is kept for the listener and for unbind, while castView supplies the ImageView
    // typed field. The typed field and the stored view are the same object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.iv_back, "field 'mBackIv'", ImageView.class);
    view7f0b03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mShareIv' and method 'onClick'");
    target.mShareIv = Utils.castView(view, R.id.iv_share, "field 'mShareIv'", ImageView.class);
    view7f0b042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id title_iv must be a Banner, or this cast fails.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'mXBanner'", Banner.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.sale_price = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'sale_price'", TextView.class);
    target.market_price = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'market_price'", TextView.class);
    target.tv_buy_goods = Utils.findRequiredViewAsType(source, R.id.tv_buy_goods, "field 'tv_buy_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_price_sher, "field 'sale_price_sher' and method 'onClick'");
    target.sale_price_sher = Utils.castView(view, R.id.sale_price_sher, "field 'sale_price_sher'", TextView.class);
    view7f0b074a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.validity_end_date = Utils.findRequiredViewAsType(source, R.id.validity_end_date, "field 'validity_end_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClick'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view7f0b0aa7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onClick'");
    target.tv_goods = Utils.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    view7f0b0a77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
    // The view with id tv_image_text_content must be a WebView, not a TextView.
    target.mTvImageTextContent = Utils.findRequiredViewAsType(source, R.id.tv_image_text_content, "field 'mTvImageTextContent'", WebView.class);
    target.recycler_product = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recycler_product'", RecyclerView.class);
    target.package_recycler = Utils.findRequiredViewAsType(source, R.id.package_recycler, "field 'package_recycler'", RecyclerView.class);
    target.information_rv = Utils.findRequiredViewAsType(source, R.id.information_rv, "field 'information_rv'", RecyclerView.class);
    // alphaView is bound as a plain View, so no class check is made.
    target.alphaView = Utils.findRequiredView(source, R.id.view_top, "field 'alphaView'");
    // These three label views get no field on the activity. view7f0b0a9d and the next two fields
    // are the only references this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.tv_label1, "method 'onClick'");
    view7f0b0a9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label2, "method 'onClick'");
    view7f0b0a9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label3, "method 'onClick'");
    view7f0b0a9f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second unbind hits the check
    // and throws.
    Fictitious2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to views it no longer needs once unbound.
    target.viewTable1 = null;
    target.viewTable2 = null;
    target.viewTable3 = null;
    target.scrollView = null;
    target.ll_1 = null;
    target.layoutTable = null;
    target.use_rule_recycler = null;
    target.mBackIv = null;
    target.mShareIv = null;
    target.mXBanner = null;
    target.tv_goods_name = null;
    target.sale_price = null;
    target.market_price = null;
    target.tv_buy_goods = null;
    target.sale_price_sher = null;
    target.validity_end_date = null;
    target.tv_address = null;
    target.tv_address_info = null;
    target.tv_tel = null;
    target.tv_location = null;
    target.tv_goods = null;
    target.tvGoodsTitle = null;
    target.tvUseRule = null;
    target.mTvImageTextContent = null;
    target.recycler_product = null;
    target.package_recycler = null;
    target.information_rv = null;
    target.alphaView = null;

    // Each listener is an inner class that captures target. Removing it stops a view that outlives
    // the activity from keeping the activity reachable.
    view7f0b0ba6.setOnClickListener(null);
    view7f0b0ba6 = null;
    view7f0b0ba7.setOnClickListener(null);
    view7f0b0ba7 = null;
    view7f0b0ba8.setOnClickListener(null);
    view7f0b0ba8 = null;
    view7f0b03eb.setOnClickListener(null);
    view7f0b03eb = null;
    view7f0b042f.setOnClickListener(null);
    view7f0b042f = null;
    view7f0b074a.setOnClickListener(null);
    view7f0b074a = null;
    view7f0b0aa7.setOnClickListener(null);
    view7f0b0aa7 = null;
    view7f0b0a77.setOnClickListener(null);
    view7f0b0a77 = null;
    view7f0b0a9d.setOnClickListener(null);
    view7f0b0a9d = null;
    view7f0b0a9e.setOnClickListener(null);
    view7f0b0a9e = null;
    view7f0b0a9f.setOnClickListener(null);
    view7f0b0a9f = null;
  }
}
