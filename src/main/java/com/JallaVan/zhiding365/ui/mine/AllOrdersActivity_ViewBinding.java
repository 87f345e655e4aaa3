/*
 * Binds AllOrdersActivity's view fields to the views under a root view and wires the four tab
 * labels to its onClick. The constructor looks each id up as a required view and stores it in the
 * target's fields; for the tab labels it also keeps its own reference and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses this by nulling the
 * target's fields and removing the listeners through the saved references, and it may run only
 * once.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class AllOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AllOrdersActivity target;

  /**
   * These four fields keep the clickable tab labels so unbind can remove their listeners.
   */
  private View view2131298679;

  private View view2131296730;

  private View view2131296671;

  private View view2131296412;

  @UiThread
  public AllOrdersActivity_ViewBinding(AllOrdersActivity target) {
    // With no root given, views are searched under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllOrdersActivity_ViewBinding(final AllOrdersActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so the layout must contain every bound id.
    target.mRecyclerFr = Utils.findRequiredViewAsType(source, R.id.recycler_fr, "field 'mRecyclerFr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_tv, "field 'mAllTv' and method 'onClick'");
    target.mAllTv = Utils.castView(view, R.id.all_tv, "field 'mAllTv'", TextView.class);
    view2131296412 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAllTvs = Utils.findRequiredViewAsType(source, R.id.all_tvs, "field 'mAllTvs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paid_tv, "field 'mPaidTv' and method 'onClick'");
    target.mPaidTv = Utils.castView(view, R.id.paid_tv, "field 'mPaidTv'", TextView.class);
    view2131298679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPaidTvs = Utils.findRequiredViewAsType(source, R.id.paid_tvs, "field 'mPaidTvs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_tv, "field 'mCheckinTv' and method 'onClick'");
    target.mCheckinTv = Utils.castView(view, R.id.checkin_tv, "field 'mCheckinTv'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCheckinTvs = Utils.findRequiredViewAsType(source, R.id.checkin_tvs, "field 'mCheckinTvs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.carryout_tv, "field 'mCarryoutTv' and method 'onClick'");
    target.mCarryoutTv = Utils.castView(view, R.id.carryout_tv, "field 'mCarryoutTv'", TextView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mCarryoutTvs = Utils.findRequiredViewAsType(source, R.id.carryout_tvs, "field 'mCarryoutTvs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllOrdersActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFr = null;
    target.mAllTv = null;
    target.mAllTvs = null;
    target.mPaidTv = null;
    target.mPaidTvs = null;
    target.mCheckinTv = null;
    target.mCheckinTvs = null;
    target.mCarryoutTv = null;
    target.mCarryoutTvs = null;

    // Listeners are removed before the references are dropped, so the labels no longer call into
    // the activity.
    view2131296412.setOnClickListener(null);
    view2131296412 = null;
    view2131298679.setOnClickListener(null);
    view2131298679 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
  }
}
