/*
 * Butter Knife binding class for CouponActivity: it looks up thirteen views in a source view,
 * stores them in the activity's fields, and wires seven of them to onViewClicked. unbind reverses
 * this, clearing every field and click listener, and may be called only once.
 */
package com.JallaVan.zhiding365.ui.personal.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is nulled on unbind and serves as the already-cleared marker.
   */
  private CouponActivity target;

  /**
   * The seven clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View backIvView;
  private View tvToolbarTitleView;
  private View notUsedRbView;
  private View stayRbView;
  private View completedRbView;
  private View tabRadioGroupView;
  private View coupVpView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Without an explicit source, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in this string
    // if the id is missing; castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // Butter Knife's debouncing listener drops further clicks until a posted re-enable runs, then
    // forwards each accepted click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six toolbar views have no click binding, so one call finds and casts each, and no view
    // reference is kept for unbind.
    target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.not_used_rb, "field 'notUsedRb' and method 'onViewClicked'");
    target.notUsedRb = Utils.castView(view, R.id.not_used_rb, "field 'notUsedRb'", RadioButton.class);
    notUsedRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stay_rb, "field 'stayRb' and method 'onViewClicked'");
    target.stayRb = Utils.castView(view, R.id.stay_rb, "field 'stayRb'", RadioButton.class);
    stayRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.completed_rb, "field 'completedRb' and method 'onViewClicked'");
    target.completedRb = Utils.castView(view, R.id.completed_rb, "field 'completedRb'", RadioButton.class);
    completedRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qaxcfv_rg, "field 'qaxcfvRg' and method 'onViewClicked'");
    target.qaxcfvRg = Utils.castView(view, R.id.qaxcfv_rg, "field 'qaxcfvRg'", RadioGroup.class);
    // The radio group's view is held under tabRadioGroupView, not a name matching its field
    // qaxcfvRg.
    tabRadioGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every bound click, the pager's goes to onViewClicked, which ignores every id but
    // back_iv.
    view = Utils.findRequiredView(source, R.id.coup_vp, "field 'coupVp' and method 'onViewClicked'");
    target.coupVp = Utils.castView(view, R.id.coup_vp, "field 'coupVp'", ViewPager.class);
    coupVpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws, since the reference is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the views; the binding's own view fields
    // follow.
    target.backIv = null;
    target.tvToolbarTitle = null;
    target.ivToolbarLeft = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.notUsedRb = null;
    target.stayRb = null;
    target.completedRb = null;
    target.qaxcfvRg = null;
    target.coupVp = null;

    // Each listener is removed before the view reference is dropped, so the views no longer hold
    // the anonymous listeners, which in turn hold the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    notUsedRbView.setOnClickListener(null);
    notUsedRbView = null;
    stayRbView.setOnClickListener(null);
    stayRbView = null;
    completedRbView.setOnClickListener(null);
    completedRbView = null;
    tabRadioGroupView.setOnClickListener(null);
    tabRadioGroupView = null;
    coupVpView.setOnClickListener(null);
    coupVpView = null;
  }
}
