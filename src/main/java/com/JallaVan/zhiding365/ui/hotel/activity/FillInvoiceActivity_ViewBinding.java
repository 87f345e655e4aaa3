/*
 * Looks up the activity's views under a root view, stores them on a FillInvoiceActivity and sends
 * clicks on five of them to its onViewClicked. The constructor resolves each id, casts the view to
 * the field's type and assigns it. For clickable views it also keeps the view in a field here and
 * attaches a debouncing listener. unbind reverses both steps: it clears the activity's fields and
 * removes those listeners, so it must run at most once after a successful construction.
 */
package com.JallaVan.zhiding365.ui.hotel.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class FillInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a second unbind call detects that and fails.
   */
  private FillInvoiceActivity target;

  /**
   * This view field and the four like it keep each clickable view only so unbind can detach its
   * listener. The activity never reads them.
   */
  private View view7f0900ec;

  private View view7f090675;

  private View view7f0911fc;

  private View view7f09038e;

  private View view7f090390;

  public FillInvoiceActivity_ViewBinding(FillInvoiceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated.
    // Otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FillInvoiceActivity_ViewBinding(final FillInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // absent, and castView does the same on a type mismatch. The exception escapes the constructor
    // with earlier fields already assigned and no binding to unbind.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    view7f0900ec = view;
    // All five clickable views call the same onViewClicked, so the activity has to tell them apart
    // by the view it receives. The debouncing listener drops a repeat tap that arrives before the
    // first one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    view7f090675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view7f0911fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five toolbar views are only stored, with no listener. findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fill_compe_tv, "field 'fillCompeTv' and method 'onViewClicked'");
    target.fillCompeTv = Utils.castView(view, R.id.fill_compe_tv, "field 'fillCompeTv'", TextView.class);
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fill_pople_tv, "field 'fillPopleTv' and method 'onViewClicked'");
    target.fillPopleTv = Utils.castView(view, R.id.fill_pople_tv, "field 'fillPopleTv'", TextView.class);
    view7f090390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FillInvoiceActivity target = this.target;
    // Because target was nulled on the first call, a second unbind reaches this check and throws
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.fillCompeTv = null;
    target.fillPopleTv = null;

    // Removing each listener lets go of the anonymous class that holds the activity, so the view
    // no longer keeps it reachable. The field is then nulled so this binding drops the view too.
    view7f0900ec.setOnClickListener(null);
    view7f0900ec = null;
    view7f090675.setOnClickListener(null);
    view7f090675 = null;
    view7f0911fc.setOnClickListener(null);
    view7f0911fc = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
  }
}
