/*
 * Binds the change-request activity's views by id into its fields and routes clicks on the back
 * icon, rules row, calendar row and change button to onViewClicked. The clickable views are kept
 * in fields so that unbind can detach their listeners and clear every bound field.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketChangeSign_ViewBinding implements Unbinder {
  private AirTicketChangeSign target;

  /**
   * Each clickable view is stored here as well as in the target, so unbind can still detach its
   * listener after the target's fields are cleared.
   */
  private View backIvView;

  private View remindView;

  private View checkcalendarView;

  private View changeBtnView;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set when this runs.
   */
  public AirTicketChangeSign_ViewBinding(AirTicketChangeSign target) {
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketChangeSign_ViewBinding(final AirTicketChangeSign target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id, so a missing view fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled. This
    // guards against double taps on top of the activity's own shakeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed are found and cast in one step and get no listener.
    target.ivToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onViewClicked'");
    target.remind = Utils.castView(view, R.id.remind, "field 'remind'", LinearLayout.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.checkcalendar, "field 'checkcalendar' and method 'onViewClicked'");
    target.checkcalendar = Utils.castView(view, R.id.checkcalendar, "field 'checkcalendar'", LinearLayout.class);
    checkcalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.changeBtn, "field 'changeBtn' and method 'onViewClicked'");
    target.changeBtn = Utils.castView(view, R.id.changeBtn, "field 'changeBtn'", TextView.class);
    changeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvArrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tvArrive'", TextView.class);
    target.tvCalendarData = Utils.findRequiredViewAsType(source, R.id.tv_calendar_data, "field 'tvCalendarData'", TextView.class);
  }

  @Override
  public void unbind() {
    AirTicketChangeSign target = this.target;
    // Unbinding twice throws IllegalStateException, because the target reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.ivToolbarLeft = null;
    target.tvToolbarTitle = null;
    target.baseLayoutToolbar = null;
    target.remind = null;
    target.recyclerviewList = null;
    target.ivToolbar = null;
    target.calendar = null;
    target.checkcalendar = null;
    target.changeBtn = null;
    target.tvData = null;
    target.tvStart = null;
    target.tvArrive = null;
    target.tvCalendarData = null;

    // Removing the listeners drops their references to the activity, so the views cannot keep it
    // alive after unbind.
    backIvView.setOnClickListener(null);
    backIvView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    checkcalendarView.setOnClickListener(null);
    checkcalendarView = null;
    changeBtnView.setOnClickListener(null);
    changeBtnView = null;
  }
}
