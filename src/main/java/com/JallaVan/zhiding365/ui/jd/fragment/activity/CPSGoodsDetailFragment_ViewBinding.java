/*
 * Binds the views of a CPSGoodsDetailFragment's inflated layout into its fields and sends taps on
 * nine of those views to its single onViewClicked handler, using ButterKnife helpers. The
 * constructor looks up each view by id inside the source view and casts it where the field has a
 * narrower type. It also keeps a private reference to every clickable view so that unbind can
 * later detach its listener. unbind is meant to run once after construction: it clears the
 * target's fields and listeners, and a second call throws IllegalStateException.
 */
package com.JallaVan.zhiding365.ui.jd.fragment.activity;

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

import com.JallaVan.zhiding365.R;

public class CPSGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private CPSGoodsDetailFragment target;

  /**
   * These ClickView fields exist only so unbind can remove listeners. They include tv_label1 and
   * tv_label2, which have no field on the target.
   */
  private View ivBackClickView;

  private View ivShareClickView;

  private View viewTable1ClickView;

  private View viewTable2ClickView;

  private View tvBtnShareClickView;

  private View tvBtnBuyClickView;

  private View layoutRecommendClickView;

  private View tvLabel1ClickView;

  private View tvLabel2ClickView;

  public CPSGoodsDetailFragment_ViewBinding(final CPSGoodsDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // The quoted text only labels the error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.alphaView = Utils.findRequiredView(source, R.id.view_top, "field 'alphaView'");
    // A single lookup serves both the ivBack field and its click binding, so the listener and the
    // field refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before it has re-enabled itself
    // after the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here passes the tapped view, so onViewClicked has to tell the nine
        // sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_table1, "field 'viewTable1' and method 'onViewClicked'");
    // viewTable1 is a plain View field, so no cast is needed here, unlike ivBack.
    target.viewTable1 = view;
    viewTable1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_table2, "field 'viewTable2' and method 'onViewClicked'");
    target.viewTable2 = view;
    viewTable2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_table, "field 'layoutTable'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_share, "field 'tvBtnShare' and method 'onViewClicked'");
    target.tvBtnShare = Utils.castView(view, R.id.tv_btn_share, "field 'tvBtnShare'", TextView.class);
    tvBtnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_buy, "field 'tvBtnBuy' and method 'onViewClicked'");
    target.tvBtnBuy = Utils.castView(view, R.id.tv_btn_buy, "field 'tvBtnBuy'", TextView.class);
    tvBtnBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.layout_recommend, "field 'layoutRecommend' and method 'onViewClicked'");
    target.layoutRecommend = Utils.castView(view, R.id.layout_recommend, "field 'layoutRecommend'", LinearLayout.class);
    layoutRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.item_webview, "field 'webview'", WebView.class);
    // tv_label1 and tv_label2 are looked up only to attach a listener. A missing id still throws,
    // because the lookup is required.
    view = Utils.findRequiredView(source, R.id.tv_label1, "method 'onViewClicked'");
    tvLabel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label2, "method 'onViewClicked'");
    tvLabel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CPSGoodsDetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on ClickView
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below so that any later call reaches the guard.
    this.target = null;

    target.recycler = null;
    target.alphaView = null;
    target.ivBack = null;
    target.ivShare = null;
    target.viewTable1 = null;
    target.viewTable2 = null;
    target.layoutTable = null;
    target.tvBtnShare = null;
    target.tvBtnBuy = null;
    target.tvTip = null;
    target.scrollview = null;
    target.layoutRecommend = null;
    target.layoutTitle = null;
    target.webview = null;

    // Each anonymous listener captures target, so removing the listeners keeps these views from
    // holding on to the fragment after unbind.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    viewTable1ClickView.setOnClickListener(null);
    viewTable1ClickView = null;
    viewTable2ClickView.setOnClickListener(null);
    viewTable2ClickView = null;
    tvBtnShareClickView.setOnClickListener(null);
    tvBtnShareClickView = null;
    tvBtnBuyClickView.setOnClickListener(null);
    tvBtnBuyClickView = null;
    layoutRecommendClickView.setOnClickListener(null);
    layoutRecommendClickView = null;
    tvLabel1ClickView.setOnClickListener(null);
    tvLabel1ClickView = null;
    tvLabel2ClickView.setOnClickListener(null);
    tvLabel2ClickView = null;
  }
}
