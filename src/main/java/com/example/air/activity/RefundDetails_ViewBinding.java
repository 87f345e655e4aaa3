/*
 * Wires the RefundDetails screen's views into that activity's fields and sends clicks on the
 * toolbar's left area and on the checkDetail text to onViewClicked. Lookups run against the decor
 * view or a given root, and each one throws if the id is missing or the view has the wrong class.
 * oneView and twoView are bound as plain Views, because their fields are declared as View. unbind
 * works only once: it nulls every field, detaches both listeners and drops the stored views.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.example.air.widget.StatusBar;

public class RefundDetails_ViewBinding implements Unbinder {
  /**
   * Activity being filled in. It becomes null after unbind, which blocks a second unbind.
   */
  private RefundDetails target;

  /**
   * Kept so unbind can still reach this view after the field ivToolbarLeft has been nulled.
   */
  private View ivToolbarLeftView;

  /**
   * Kept so unbind can detach the checkDetail listener after the field has been cleared.
   */
  private View checkDetailView;

  public RefundDetails_ViewBinding(RefundDetails target) {
    // Uses the decor view, so the activity's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RefundDetails_ViewBinding(final RefundDetails target, View source) {
    this.target = target;

    View view;
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", StatusBar.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    // A single lookup serves the field, the stored reference and the click listener. The message
    // names the method as well, so a missing id reports both uses.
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
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.depart = Utils.findRequiredViewAsType(source, R.id.depart, "field 'depart'", TextView.class);
    target.arrive = Utils.findRequiredViewAsType(source, R.id.arrive, "field 'arrive'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkDetail, "field 'checkDetail' and method 'onViewClicked'");
    target.checkDetail = Utils.castView(view, R.id.checkDetail, "field 'checkDetail'", TextView.class);
    checkDetailView = view;
    // Like the back area, this listener forwards the clicked view to onViewClicked, which compares
    // its id against R.id.checkDetail.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.oneSqueen = Utils.findRequiredViewAsType(source, R.id.one_squeen, "field 'oneSqueen'", AppCompatImageView.class);
    // No cast is needed, because the field's type is View itself.
    target.oneView = Utils.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.showone = Utils.findRequiredViewAsType(source, R.id.showone, "field 'showone'", TextView.class);
    target.twoSqueen = Utils.findRequiredViewAsType(source, R.id.two_squeen, "field 'twoSqueen'", AppCompatImageView.class);
    target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.showtwo = Utils.findRequiredViewAsType(source, R.id.showtwo, "field 'showtwo'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundDetails target = this.target;
    // After the first call has cleared target, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to the views.
    target.sb = null;
    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.baseLayoutToolbar = null;
    target.name = null;
    target.depart = null;
    target.arrive = null;
    target.time = null;
    target.checkDetail = null;
    target.ll = null;
    target.oneSqueen = null;
    target.oneView = null;
    target.showone = null;
    target.twoSqueen = null;
    target.twoView = null;
    target.showtwo = null;
    target.refundTime = null;

    // The stored views are used here because the matching fields are already null. Removing each
    // listener also removes its captured reference to the activity.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
