/*
 * Connects a flight-search screen's views to fields of AirTicketHomeActivity and sends taps on
 * twelve of them to its single onViewClicked method, using ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id in a source view, assigns it to the activity, and
 * for clickable ones keeps the raw view in a private field and attaches a debouncing listener.
 * unbind reverses this exactly once: it nulls every activity field, detaches each stored listener,
 * and then refuses further calls.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.youth.banner.Banner;

public class AirTicketHomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled at the start of unbind, so null here
   * means the bindings were already cleared.
   */
  private AirTicketHomeActivity target;

  /**
   * Each of these twelve fields holds one view that received a click listener, kept only so unbind
   * can remove that listener without looking the view up again.
   */
  private View view7f0b031c;

  private View view7f0b07e4;

  private View view7f0b0812;

  private View view7f0b084a;

  private View view7f0b0324;

  private View view7f0b0786;

  private View view7f0b038e;

  private View view7f0b012c;

  private View view7f0b07ad;

  private View view7f0b0342;

  private View view7f0b07b8;

  private View view7f0b0838;

  /**
   * Searches the activity's whole window through its decor view, so the layout must already be set
   * (setContentView called) before this runs, or every required lookup fails.
   */
  public AirTicketHomeActivity_ViewBinding(AirTicketHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view containing all the listed ids can serve as source; binding stops at the first id that
   * is missing, with an IllegalStateException, leaving earlier fields already assigned.
   */
  public AirTicketHomeActivity_ViewBinding(final AirTicketHomeActivity target, View source) {
    this.target = target;

    View view;
    // Plain bindings find the view and check its type in one call; the quoted description only
    // feeds the exception message naming the field that could not be bound.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Clickable views are found and cast in two steps because the untyped view must also be stored
    // and given a listener; the description names both the field and onViewClicked so a failure
    // points to either use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b031c = view;
    // Every listener forwards to the same onViewClicked, passing the tapped view, so the activity
    // receives the view itself rather than a per-button callback; DebouncingOnClickListener drops
    // a tap that arrives before its posted re-enable step has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, which is why unbind
        // must detach the listeners and not only null the fields.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_way, "field 'tvOneWay' and method 'onViewClicked'");
    target.tvOneWay = Utils.castView(view, R.id.tv_one_way, "field 'tvOneWay'", TextView.class);
    view7f0b0812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_and_back, "field 'tvGoAndBack' and method 'onViewClicked'");
    target.tvGoAndBack = Utils.castView(view, R.id.tv_go_and_back, "field 'tvGoAndBack'", TextView.class);
    view7f0b07e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view7f0b084a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change, "field 'ivChange' and method 'onViewClicked'");
    target.ivChange = Utils.castView(view, R.id.iv_change, "field 'ivChange'", ImageView.class);
    view7f0b0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrive, "field 'tvArrive' and method 'onViewClicked'");
    target.tvArrive = Utils.castView(view, R.id.tv_arrive, "field 'tvArrive'", TextView.class);
    view7f0b0786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvStartDay = Utils.findRequiredViewAsType(source, R.id.tv_start_day, "field 'tvStartDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dancheng, "field 'llDancheng' and method 'onViewClicked'");
    target.llDancheng = Utils.castView(view, R.id.ll_dancheng, "field 'llDancheng'", LinearLayout.class);
    view7f0b038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWangfanStartDate = Utils.findRequiredViewAsType(source, R.id.tv_wangfan_start_date, "field 'tvWangfanStartDate'", TextView.class);
    target.tvWangfanStartDay = Utils.findRequiredViewAsType(source, R.id.tv_wangfan_start_day, "field 'tvWangfanStartDay'", TextView.class);
    target.tvDayNumber = Utils.findRequiredViewAsType(source, R.id.tv_day_number, "field 'tvDayNumber'", TextView.class);
    target.tvWangfanArriveDate = Utils.findRequiredViewAsType(source, R.id.tv_wangfan_arrive_date, "field 'tvWangfanArriveDate'", TextView.class);
    target.tvWangfanArriveDay = Utils.findRequiredViewAsType(source, R.id.tv_wangfan_arrive_day, "field 'tvWangfanArriveDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_wangfan, "field 'clWangfan' and method 'onViewClicked'");
    target.clWangfan = Utils.castView(view, R.id.cl_wangfan, "field 'clWangfan'", ConstraintLayout.class);
    view7f0b012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_selecter_take, "field 'ivSelecterTake' and method 'onViewClicked'");
    // This view is cast to CheckBox, not ImageView, so the activity field must be declared as a
    // CheckBox or a subtype for the cast check to pass.
    target.ivSelecterTake = Utils.castView(view, R.id.iv_selecter_take, "field 'ivSelecterTake'", CheckBox.class);
    view7f0b0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTakechild = Utils.findRequiredViewAsType(source, R.id.tv_takechild, "field 'tvTakechild'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_child_book_tip, "field 'tvChildBookTip' and method 'onViewClicked'");
    target.tvChildBookTip = Utils.castView(view, R.id.tv_child_book_tip, "field 'tvChildBookTip'", TextView.class);
    view7f0b07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f0b0838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The history list and the refresh layout are bound without listeners; any adapter or refresh
    // callback has to be set by the activity after binding.
    target.rvHistoryData = Utils.findRequiredViewAsType(source, R.id.rv_history_data, "field 'rvHistoryData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view7f0b07b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slRefreshHome = Utils.findRequiredViewAsType(source, R.id.sl_refresh_home, "field 'slRefreshHome'", SwipeRefreshLayout.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
  }

  /**
   * Must be called at most once, typically when the activity is torn down; it leaves the
   * activity's view fields null, so code touching them afterwards gets a NullPointerException.
   */
  @Override
  public void unbind() {
    AirTicketHomeActivity target = this.target;
    // A second call finds target already null and throws, which makes double unbinding visible
    // instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the per-field work so the guard above holds even if a later step
    // throws partway through.
    this.target = null;

    // Nulling these twenty-nine fields drops the activity's references to its views, so the view
    // tree is no longer held through the activity object.
    target.ivBg = null;
    target.banner = null;
    target.ivBack = null;
    target.tvOneWay = null;
    target.tvGoAndBack = null;
    target.rlTip = null;
    target.tvStart = null;
    target.ivChange = null;
    target.tvArrive = null;
    target.tvView1 = null;
    target.tvStartDate = null;
    target.tvStartDay = null;
    target.llDancheng = null;
    target.tvWangfanStartDate = null;
    target.tvWangfanStartDay = null;
    target.tvDayNumber = null;
    target.tvWangfanArriveDate = null;
    target.tvWangfanArriveDay = null;
    target.clWangfan = null;
    target.tvView2 = null;
    target.ivSelecterTake = null;
    target.tvTakechild = null;
    target.tvAge = null;
    target.tvChildBookTip = null;
    target.tvSearch = null;
    target.rvHistoryData = null;
    target.tvClear = null;
    target.slRefreshHome = null;
    target.clRoot = null;

    // Removing each listener breaks the view-to-activity link formed by the captured target; the
    // stored field is then nulled so this binding object no longer holds the view either.
    view7f0b031c.setOnClickListener(null);
    view7f0b031c = null;
    view7f0b0812.setOnClickListener(null);
    view7f0b0812 = null;
    view7f0b07e4.setOnClickListener(null);
    view7f0b07e4 = null;
    view7f0b084a.setOnClickListener(null);
    view7f0b084a = null;
    view7f0b0324.setOnClickListener(null);
    view7f0b0324 = null;
    view7f0b0786.setOnClickListener(null);
    view7f0b0786 = null;
    view7f0b038e.setOnClickListener(null);
    view7f0b038e = null;
    view7f0b012c.setOnClickListener(null);
    view7f0b012c = null;
    view7f0b0342.setOnClickListener(null);
    view7f0b0342 = null;
    view7f0b07ad.setOnClickListener(null);
    view7f0b07ad = null;
    view7f0b0838.setOnClickListener(null);
    view7f0b0838 = null;
    view7f0b07b8.setOnClickListener(null);
    view7f0b07b8 = null;
  }
}
