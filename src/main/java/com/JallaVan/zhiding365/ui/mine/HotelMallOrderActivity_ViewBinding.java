/*
 * Connects a HotelMallOrderActivity to its layout. The constructor looks up eleven views by
 * resource id and stores them in the activity's fields. It then attaches debounced click listeners
 * to four other views, and each of those listeners forwards to the activity's onClick. The four
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. unbind is meant to run once, after construction; a second call throws.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelMallOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private HotelMallOrderActivity target;

  /**
   * This field and the three after it each hold one clickable view, so unbind can remove its
   * listener without looking the view up again.
   */
  private View view7f09009d;

  private View view7f090978;

  private View view7f0901db;

  private View view7f0901a0;

  public HotelMallOrderActivity_ViewBinding(HotelMallOrderActivity target) {
    // Uses the window's decor view as the search root, so every id is found anywhere in the
    // activity's window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HotelMallOrderActivity_ViewBinding(final HotelMallOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different class; the
    // quoted text names the field in that error.
    target.mAllTvs = Utils.findRequiredViewAsType(source, R.id.alls_tv, "field 'mAllTvs'", TextView.class);
    target.mAllTvss = Utils.findRequiredViewAsType(source, R.id.all_tvss, "field 'mAllTvss'", TextView.class);
    target.mPaidTvs = Utils.findRequiredViewAsType(source, R.id.paids_tv, "field 'mPaidTvs'", TextView.class);
    target.mPaidTvss = Utils.findRequiredViewAsType(source, R.id.paid_tvss, "field 'mPaidTvss'", TextView.class);
    target.mCheckinTvs = Utils.findRequiredViewAsType(source, R.id.checkins_tv, "field 'mCheckinTvs'", TextView.class);
    target.mCheckinTvss = Utils.findRequiredViewAsType(source, R.id.checkin_tvss, "field 'mCheckinTvss'", TextView.class);
    target.mCarryoutTvs = Utils.findRequiredViewAsType(source, R.id.carryouts_tv, "field 'mCarryoutTvs'", TextView.class);
    target.mCarryoutTvss = Utils.findRequiredViewAsType(source, R.id.carryout_tvss, "field 'mCarryoutTvss'", TextView.class);
    target.mTabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mTabLl'", LinearLayout.class);
    target.mRecyclerFr = Utils.findRequiredViewAsType(source, R.id.recycler_frs, "field 'mRecyclerFr'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_retail_layout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // The clickable ids (all_tvs, paid_tvs, checkin_tvs, carryout_tvs) are different views from
    // the text fields bound above; the local view variable is reused for each one.
    view = Utils.findRequiredView(source, R.id.all_tvs, "method 'onClick'");
    view7f09009d = view;
    // The debouncing listener lets quick repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the activity must switch on p0's id to tell
        // the tabs apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paid_tvs, "method 'onClick'");
    view7f090978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_tvs, "method 'onClick'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carryout_tvs, "method 'onClick'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelMallOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to views that are about to be discarded.
    target.mAllTvs = null;
    target.mAllTvss = null;
    target.mPaidTvs = null;
    target.mPaidTvss = null;
    target.mCheckinTvs = null;
    target.mCheckinTvss = null;
    target.mCarryoutTvs = null;
    target.mCarryoutTvss = null;
    target.mTabLl = null;
    target.mRecyclerFr = null;
    target.mSwipeRefreshLayout = null;

    // Each listener is detached before its reference is dropped; otherwise the view would keep a
    // listener that captures target.
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f090978.setOnClickListener(null);
    view7f090978 = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
