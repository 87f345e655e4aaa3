/*
 * Binds the views of a ChooseOilActivity to its fields and routes two of them to its click
 * handler. The constructor looks up each required view by id under a root view, casts it to the
 * field's type and stores it on the activity. It gives the toolbar-left view and the confirm
 * button a debounced listener that calls the activity's onViewClicked. unbind then clears every
 * field and both listeners, and it can run only once per binding.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class ChooseOilActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; a null value means the bindings
   * are already cleared.
   */
  private ChooseOilActivity target;

  /**
   * The raw toolbar-left view is kept so that unbind can remove its click listener after the field
   * on the activity has been nulled.
   */
  private View ivToolbarLeftView;

  private View sureBtnView;

  /**
   * Uses the window's decor view as the root, so the activity's content layout must be set before
   * this runs or the lookups fail.
   */
  public ChooseOilActivity_ViewBinding(ChooseOilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOilActivity_ViewBinding(ChooseOilActivity target, View source) {
    this.target = target;

    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    View view;
    // If the id is missing, the lookup throws, and the description string becomes part of the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    // castView checks that the found view really is a RelativeLayout before it is assigned, and
    // fails with the field description if it is not.
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'logoImg'", AppCompatImageView.class);
    target.oilName = Utils.findRequiredViewAsType(source, R.id.oil_name, "field 'oilName'", TextView.class);
    target.oilPrice = Utils.findRequiredViewAsType(source, R.id.oil_price, "field 'oilPrice'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.oilAddress = Utils.findRequiredViewAsType(source, R.id.oil_address, "field 'oilAddress'", TextView.class);
    target.navigationDis = Utils.findRequiredViewAsType(source, R.id.navigation_dis, "field 'navigationDis'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.recylerGoods = Utils.findRequiredViewAsType(source, R.id.recyler_goods, "field 'recylerGoods'", RecyclerView.class);
    target.recylerOil = Utils.findRequiredViewAsType(source, R.id.recyler_oil, "field 'recylerOil'", RecyclerView.class);
    target.recylerGun = Utils.findRequiredViewAsType(source, R.id.recyler_gun, "field 'recylerGun'", RecyclerView.class);
    // The confirm button follows the same pattern as the toolbar-left view: it is looked up, cast,
    // kept for unbind and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.neScrollviewHome = Utils.findRequiredViewAsType(source, R.id.ne_scrollview_home, "field 'neScrollviewHome'", NestedScrollView.class);
    target.toolLinear = Utils.findRequiredViewAsType(source, R.id.tool_linear, "field 'toolLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseOilActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so the binding no longer points at the
    // activity whether or not the later steps complete.
    this.target = null;

    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.logoImg = null;
    target.oilName = null;
    target.oilPrice = null;
    target.distance = null;
    target.oilAddress = null;
    target.navigationDis = null;
    target.llList = null;
    target.recylerGoods = null;
    target.recylerOil = null;
    target.recylerGun = null;
    target.sureBtn = null;
    target.neScrollviewHome = null;
    target.toolLinear = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity alive after unbind.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
