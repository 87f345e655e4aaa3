/*
 * Resolves 47 views of an inflated layout by resource id into fields of NewVipFragment and clears
 * them again on unbind. The constructor binds everything at once, so the source view must contain
 * each id; unbind reverses it exactly once, and a second call throws. Many ids here, such as
 * tv_vip_numbers, zhuan_ll and lv_menu, also appear in NewVip2Fragment_ViewBinding, yet each
 * binding reads only the source it is given and fills only its own fragment.
 */
package com.JallaVan.zhiding365.ui.vip.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.example.baselib.widget.TitleBar;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Ties one NewVipFragment to the views of one layout for a single bind-unbind cycle; nothing here
 * binds it again after unbind.
 */
public class NewVipFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which the guard there uses to detect a repeat
   * call.
   */
  private NewVipFragment target;

  /**
   * Runs the 47 lookups in listed order; the first id missing from source, or the first view not
   * matching its requested class, throws and ends construction with earlier fields already
   * assigned.
   */
  public NewVipFragment_ViewBinding(NewVipFragment target, View source) {
    this.target = target;

    // Each call passes the id, a description naming the field for the error text, and the target
    // class; a failure for tv_vip_numbers would cite field 'tvVipNumbers'.
    target.tvVipNumbers = Utils.findRequiredViewAsType(source, R.id.tv_vip_numbers, "field 'tvVipNumbers'", TextView.class);
    // CommonTabLayout comes from an imported tab library; the view at vip_tab_layout must be of
    // that class or the cast fails.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.vip_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mCommonTitleBar'", TitleBar.class);
    target.consecutiveScrollerLayout = Utils.findRequiredViewAsType(source, R.id.consecutiveScrollerLayout, "field 'consecutiveScrollerLayout'", ConsecutiveScrollerLayout.class);
    // The class argument sets the cast regardless of the field name: tvVipDesc receives the
    // LinearLayout at zhuan_ll.
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.zhuan_ll, "field 'tvVipDesc'", LinearLayout.class);
    target.llSticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'llSticky'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.vipbnztv = Utils.findRequiredViewAsType(source, R.id.vipbnz_tv, "field 'vipbnztv'", TextView.class);
    // Names ending in 1, such as vipbnztv1, are separate views with their own ids; each must be
    // present in the layout, not just its unsuffixed partner.
    target.vipbnztv1 = Utils.findRequiredViewAsType(source, R.id.vipbnz_tv1, "field 'vipbnztv1'", TextView.class);
    target.vipyqqtv = Utils.findRequiredViewAsType(source, R.id.vipyqq_tv, "field 'vipyqqtv'", TextView.class);
    target.vipyqqztv = Utils.findRequiredViewAsType(source, R.id.vipyqqz_tv, "field 'vipyqqztv'", TextView.class);
    target.vipyqqztv1 = Utils.findRequiredViewAsType(source, R.id.vipyqqz_tv1, "field 'vipyqqztv1'", TextView.class);
    target.vipyqqiv = Utils.findRequiredViewAsType(source, R.id.vipyqq_iv, "field 'vipyqqiv'", ImageView.class);
    target.vipbntv = Utils.findRequiredViewAsType(source, R.id.vipbn_tv, "field 'vipbntv'", TextView.class);
    target.vipyhqztv = Utils.findRequiredViewAsType(source, R.id.vipyhqz_tv, "field 'vipyhqztv'", TextView.class);
    target.vipyhqztv1 = Utils.findRequiredViewAsType(source, R.id.vipyhqz_tv1, "field 'vipyhqztv1'", TextView.class);
    target.vipyhqtv = Utils.findRequiredViewAsType(source, R.id.vipyhq_tv, "field 'vipyhqtv'", TextView.class);
    target.vipbniv = Utils.findRequiredViewAsType(source, R.id.vipbn_iv, "field 'vipbniv'", ImageView.class);
    target.rvVipIcons = Utils.findRequiredViewAsType(source, R.id.rv_vip_icons, "field 'rvVipIcons'", RecyclerView.class);
    target.ivVipBg = Utils.findRequiredViewAsType(source, R.id.iv_vip_bg, "field 'ivVipBg'", ImageView.class);
    target.threeiv = Utils.findRequiredViewAsType(source, R.id.three_iv, "field 'threeiv'", ImageView.class);
    // Field suffixes do not fix the class either: threetitiv is bound as a TextView, and
    // titleviptv further down as an ImageView.
    target.threetitiv = Utils.findRequiredViewAsType(source, R.id.three_tit_iv, "field 'threetitiv'", TextView.class);
    target.threeiv1 = Utils.findRequiredViewAsType(source, R.id.three_iv1, "field 'threeiv1'", ImageView.class);
    target.threetitiv1 = Utils.findRequiredViewAsType(source, R.id.three_tit_iv1, "field 'threetitiv1'", TextView.class);
    target.threedesctv = Utils.findRequiredViewAsType(source, R.id.three_desc_tv, "field 'threedesctv'", TextView.class);
    target.jiarutv = Utils.findRequiredViewAsType(source, R.id.jiaru_tv, "field 'jiarutv'", TextView.class);
    target.threedesc1tv = Utils.findRequiredViewAsType(source, R.id.three_desc1_tv, "field 'threedesc1tv'", TextView.class);
    target.threedesc2tv = Utils.findRequiredViewAsType(source, R.id.three_desc2_tv, "field 'threedesc2tv'", TextView.class);
    target.threedesc3tv = Utils.findRequiredViewAsType(source, R.id.three_desc3_tv, "field 'threedesc3tv'", TextView.class);
    target.threedesctv1 = Utils.findRequiredViewAsType(source, R.id.three_desc_tv1, "field 'threedesctv1'", TextView.class);
    target.threedesc1tv1 = Utils.findRequiredViewAsType(source, R.id.three_desc1_tv1, "field 'threedesc1tv1'", TextView.class);
    target.threedesc2tv1 = Utils.findRequiredViewAsType(source, R.id.three_desc2_tv1, "field 'threedesc2tv1'", TextView.class);
    target.threedesc3tv1 = Utils.findRequiredViewAsType(source, R.id.three_desc3_tv1, "field 'threedesc3tv1'", TextView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'rvBanner'", RecyclerView.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'mConstraintLayout'", LinearLayout.class);
    target.tvTitile = Utils.findRequiredViewAsType(source, R.id.tv_titile, "field 'tvTitile'", TextView.class);
    target.titletwotv = Utils.findRequiredViewAsType(source, R.id.titletwo_tv, "field 'titletwotv'", TextView.class);
    target.descstv = Utils.findRequiredViewAsType(source, R.id.descs_tv, "field 'descstv'", TextView.class);
    target.titleviptv = Utils.findRequiredViewAsType(source, R.id.title_vip_tv, "field 'titleviptv'", ImageView.class);
    target.zhidinghong = Utils.findRequiredViewAsType(source, R.id.zhidinghong, "field 'zhidinghong'", ImageView.class);
    target.vipyhqiv = Utils.findRequiredViewAsType(source, R.id.vipyhq_iv, "field 'vipyhqiv'", ImageView.class);
    target.descviptv = Utils.findRequiredViewAsType(source, R.id.desc_vip_tv, "field 'descviptv'", TextView.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", RecyclerView.class);
    target.lvMenu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lvMenu'", RecyclerView.class);
    target.vipyhqll = Utils.findRequiredViewAsType(source, R.id.vipyhq_ll, "field 'vipyhqll'", LinearLayout.class);
    target.vipbnll = Utils.findRequiredViewAsType(source, R.id.vipbn_ll, "field 'vipbnll'", LinearLayout.class);
    // Last of the 47 lookups; every field set here has a matching null assignment in unbind, which
    // must be kept when fields are added or removed.
    target.vipyqqll = Utils.findRequiredViewAsType(source, R.id.vipyqq_ll, "field 'vipyqqll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local before the member is cleared, so the field resets below can still reach
    // the fragment.
    NewVipFragment target = this.target;
    // A second unbind finds no target and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the fragment hold no views once its hierarchy is gone; code
    // that touches these fields afterwards sees null.
    target.tvVipNumbers = null;
    target.commonTabLayout = null;
    target.mCommonTitleBar = null;
    target.consecutiveScrollerLayout = null;
    target.tvVipDesc = null;
    target.llSticky = null;
    target.price = null;
    target.vipbnztv = null;
    target.vipbnztv1 = null;
    target.vipyqqtv = null;
    target.vipyqqztv = null;
    target.vipyqqztv1 = null;
    target.vipyqqiv = null;
    target.vipbntv = null;
    target.vipyhqztv = null;
    target.vipyhqztv1 = null;
    target.vipyhqtv = null;
    target.vipbniv = null;
    target.rvVipIcons = null;
    target.ivVipBg = null;
    target.threeiv = null;
    target.threetitiv = null;
    target.threeiv1 = null;
    target.threetitiv1 = null;
    target.threedesctv = null;
    target.jiarutv = null;
    target.threedesc1tv = null;
    target.threedesc2tv = null;
    target.threedesc3tv = null;
    target.threedesctv1 = null;
    target.threedesc1tv1 = null;
    target.threedesc2tv1 = null;
    target.threedesc3tv1 = null;
    target.rvBanner = null;
    target.mConstraintLayout = null;
    target.tvTitile = null;
    target.titletwotv = null;
    target.descstv = null;
    target.titleviptv = null;
    target.zhidinghong = null;
    target.vipyhqiv = null;
    target.descviptv = null;
    target.lvHome = null;
    target.lvMenu = null;
    target.vipyhqll = null;
    target.vipbnll = null;
    target.vipyqqll = null;
  }
}
