/*
 * Binds the activity's views and click handlers from a layout root in ButterKnife's style: each
 * findRequired call throws an exception naming the field when the id is missing or has the wrong
 * type. Four clickable views are kept so unbind can detach their listeners, and all four route to
 * target.onViewClicked through DebouncingOnClickListener. unbind may be called once; afterwards
 * the target's bound fields are null.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketChangeFlightListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private AirTicketChangeFlightListActivity target;

  /**
   * Click sources are held only so unbind can remove their listeners.
   */
  private View cvCalendarView;

  private View backIvView;

  private View llRemindView;

  private View ivToolbarLeftView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  public AirTicketChangeFlightListActivity_ViewBinding(AirTicketChangeFlightListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketChangeFlightListActivity_ViewBinding(final AirTicketChangeFlightListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.recyclerviewCalendar = Utils.findRequiredViewAsType(source, R.id.recyclerview_calendar, "field 'recyclerviewCalendar'", RecyclerView.class);
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mIvTimer = Utils.findRequiredViewAsType(source, R.id.iv_timer, "field 'mIvTimer'", AppCompatImageView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", AppCompatImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // cv_calendar is both a bound field and a click source, so it is found once, cast, then given
    // a listener.
    view = Utils.findRequiredView(source, R.id.cv_calendar, "field 'mCvCalendar' and method 'onViewClicked'");
    target.mCvCalendar = Utils.castView(view, R.id.cv_calendar, "field 'mCvCalendar'", CardView.class);
    cvCalendarView = view;
    // DebouncingOnClickListener ignores further clicks from any such listener until a posted reset
    // runs, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    // back_iv, ll_remind and iv_toolbar_left are click-only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onViewClicked'");
    llRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AirTicketChangeFlightListActivity target = this.target;
    // A second unbind fails fast instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.recyclerviewCalendar = null;
    target.recyclerviewList = null;
    target.swipeRefreshLayout = null;
    target.mIvTimer = null;
    target.mTvTimer = null;
    target.mIvPrice = null;
    target.mTvPrice = null;
    target.mCvCalendar = null;
    target.rlEmpty = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    cvCalendarView.setOnClickListener(null);
    cvCalendarView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    llRemindView.setOnClickListener(null);
    llRemindView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
  }
}
