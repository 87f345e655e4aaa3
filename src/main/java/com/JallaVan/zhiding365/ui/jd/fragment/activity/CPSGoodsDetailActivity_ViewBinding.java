/*
 * Looks up each view of the goods detail layout inside a given root, stores it in the activity's
 * fields and hooks up tap handlers, then undoes all of it in unbind. The constructor does every
 * lookup at once, so a missing id or a view of the wrong class fails at bind time rather than
 * later. The activity and the clickable views are kept in this object's fields so that unbind can
 * clear the activity's references and detach every listener. unbind may run only once; after it
 * the activity's view fields are null.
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

/**
 * Binds the goods detail screen's views. Back, share, the two tabs, the share and buy buttons, the recommendation
 * row and the two labels send their taps to onViewClicked.
 */
public class CPSGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private CPSGoodsDetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the two label views have
   * no field in the activity and are reachable only from here.
   */
  private View ivBackView;
  private View ivShareView;
  private View viewTable1View;
  private View viewTable2View;
  private View tvBtnShareView;
  private View tvBtnBuyView;
  private View layoutRecommendView;
  private View tvLabel1View;
  private View tvLabel2View;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public CPSGoodsDetailActivity_ViewBinding(CPSGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, such as an inflated layout. The third argument of each lookup
   * names the field or method, and that text appears in the error raised when the id is absent or
   * the view has another class.
   */
  public CPSGoodsDetailActivity_ViewBinding(final CPSGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that take no taps are looked up and cast in one call.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.alphaView = Utils.findRequiredView(source, R.id.view_top, "field 'alphaView'");
    // Each tapped view is found first, then cast for the field, and kept in a local so one
    // listener can be attached; the same steps repeat for every clickable view below.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a rapid repeat tap. Every listener here forwards the tapped
    // view to the single handler, which tells the controls apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab views are stored as plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_table1, "field 'viewTable1' and method 'onViewClicked'");
    target.viewTable1 = view;
    viewTable1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_table2, "field 'viewTable2' and method 'onViewClicked'");
    target.viewTable2 = view;
    viewTable2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTable = Utils.findRequiredViewAsType(source, R.id.layout_table, "field 'layoutTable'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_share, "field 'tvBtnShare' and method 'onViewClicked'");
    target.tvBtnShare = Utils.castView(view, R.id.tv_btn_share, "field 'tvBtnShare'", TextView.class);
    tvBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_buy, "field 'tvBtnBuy' and method 'onViewClicked'");
    target.tvBtnBuy = Utils.castView(view, R.id.tv_btn_buy, "field 'tvBtnBuy'", TextView.class);
    tvBtnBuyView = view;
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
    layoutRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", ConstraintLayout.class);
    target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.item_webview, "field 'webview'", WebView.class);
    // The labels only get a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_label1, "method 'onViewClicked'");
    tvLabel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label2, "method 'onViewClicked'");
    tvLabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CPSGoodsDetailActivity target = this.target;
    // A second call finds target null and throws here instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer holds the activity.
    this.target = null;

    // Nulls each bound view field so the activity keeps no view references after unbinding; the
    // labels have no field to clear.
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
    target.llImages = null;
    target.webview = null;

    // Each listener is detached before its reference is dropped, so no view still calls back into
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    viewTable1View.setOnClickListener(null);
    viewTable1View = null;
    viewTable2View.setOnClickListener(null);
    viewTable2View = null;
    tvBtnShareView.setOnClickListener(null);
    tvBtnShareView = null;
    tvBtnBuyView.setOnClickListener(null);
    tvBtnBuyView = null;
    layoutRecommendView.setOnClickListener(null);
    layoutRecommendView = null;
    tvLabel1View.setOnClickListener(null);
    tvLabel1View = null;
    tvLabel2View.setOnClickListener(null);
    tvLabel2View = null;
  }
}
