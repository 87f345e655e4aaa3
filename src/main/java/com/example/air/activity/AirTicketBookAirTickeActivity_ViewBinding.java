/*
 * Connects the ticket-booking screen's views to fields of AirTicketBookAirTickeActivity through
 * ButterKnife. That screen covers the toolbar, outbound and return flight summaries, passenger
 * lists, contact inputs and the price/pay bar. The constructor resolves every view by resource id
 * under one root view, verifies its class and writes it into the activity. For the six clickable
 * views, it also installs a debouncing listener that forwards to the activity's single
 * onViewClicked, and it keeps that view in a field here. unbind() reverses this: it nulls the
 * activity's view fields, then detaches and drops the six listeners. A second call throws.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketBookAirTickeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check in unbind() relies on this field to
   * reject a repeated call.
   */
  private AirTicketBookAirTickeActivity target;

  /**
   * This and the next five fields each hold one clickable view that unbind() must still reach
   * after the activity's own field for it has been cleared.
   */
  private View backIvView;

  private View ivToolbarLeftView;

  private View tvToolbarTitleView;

  private View tvAddPassengerView;

  private View tvDetailView;

  private View tvGoPayView;

  public AirTicketBookAirTickeActivity_ViewBinding(AirTicketBookAirTickeActivity target) {
    // Searches from the window's decor view, which works only after the activity has set its
    // content layout; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AirTicketBookAirTickeActivity_ViewBinding(final AirTicketBookAirTickeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if back_iv is absent from the layout.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // The type check uses AppCompatImageView, so the layout must declare that class or a subclass,
    // or castView throws.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
    backIvView = view;
    // Every click listener in this constructor calls the same onViewClicked and passes the clicked
    // view. That method therefore receives back_iv, the toolbar items, add-passenger, detail and
    // go-pay views and must tell them apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
    // A RelativeLayout container, not an image, is the click target here, so a tap anywhere inside
    // it triggers onViewClicked.
    target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar title is both displayed text and a click target, unlike tvToolbarTitleRight
    // below, which only displays text.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle' and method 'onViewClicked'");
    target.tvToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    tvToolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Lookups from here to rlTvRight attach no listener, so the activity gets the typed view and
    // this binding keeps no extra reference.
    target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
    target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
    target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
    target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
    target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
    target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
    target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // view1 and view2 are bound as plain View with no type check, so any view class in the layout
    // is accepted for them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
    target.tvFlightName = Utils.findRequiredViewAsType(source, R.id.tv_flight_name, "field 'tvFlightName'", TextView.class);
    target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
    target.tvArrName = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tvArrName'", TextView.class);
    target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tvDepTime'", TextView.class);
    target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvPerpleTicket = Utils.findRequiredViewAsType(source, R.id.tv_perple_ticket, "field 'tvPerpleTicket'", TextView.class);
    target.tvChildTicket = Utils.findRequiredViewAsType(source, R.id.tv_child_ticket, "field 'tvChildTicket'", TextView.class);
    target.clTicketInfo = Utils.findRequiredViewAsType(source, R.id.cl_ticket_info, "field 'clTicketInfo'", ConstraintLayout.class);
    target.tvSelectPassenger = Utils.findRequiredViewAsType(source, R.id.tv_select_passenger, "field 'tvSelectPassenger'", TextView.class);
    // Adding a passenger is one of the six clickable views; its field tvAddPassengerView lets
    // unbind() remove this listener.
    view = Utils.findRequiredView(source, R.id.tv_add_passenger, "field 'tvAddPassenger' and method 'onViewClicked'");
    target.tvAddPassenger = Utils.castView(view, R.id.tv_add_passenger, "field 'tvAddPassenger'", TextView.class);
    tvAddPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both passenger lists are bound as RecyclerView only; adapters and layout managers are left
    // for the activity to set.
    target.rvPassengerName = Utils.findRequiredViewAsType(source, R.id.rv_passenger_name, "field 'rvPassengerName'", RecyclerView.class);
    target.tvChildTip = Utils.findRequiredViewAsType(source, R.id.tv_child_tip, "field 'tvChildTip'", TextView.class);
    target.rvPassengerDetail = Utils.findRequiredViewAsType(source, R.id.rv_passenger_detail, "field 'rvPassengerDetail'", RecyclerView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // etName and etTel are EditText, so the contact name and phone number are read from these
    // inputs, while tvName and tvTel are plain labels.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.neScrollview = Utils.findRequiredViewAsType(source, R.id.ne_scrollview, "field 'neScrollview'", NestedScrollView.class);
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.tvOnlinePrice = Utils.findRequiredViewAsType(source, R.id.tv_online_price, "field 'tvOnlinePrice'", TextView.class);
    target.tvNumberAndCabin = Utils.findRequiredViewAsType(source, R.id.tv_number_and_cabin, "field 'tvNumberAndCabin'", TextView.class);
    // tvDetail and tvGoPay in the bottom price bar are the last two click targets; any layout
    // without either id makes construction fail.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onViewClicked'");
    target.tvGoPay = Utils.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The return-flight block mirrors the outbound one above with tvBack-prefixed fields; it is
    // bound on every screen, so the layout must always contain it even when there is no return
    // flight.
    target.clBackAirTicket = Utils.findRequiredViewAsType(source, R.id.cl_back_air_ticket, "field 'clBackAirTicket'", ConstraintLayout.class);
    target.tvBackGoto = Utils.findRequiredViewAsType(source, R.id.tv_back_goto, "field 'tvBackGoto'", TextView.class);
    target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", AppCompatImageView.class);
    target.tvBackFlightName = Utils.findRequiredViewAsType(source, R.id.tv_back_flight_name, "field 'tvBackFlightName'", TextView.class);
    target.tvBackArrTime = Utils.findRequiredViewAsType(source, R.id.tv_back_arr_time, "field 'tvBackArrTime'", TextView.class);
    target.tvBackArrName = Utils.findRequiredViewAsType(source, R.id.tv_back_arr_name, "field 'tvBackArrName'", TextView.class);
    target.tvBackDepTime = Utils.findRequiredViewAsType(source, R.id.tv_back_dep_time, "field 'tvBackDepTime'", TextView.class);
    target.tvBackDepName = Utils.findRequiredViewAsType(source, R.id.tv_back_dep_name, "field 'tvBackDepName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local before clearing it lets the method null this.target first, so a
    // re-entrant or repeated call fails the check below.
    AirTicketBookAirTickeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A new bound field needs a matching line
    // in this list and, if clickable, a listener removal below.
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
    target.llTitle = null;
    target.view1 = null;
    target.tvGoto = null;
    target.ivIcon = null;
    target.tvFlightName = null;
    target.tvArrTime = null;
    target.tvArrName = null;
    target.tvDepTime = null;
    target.tvDepName = null;
    target.view2 = null;
    target.tvPerpleTicket = null;
    target.tvChildTicket = null;
    target.clTicketInfo = null;
    target.tvSelectPassenger = null;
    target.tvAddPassenger = null;
    target.rvPassengerName = null;
    target.tvChildTip = null;
    target.rvPassengerDetail = null;
    target.tvContacts = null;
    target.tvName = null;
    target.etName = null;
    target.tvTel = null;
    target.etTel = null;
    target.neScrollview = null;
    target.slRefresh = null;
    target.tvOnline = null;
    target.tvOnlinePrice = null;
    target.tvNumberAndCabin = null;
    target.tvDetail = null;
    target.tvGoPay = null;
    target.clBackAirTicket = null;
    target.tvBackGoto = null;
    target.ivBackIcon = null;
    target.tvBackFlightName = null;
    target.tvBackArrTime = null;
    target.tvBackArrName = null;
    target.tvBackDepTime = null;
    target.tvBackDepName = null;

    // The listeners are removed through the kept references because the activity fields for these
    // views are already null at this point. Dropping the references afterward lets the views be
    // collected.
    backIvView.setOnClickListener(null);
    backIvView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    tvToolbarTitleView.setOnClickListener(null);
    tvToolbarTitleView = null;
    tvAddPassengerView.setOnClickListener(null);
    tvAddPassengerView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
  }
}
