/*
 * Connects OddGoodActivity to its layout. The constructor finds each needed view by id, casts it
 * to the field's type and stores it on the activity, and gives seven views click listeners that
 * all forward to onViewClicked. unbind reverses this, clearing every field and listener, and may
 * run only once.
 */
package com.JallaVan.zhiding365.ui.vip.fragment.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

/**
 * Keeps its own references to the clickable views so unbind can detach their listeners after the
 * activity's fields are cleared.
 */
public class OddGoodActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as already cleared.
   */
  private OddGoodActivity target;

  private View backLayoutView;

  private View shareLayoutView;

  private View collectIvView;

  private View tvSpecView;

  private View tvGohomeView;

  private View tvCallphoneView;

  private View tvBuyView;

  public OddGoodActivity_ViewBinding(OddGoodActivity target) {
    // Searches the whole window from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OddGoodActivity_ViewBinding(final OddGoodActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Reused for each clickable view so it can be stored and given a listener before moving on.
    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
    backLayoutView = view;
    // The debouncing listener suppresses taps that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_layout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = Utils.castView(view, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'collectIv' and method 'onViewClicked'");
    target.collectIv = Utils.castView(view, R.id.collect_iv, "field 'collectIv'", ImageView.class);
    collectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and stored.
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", RelativeLayout.class);
    target.bannerNumTv = Utils.findRequiredViewAsType(source, R.id.banner_num_tv, "field 'bannerNumTv'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", TextView.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spec, "field 'tvSpec' and method 'onViewClicked'");
    target.tvSpec = Utils.castView(view, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    tvSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_gohome, "field 'tvGohome' and method 'onViewClicked'");
    target.tvGohome = Utils.castView(view, R.id.tv_gohome, "field 'tvGohome'", TextView.class);
    tvGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_callphone, "field 'tvCallphone' and method 'onViewClicked'");
    target.tvCallphone = Utils.castView(view, R.id.tv_callphone, "field 'tvCallphone'", TextView.class);
    tvCallphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OddGoodActivity target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first so the binding no longer keeps it reachable.
    this.target = null;

    target.viewPager = null;
    target.backLayout = null;
    target.shareLayout = null;
    target.collectIv = null;
    target.collectLayout = null;
    target.bannerNumTv = null;
    target.tvScore = null;
    target.ratingBar = null;
    target.picLayout = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvSpec = null;
    target.webView = null;
    target.tvGohome = null;
    target.tvCallphone = null;
    target.tvBuy = null;

    // The anonymous listeners hold the activity, so they are removed from each view and the view
    // references dropped.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    tvSpecView.setOnClickListener(null);
    tvSpecView = null;
    tvGohomeView.setOnClickListener(null);
    tvGohomeView = null;
    tvCallphoneView.setOnClickListener(null);
    tvCallphoneView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
