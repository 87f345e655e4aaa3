/*
 * Binds AirTicketGoBackCabinActivity's annotated view fields to views in its layout and wires
 * three of them to onViewClicked. The constructor looks up each id in the source view, casts it to
 * the field's type and assigns it. back_iv, iv_toolbar_left and ll_remind also get a
 * DebouncingOnClickListener and are kept in private fields. unbind reverses this once: it nulls
 * the target fields, removes the three listeners and clears its own references.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketGoBackCabinActivity_ViewBinding implements Unbinder {
  private AirTicketGoBackCabinActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the two fields below follow the
   * same pattern.
   */
  private View backIvView;

  private View ivToolbarLeftView;

  private View llRemindView;

  @UiThread
  public AirTicketGoBackCabinActivity_ViewBinding(AirTicketGoBackCabinActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirTicketGoBackCabinActivity_ViewBinding(final AirTicketGoBackCabinActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts the description string in the
    // message; castView does the same for a wrong type.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // The listener hands the clicked view to onViewClicked, where the switch on its id tells the
    // three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
    target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
    llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirTicketGoBackCabinActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.llRemind = null;
    target.recyclerviewList = null;
    target.swipeRefreshLayout = null;

    // The listeners capture target, so removing them stops these views from holding the activity
    // after unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
  }
}
