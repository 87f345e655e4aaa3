/*
 * Connects AirTicketChangeCommitActivity to its layout. The constructor looks up each annotated
 * view by id, casts it to the field's type and stores it on the activity. It also attaches click
 * listeners to the back button and the pay card, and both listeners call onViewClicked. unbind
 * reverses all of this, clearing every view field and both listeners, and it works only once per
 * binding.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.example.air.widget.StatusBar;

public class AirTicketChangeCommitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AirTicketChangeCommitActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View ivToolbarLeftView;

  private View cvPayView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public AirTicketChangeCommitActivity_ViewBinding(AirTicketChangeCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketChangeCommitActivity_ViewBinding(final AirTicketChangeCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", StatusBar.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    // Found as a plain View first, so the same reference can carry the listener while the cast
    // copy goes to the field.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still pending on
    // the main thread, then forwards the view to onViewClicked, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvFlightName = Utils.findRequiredViewAsType(source, R.id.tv_flight_name, "field 'tvFlightName'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvArrName = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tvArrName'", TextView.class);
    target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tvDepTime'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
    target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
    cvPayView = view;
    // Same handler as the back button; onViewClicked tells the two apart by R.id.cv_pay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called twice, because target is cleared before anything else.
   */
  @Override
  public void unbind() {
    AirTicketChangeCommitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference, so the activity no longer holds views after unbinding.
    target.sb = null;
    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.ivToolbar = null;
    target.tvToolbarTitleRight = null;
    target.ivToolbarRight = null;
    target.rlIvRight = null;
    target.tvToolbarRight = null;
    target.rlTvRight = null;
    target.baseLayoutToolbar = null;
    target.tvGoto = null;
    target.ivIcon = null;
    target.tvFlightName = null;
    target.tvArrTime = null;
    target.tvArrName = null;
    target.tvDepTime = null;
    target.tvDepName = null;
    target.rvView = null;
    target.cvPay = null;
    target.ll = null;
    target.totalPrice = null;
    target.tvTimer = null;

    // Listeners are removed through the saved views, since the activity's fields were already set
    // to null.
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    cvPayView.setOnClickListener(null);
    cvPayView = null;
  }
}
