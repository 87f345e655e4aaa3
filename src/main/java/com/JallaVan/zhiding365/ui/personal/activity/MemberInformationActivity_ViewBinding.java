/*
 * Looks up eight toolbar views in the activity's view tree and stores each one, cast to its field
 * type, in the activity. It also keeps the raw view here so that unbind can later detach that
 * view's click listener. The one-argument constructor starts the lookup from the window's decor
 * view, while the two-argument one accepts any root. unbind may run once; after it, the activity's
 * view fields are null, and a second call throws.
 */
package com.JallaVan.zhiding365.ui.personal.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

/**
 * Binds the member information screen's toolbar views. Every one of them sends its taps to onViewClicked,
 * which closes the screen for back_iv only.
 */
public class MemberInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind's null check uses it to refuse a second call.
   */
  private MemberInformationActivity target;

  /**
   * These raw views are kept only so unbind can remove the listeners set on them.
   */
  private View backIvView;
  private View tvToolbarTitleView;
  private View ivToolbarLeftView;
  private View ivToolbarRightView;
  private View rlIvRightView;
  private View tvToolbarRightView;
  private View rlTvRightView;
  private View baseLayoutToolbarView;

  public MemberInformationActivity_ViewBinding(MemberInformationActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInformationActivity_ViewBinding(final MemberInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the tree, so
    // every bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView checks the view against AppCompatImageView. A different widget type in the layout
    // makes it fail, with the field named in the message.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block repeats the same four steps: look the view up, cast it into the activity field,
    // keep the raw view, and attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    // iv_toolbar_left is cast to RelativeLayout, not to an image view, so the layout must use that
    // type for this id.
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_right, "field 'ivToolbarRight' and method 'onViewClicked'");
    target.ivToolbarRight = Utils.castView(view, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    ivToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_iv_right, "field 'rlIvRight' and method 'onViewClicked'");
    target.rlIvRight = Utils.castView(view, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    rlIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight' and method 'onViewClicked'");
    // tv_toolbar_right must be an AppCompatTextView, while tv_toolbar_title only needs to be a
    // TextView.
    target.tvToolbarRight = Utils.castView(view, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    tvToolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tv_right, "field 'rlTvRight' and method 'onViewClicked'");
    target.rlTvRight = Utils.castView(view, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    rlTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar container also gets a listener, so onViewClicked receives taps on its empty area
    // as well as on the children bound above.
    view = Utils.findRequiredView(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar' and method 'onViewClicked'");
    target.baseLayoutToolbar = Utils.castView(view, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    baseLayoutToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so its fields can still be cleared after this.target is set
    // to null.
    MemberInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.backIv = null;
    target.tvToolbarTitle = null;
    target.ivToolbarLeft = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;

    // Each listener is removed before the view reference is dropped, since the listener holds the
    // activity and the view could otherwise keep calling into it.
    backIvView.setOnClickListener(null);
    backIvView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    ivToolbarRightView.setOnClickListener(null);
    ivToolbarRightView = null;
    rlIvRightView.setOnClickListener(null);
    rlIvRightView = null;
    tvToolbarRightView.setOnClickListener(null);
    tvToolbarRightView = null;
    rlTvRightView.setOnClickListener(null);
    rlTvRightView = null;
    baseLayoutToolbarView.setOnClickListener(null);
    baseLayoutToolbarView = null;
  }
}
