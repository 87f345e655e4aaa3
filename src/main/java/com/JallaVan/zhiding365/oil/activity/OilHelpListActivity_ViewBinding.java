/*
 * Connects OilHelpListActivity's annotated fields to views found under a root view and routes
 * sixteen clickable views to its onViewClicked. The constructor looks up each view by id, checks
 * its type and assigns it to the activity. For each clickable view it also keeps a reference here
 * and sets a debouncing click listener. unbind does the reverse: it clears the activity's view
 * fields and removes every listener. It works once only; a second call throws
 * IllegalStateException because target is already null.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class OilHelpListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private OilHelpListActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener after the
   * activity's own field is cleared.
   */
  private View view7f09053e;

  private View view7f09076e;

  private View view7f091046;

  private View view7f091047;

  private View view7f091048;

  private View view7f091049;

  private View view7f0907eb;

  private View view7f09120f;

  private View view7f091210;

  private View view7f091211;

  private View view7f091212;

  private View view7f0907aa;

  private View view7f09111e;

  private View view7f09111f;

  private View view7f091120;

  private View view7f091121;

  /**
   * Uses the activity window's decor view as the search root, so it only works once the activity's
   * content has been set.
   */
  public OilHelpListActivity_ViewBinding(OilHelpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in layout-field order, and the first required view that is missing or of the wrong
   * type ends the binding with an exception.
   */
  public OilHelpListActivity_ViewBinding(final OilHelpListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception whose message names the field and the click
    // method, here img and onViewClicked.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // The cast checks that the found view is an ImageView and reports a mismatch using the field
    // name.
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    // This reference is kept only so unbind can clear the listener on this same view.
    view7f09053e = view;
    // The debouncing listener suppresses a click that comes in right after another, then hands the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one call, and no reference is kept here.
    target.imgWenhao = Utils.findRequiredViewAsType(source, R.id.img_wenhao, "field 'imgWenhao'", ImageView.class);
    target.tvFamiliarProblem = Utils.findRequiredViewAsType(source, R.id.tv_familiar_problem, "field 'tvFamiliarProblem'", TextView.class);
    // The group row gets a listener too, although its case in onViewClicked is empty.
    view = Utils.findRequiredView(source, R.id.ll_familiar_problem, "field 'llFamiliarProblem' and method 'onViewClicked'");
    target.llFamiliarProblem = Utils.castView(view, R.id.ll_familiar_problem, "field 'llFamiliarProblem'", LinearLayout.class);
    view7f09076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, each question slot is bound the same way: find, cast, keep the view, then set
    // a listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv1, "field 'tvFamiliarTv1' and method 'onViewClicked'");
    target.tvFamiliarTv1 = Utils.castView(view, R.id.tv_familiar_tv1, "field 'tvFamiliarTv1'", TextView.class);
    view7f091046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv2, "field 'tvFamiliarTv2' and method 'onViewClicked'");
    target.tvFamiliarTv2 = Utils.castView(view, R.id.tv_familiar_tv2, "field 'tvFamiliarTv2'", TextView.class);
    view7f091047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv3, "field 'tvFamiliarTv3' and method 'onViewClicked'");
    target.tvFamiliarTv3 = Utils.castView(view, R.id.tv_familiar_tv3, "field 'tvFamiliarTv3'", TextView.class);
    view7f091048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_familiar_tv4, "field 'tvFamiliarTv4' and method 'onViewClicked'");
    target.tvFamiliarTv4 = Utils.castView(view, R.id.tv_familiar_tv4, "field 'tvFamiliarTv4'", TextView.class);
    view7f091049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second group's icon and title are bound without listeners, like the first group's.
    target.imgWrite = Utils.findRequiredViewAsType(source, R.id.img_write, "field 'imgWrite'", ImageView.class);
    target.tvUseProblem = Utils.findRequiredViewAsType(source, R.id.tv_use_problem, "field 'tvUseProblem'", TextView.class);
    // The second group's row and its four slots are bound with click routing.
    view = Utils.findRequiredView(source, R.id.ll_use_problem, "field 'llUseProblem' and method 'onViewClicked'");
    target.llUseProblem = Utils.castView(view, R.id.ll_use_problem, "field 'llUseProblem'", LinearLayout.class);
    view7f0907eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv1, "field 'tvUseTv1' and method 'onViewClicked'");
    target.tvUseTv1 = Utils.castView(view, R.id.tv_use_tv1, "field 'tvUseTv1'", TextView.class);
    view7f09120f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv2, "field 'tvUseTv2' and method 'onViewClicked'");
    target.tvUseTv2 = Utils.castView(view, R.id.tv_use_tv2, "field 'tvUseTv2'", TextView.class);
    view7f091210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv3, "field 'tvUseTv3' and method 'onViewClicked'");
    target.tvUseTv3 = Utils.castView(view, R.id.tv_use_tv3, "field 'tvUseTv3'", TextView.class);
    view7f091211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tv4, "field 'tvUseTv4' and method 'onViewClicked'");
    target.tvUseTv4 = Utils.castView(view, R.id.tv_use_tv4, "field 'tvUseTv4'", TextView.class);
    view7f091212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third group's icon and title are bound without listeners.
    target.imgBook = Utils.findRequiredViewAsType(source, R.id.img_book, "field 'imgBook'", ImageView.class);
    target.tvOrderProblem = Utils.findRequiredViewAsType(source, R.id.tv_order_problem, "field 'tvOrderProblem'", TextView.class);
    // The third group's row and its four slots complete the sixteen click bindings.
    view = Utils.findRequiredView(source, R.id.ll_order_problem, "field 'llOrderProblem' and method 'onViewClicked'");
    target.llOrderProblem = Utils.castView(view, R.id.ll_order_problem, "field 'llOrderProblem'", LinearLayout.class);
    view7f0907aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv1, "field 'tvOrderTv1' and method 'onViewClicked'");
    target.tvOrderTv1 = Utils.castView(view, R.id.tv_order_tv1, "field 'tvOrderTv1'", TextView.class);
    view7f09111e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv2, "field 'tvOrderTv2' and method 'onViewClicked'");
    target.tvOrderTv2 = Utils.castView(view, R.id.tv_order_tv2, "field 'tvOrderTv2'", TextView.class);
    view7f09111f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv3, "field 'tvOrderTv3' and method 'onViewClicked'");
    target.tvOrderTv3 = Utils.castView(view, R.id.tv_order_tv3, "field 'tvOrderTv3'", TextView.class);
    view7f091120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_tv4, "field 'tvOrderTv4' and method 'onViewClicked'");
    target.tvOrderTv4 = Utils.castView(view, R.id.tv_order_tv4, "field 'tvOrderTv4'", TextView.class);
    view7f091121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the activity's fields can
    // still be reset afterwards.
    OilHelpListActivity target = this.target;
    // Fails fast on a second unbind instead of calling into views that are no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 view fields of the activity are cleared, including the ones bound without listeners.
    target.img = null;
    target.imgWenhao = null;
    target.tvFamiliarProblem = null;
    target.llFamiliarProblem = null;
    target.tvFamiliarTv1 = null;
    target.tvFamiliarTv2 = null;
    target.tvFamiliarTv3 = null;
    target.tvFamiliarTv4 = null;
    target.imgWrite = null;
    target.tvUseProblem = null;
    target.llUseProblem = null;
    target.tvUseTv1 = null;
    target.tvUseTv2 = null;
    target.tvUseTv3 = null;
    target.tvUseTv4 = null;
    target.imgBook = null;
    target.tvOrderProblem = null;
    target.llOrderProblem = null;
    target.tvOrderTv1 = null;
    target.tvOrderTv2 = null;
    target.tvOrderTv3 = null;
    target.tvOrderTv4 = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // to the activity through its handler.
    view7f09053e.setOnClickListener(null);
    view7f09053e = null;
    view7f09076e.setOnClickListener(null);
    view7f09076e = null;
    view7f091046.setOnClickListener(null);
    view7f091046 = null;
    view7f091047.setOnClickListener(null);
    view7f091047 = null;
    view7f091048.setOnClickListener(null);
    view7f091048 = null;
    view7f091049.setOnClickListener(null);
    view7f091049 = null;
    view7f0907eb.setOnClickListener(null);
    view7f0907eb = null;
    view7f09120f.setOnClickListener(null);
    view7f09120f = null;
    view7f091210.setOnClickListener(null);
    view7f091210 = null;
    view7f091211.setOnClickListener(null);
    view7f091211 = null;
    view7f091212.setOnClickListener(null);
    view7f091212 = null;
    view7f0907aa.setOnClickListener(null);
    view7f0907aa = null;
    view7f09111e.setOnClickListener(null);
    view7f09111e = null;
    view7f09111f.setOnClickListener(null);
    view7f09111f = null;
    view7f091120.setOnClickListener(null);
    view7f091120 = null;
    view7f091121.setOnClickListener(null);
    view7f091121 = null;
  }
}
