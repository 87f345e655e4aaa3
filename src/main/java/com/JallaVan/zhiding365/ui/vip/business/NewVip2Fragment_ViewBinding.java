/*
 * Finds 23 views in an inflated layout by resource id and assigns them to fields of
 * NewVip2Fragment, then sets those same fields back to null on unbind. All lookups happen during
 * construction, so the source view must already hold every id listed; unbind undoes the work once,
 * and a repeat call throws.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.widget.TitleBar;

public class NewVip2Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value marks the binding as spent.
   */
  private NewVip2Fragment target;

  /**
   * A missing id or a view of another class makes the lookup throw, so this either binds all 23
   * fields or stops with the ones before the failing id already set.
   */
  public NewVip2Fragment_ViewBinding(NewVip2Fragment target, View source) {
    this.target = target;

    target.tvVipNumbers = Utils.findRequiredViewAsType(source, R.id.tv_vip_numbers, "field 'tvVipNumbers'", TextView.class);
    // TitleBar and ConsecutiveScrollerLayout come from imported widget libraries; the lookup casts
    // to them the same way as to framework views.
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mCommonTitleBar'", TitleBar.class);
    target.mRadioGroupTabs = Utils.findRequiredViewAsType(source, R.id.rg_tabs, "field 'mRadioGroupTabs'", RadioGroup.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    // The class argument, not the field name, decides the cast: tvVipDesc receives the
    // LinearLayout at zhuan_ll, just as rvBanner below receives the RecyclerView at viewPage.
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.zhuan_ll, "field 'tvVipDesc'", LinearLayout.class);
    target.llSticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'llSticky'", LinearLayout.class);
    target.rvVipIcons = Utils.findRequiredViewAsType(source, R.id.rv_vip_icons, "field 'rvVipIcons'", RecyclerView.class);
    target.ivVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'ivVipBg'", ImageView.class);
    target.vip_back_iv = Utils.findRequiredViewAsType(source, R.id.vip_back_iv, "field 'vip_back_iv'", ImageView.class);
    target.vip_back_iv2 = Utils.findRequiredViewAsType(source, R.id.vip_back_iv2, "field 'vip_back_iv2'", ImageView.class);
    target.replacebtnimg = Utils.findRequiredViewAsType(source, R.id.replacebtnimg, "field 'replacebtnimg'", ImageView.class);
    target.jiarutv = Utils.findRequiredViewAsType(source, R.id.jiaru_tv, "field 'jiarutv'", TextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'rvBanner'", RecyclerView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", LinearLayout.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.titletwotv = Utils.findRequiredViewAsType(source, R.id.titletwo_tv, "field 'titletwotv'", TextView.class);
    target.descstv = Utils.findRequiredViewAsType(source, R.id.descs_tv, "field 'descstv'", TextView.class);
    target.button_mvip_tv = Utils.findRequiredViewAsType(source, R.id.button_mvip_tv, "field 'button_mvip_tv'", TextView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", RecyclerView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.vipcard_rv = Utils.findRequiredViewAsType(source, R.id.vipcard_rv, "field 'vipcard_rv'", RecyclerView.class);
    target.no_desc_lls = Utils.findRequiredViewAsType(source, R.id.no_desc_lls, "field 'no_desc_lls'", LinearLayout.class);
    target.three_desc_lls = Utils.findRequiredViewAsType(source, R.id.three_desc_lls, "field 'three_desc_lls'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clears below once the member itself is
    // nulled.
    NewVip2Fragment target = this.target;
    // Rejects a second unbind, which would have no fragment left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the 23 fields the constructor set; the two lists have to stay in step, or a
    // view stays referenced after unbinding.
    target.tvVipNumbers = null;
    target.mCommonTitleBar = null;
    target.mRadioGroupTabs = null;
    target.consecutiveScrollerLayout = null;
    target.tvVipDesc = null;
    target.llSticky = null;
    target.rvVipIcons = null;
    target.ivVipBg = null;
    target.vip_back_iv = null;
    target.vip_back_iv2 = null;
    target.replacebtnimg = null;
    target.jiarutv = null;
    target.rvBanner = null;
    target.mConstraintLayout = null;
    target.tvTitile = null;
    target.titletwotv = null;
    target.descstv = null;
    target.button_mvip_tv = null;
    target.lvHome = null;
    target.lvMenu = null;
    target.vipcard_rv = null;
    target.no_desc_lls = null;
    target.three_desc_lls = null;
  }
}
