/*
 * Fills the video detail activity's view fields by id and sends clicks on the pay card and both
 * payment rows to onViewClicked. unbind nulls those fields and removes the listeners, and can run
 * only once. Each lookup throws, with its quoted description in the message, if the id is missing
 * or the view has the wrong type.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class RechargeVideoDetailActivity_ViewBinding implements Unbinder {
  private RechargeVideoDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View cvPayClickView;
  private View llZfbClickView;
  private View llWxClickView;

  public RechargeVideoDetailActivity_ViewBinding(RechargeVideoDetailActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeVideoDetailActivity_ViewBinding(final RechargeVideoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.rvLimit = Utils.findRequiredViewAsType(source, R.id.rv_limit, "field 'rvLimit'", RecyclerView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.wxSelscter = Utils.findRequiredViewAsType(source, R.id.wx_selscter, "field 'wxSelscter'", AppCompatImageView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.zfbSelscter = Utils.findRequiredViewAsType(source, R.id.zfb_selscter, "field 'zfbSelscter'", AppCompatImageView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view is looked up once as a plain View, then cast for the field, so the field and the
    // listener share one view.
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession; all three
    // views forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zfb, "field 'llZfb' and method 'onViewClicked'");
    target.llZfb = Utils.castView(view, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    llZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The WeChat and Alipay rows are wired in the same way as the pay card.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeVideoDetailActivity target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textView1 = null;
    target.etPhone = null;
    target.view1 = null;
    target.llTip = null;
    target.textView2 = null;
    target.rvLimit = null;
    target.textView3 = null;
    target.wxSelscter = null;
    target.view2 = null;
    target.zfbSelscter = null;
    target.view3 = null;
    target.textview4 = null;
    target.textview5 = null;
    target.tvPrice = null;
    target.cvPay = null;
    target.llZfb = null;
    target.llWx = null;
    target.textPrice = null;

    // Removing the listeners stops the views from holding a reference to the activity through the
    // anonymous listeners.
    cvPayClickView.setOnClickListener(null);
    cvPayClickView = null;
    llZfbClickView.setOnClickListener(null);
    llZfbClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
  }
}
