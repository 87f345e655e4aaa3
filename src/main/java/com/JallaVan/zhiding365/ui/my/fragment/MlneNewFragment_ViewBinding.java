/*
 * Looks up 37 views in an inflated layout by resource id, stores each in a field of
 * MlneNewFragment, and later sets those fields back to null. The constructor does all binding in
 * one pass, so the view passed as source must already contain every listed id. unbind reverses the
 * constructor and works once per binding; a second call throws. Between the two calls the fragment
 * reads its views from its own fields instead of searching the hierarchy.
 */
package com.JallaVan.zhiding365.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * One instance serves one fragment for one bind-unbind cycle; once unbind has run it has no target
 * and nothing here binds it again.
 */
public class MlneNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is what the repeat-call check
   * tests.
   */
  private MlneNewFragment target;

  /**
   * Assigns the fields in the order listed; if an id is absent from source or the view found is
   * not of the requested class, the lookup throws and construction stops, leaving the fields
   * already assigned in place.
   */
  public MlneNewFragment_ViewBinding(MlneNewFragment target, View source) {
    this.target = target;

    // Each lookup takes the id, a quoted description for the error message, and the class to cast
    // to; if title_mlne_im were missing, the failure text would name field 'titlemlneim'.
    target.titlemlneim = Utils.findRequiredViewAsType(source, R.id.title_mlne_im, "field 'titlemlneim'", RoundedImageView.class);
    target.mlneSetupim = Utils.findRequiredViewAsType(source, R.id.mlne_Setup_im, "field 'mlneSetupim'", LinearLayout.class);
    target.mlnedzll = Utils.findRequiredViewAsType(source, R.id.mlne_dz_ll, "field 'mlnedzll'", LinearLayout.class);
    target.mlnedztv = Utils.findRequiredViewAsType(source, R.id.mlne_dz_tv, "field 'mlnedztv'", TextView.class);
    target.mlnedhtv = Utils.findRequiredViewAsType(source, R.id.mlne_dh_tv, "field 'mlnedhtv'", TextView.class);
    target.yaoqingmarl = Utils.findRequiredViewAsType(source, R.id.yaoqingma_rl, "field 'yaoqingmarl'", RelativeLayout.class);
    target.mlnefuzhi = Utils.findRequiredViewAsType(source, R.id.mlne_fuzhi, "field 'mlnefuzhi'", LinearLayout.class);
    target.mlneyaoqintv = Utils.findRequiredViewAsType(source, R.id.mlne_yaoqin_tv, "field 'mlneyaoqintv'", TextView.class);
    target.pengyouqll = Utils.findRequiredViewAsType(source, R.id.pengyouq_ll, "field 'pengyouqll'", LinearLayout.class);
    target.zhidinghuiyuanll = Utils.findRequiredViewAsType(source, R.id.zhidinghuiyuan_ll, "field 'zhidinghuiyuanll'", LinearLayout.class);
    target.zhidinghuiyuantv = Utils.findRequiredViewAsType(source, R.id.zhidinghuiyuan_tv, "field 'zhidinghuiyuantv'", TextView.class);
    target.penyouqtv = Utils.findRequiredViewAsType(source, R.id.penyouq_tv, "field 'penyouqtv'", TextView.class);
    target.leijishengll = Utils.findRequiredViewAsType(source, R.id.leijisheng_ll, "field 'leijishengll'", LinearLayout.class);
    target.leijishengtv = Utils.findRequiredViewAsType(source, R.id.leijisheng_tv, "field 'leijishengtv'", TextView.class);
    target.minqianll = Utils.findRequiredViewAsType(source, R.id.minqian_ll, "field 'minqianll'", LinearLayout.class);
    target.minqiantv = Utils.findRequiredViewAsType(source, R.id.minqian_tv, "field 'minqiantv'", TextView.class);
    target.yuedoull = Utils.findRequiredViewAsType(source, R.id.yuedou_ll, "field 'yuedoull'", LinearLayout.class);
    target.yuedoutv = Utils.findRequiredViewAsType(source, R.id.yuedou_tv, "field 'yuedoutv'", TextView.class);
    target.zhidingvipll = Utils.findRequiredViewAsType(source, R.id.zhidingvip_ll, "field 'zhidingvipll'", LinearLayout.class);
    target.mlnemindingll = Utils.findRequiredViewAsType(source, R.id.mlne_minding_ll, "field 'mlnemindingll'", LinearLayout.class);
    target.mlneuhjll = Utils.findRequiredViewAsType(source, R.id.mlne_uhj_ll, "field 'mlneuhjll'", LinearLayout.class);
    // The quoted description repeats the field name exactly, which is why mlne_mdsc_ll keeps its
    // underscores here.
    target.mlne_mdsc_ll = Utils.findRequiredViewAsType(source, R.id.mlne_mdsc_ll, "field 'mlne_mdsc_ll'", LinearLayout.class);
    target.mlnemdewmll = Utils.findRequiredViewAsType(source, R.id.mlne_mdewm_ll, "field 'mlnemdewmll'", LinearLayout.class);
    target.mlnewsxxll = Utils.findRequiredViewAsType(source, R.id.mlne_wsxx_ll, "field 'mlnewsxxll'", LinearLayout.class);
    target.mlnejfscll = Utils.findRequiredViewAsType(source, R.id.mlne_jfsc_ll, "field 'mlnejfscll'", LinearLayout.class);
    target.mlnekhfwll = Utils.findRequiredViewAsType(source, R.id.mlne_khfw_ll, "field 'mlnekhfwll'", LinearLayout.class);
    target.mlnejdrzll = Utils.findRequiredViewAsType(source, R.id.mlne_jdrz_ll, "field 'mlnejdrzll'", LinearLayout.class);
    target.mLlOpenLine = Utils.findRequiredViewAsType(source, R.id.ll_open_line, "field 'mLlOpenLine'", LinearLayout.class);
    target.mlneVipEndtv = Utils.findRequiredViewAsType(source, R.id.mlne_vip_endtv, "field 'mlneVipEndtv'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mLlBindCard = Utils.findRequiredViewAsType(source, R.id.llBindCard, "field 'mLlBindCard'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'mIvIcon'", ImageView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mLlExChange = Utils.findRequiredViewAsType(source, R.id.llExChange, "field 'mLlExChange'", LinearLayout.class);
    target.customerll = Utils.findRequiredViewAsType(source, R.id.customer_ll, "field 'customerll'", LinearLayout.class);
    target.mIvBgMember = Utils.findRequiredViewAsType(source, R.id.ivBgMember, "field 'mIvBgMember'", ImageView.class);
    // Last of the 37 lookups; unbind clears the same fields, so a field added here also needs a
    // null assignment there or the fragment keeps that view after unbinding.
    target.mRvHotelOrder = Utils.findRequiredViewAsType(source, R.id.rvHotelOrder, "field 'mRvHotelOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, because the member is nulled two lines down and the field clears
    // below still need the fragment.
    MlneNewFragment target = this.target;
    // A repeat call finds the member already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the member first marks the binding as spent, so the check above rejects any later
    // call.
    this.target = null;

    // Setting each view field to null lets the fragment outlive its view hierarchy without holding
    // these views; fragment code that reads them afterward gets null.
    target.titlemlneim = null;
    target.mlneSetupim = null;
    target.mlnedzll = null;
    target.mlnedztv = null;
    target.mlnedhtv = null;
    target.yaoqingmarl = null;
    target.mlnefuzhi = null;
    target.mlneyaoqintv = null;
    target.pengyouqll = null;
    target.zhidinghuiyuanll = null;
    target.zhidinghuiyuantv = null;
    target.penyouqtv = null;
    target.leijishengll = null;
    target.leijishengtv = null;
    target.minqianll = null;
    target.minqiantv = null;
    target.yuedoull = null;
    target.yuedoutv = null;
    target.zhidingvipll = null;
    target.mlnemindingll = null;
    target.mlneuhjll = null;
    target.mlne_mdsc_ll = null;
    target.mlnemdewmll = null;
    target.mlnewsxxll = null;
    target.mlnejfscll = null;
    target.mlnekhfwll = null;
    target.mlnejdrzll = null;
    target.mLlOpenLine = null;
    target.mlneVipEndtv = null;
    target.mLlCoupon = null;
    target.mLlBindCard = null;
    target.mIvIcon = null;
    target.mTvMore = null;
    target.mLlExChange = null;
    target.customerll = null;
    target.mIvBgMember = null;
    target.mRvHotelOrder = null;
  }
}
