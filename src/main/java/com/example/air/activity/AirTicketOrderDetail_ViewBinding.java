/*
 * Wires AirTicketOrderDetail to its layout: 16 views are looked up only to fill activity fields,
 * and four more also get debouncing click listeners that forward the clicked view to
 * onViewClicked. The binding keeps its own references to those four so unbind can detach their
 * listeners after nulling all 20 activity fields. unbind may run once; the target reference it
 * clears makes a second call throw.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

/**
 * Binds the views of AirTicketOrderDetail to its fields and routes their clicks to its handlers; unbind()
 * undoes both.
 */
public class AirTicketOrderDetail_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor; unbind reads and clears it and treats null as already unbound.
     */
    private AirTicketOrderDetail target;

    /**
     * Plain View copies of the four clickable views, needed because unbind nulls the typed
     * activity fields before removing listeners.
     */
    private View returnCardView;
    private View ivToolbarLeftView;
    private View ticketChangeView;
    private View orderCustomerLlView;

    /**
     * The decor view is the lookup root, so this only succeeds once the activity's content view is
     * in place.
     */
    public AirTicketOrderDetail_ViewBinding(AirTicketOrderDetail target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any missing id or mismatched class throws IllegalStateException naming the field, so the
     * layout and the activity's fields must change together.
     */
    public AirTicketOrderDetail_ViewBinding(final AirTicketOrderDetail target, View source) {
        this.target = target;

        View view;
        // back_iv is bound only as a field here, with no click listener; the toolbar view that
        // takes clicks is iv_toolbar_left below.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
        target.airImg = Utils.findRequiredViewAsType(source, R.id.air_img, "field 'airImg'", AppCompatImageView.class);
        target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", TextView.class);
        target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_status_text, "field 'orderStatusText'", TextView.class);
        target.tvTogo = Utils.findRequiredViewAsType(source, R.id.tv_togo, "field 'tvTogo'", TextView.class);
        target.departTime = Utils.findRequiredViewAsType(source, R.id.depart_time, "field 'departTime'", TextView.class);
        target.departName = Utils.findRequiredViewAsType(source, R.id.depart_name, "field 'departName'", TextView.class);
        target.arrTime = Utils.findRequiredViewAsType(source, R.id.arr_time, "field 'arrTime'", TextView.class);
        target.arrName = Utils.findRequiredViewAsType(source, R.id.arr_name, "field 'arrName'", TextView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
        target.orderNos = Utils.findRequiredViewAsType(source, R.id.order_nos, "field 'orderNos'", TextView.class);
        target.slRefreshHome = Utils.findRequiredViewAsType(source, R.id.sl_refresh_home, "field 'slRefreshHome'", SwipeRefreshLayout.class);
        target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
        // Each clickable view is found once, cast into the typed field, remembered for unbind,
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.return_card, "field 'returnCard' and method 'onViewClicked'");
        target.returnCard = Utils.castView(view, R.id.return_card, "field 'returnCard'", TextView.class);
        returnCardView = view;
        // The debouncing listener ignores a click while an earlier debounced click is still
        // waiting for the main thread, which keeps a quick double tap from reaching the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
        // iv_toolbar_left must be a RelativeLayout in this layout; castView throws if it is any
        // other class.
        target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
        ivToolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ticket_change, "field 'ticketChange' and method 'onViewClicked'");
        target.ticketChange = Utils.castView(view, R.id.ticket_change, "field 'ticketChange'", TextView.class);
        ticketChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The quoted description uses the activity's field name ordercustomerll as written, so
        // error messages refer to that name.
        view = Utils.findRequiredView(source, R.id.order_customer_ll, "field 'ordercustomerll' and method 'onViewClicked'");
        target.ordercustomerll = Utils.castView(view, R.id.order_customer_ll, "field 'ordercustomerll'", LinearLayout.class);
        orderCustomerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls fields first and listeners after, reaching the clickable views through the binding's
     * own references.
     */
    @Override
    public void unbind() {
        AirTicketOrderDetail target = this.target;
        // A repeated call sees the target already cleared by the first and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Twenty fields cleared, matching the twenty set in the constructor.
        target.backIv = null;
        target.tvToolbarTitle = null;
        target.ivToolbarLeft = null;
        target.baseLayoutToolbar = null;
        target.airImg = null;
        target.information = null;
        target.orderStatusText = null;
        target.tvTogo = null;
        target.departTime = null;
        target.departName = null;
        target.arrTime = null;
        target.arrName = null;
        target.recyclerviewList = null;
        target.returnCard = null;
        target.ticketChange = null;
        target.totalMoney = null;
        target.orderNos = null;
        target.ordercustomerll = null;
        target.slRefreshHome = null;
        target.orderPhone = null;

        // Removing the listener drops the view's link to the anonymous object that captures the
        // activity.
        returnCardView.setOnClickListener(null);
        returnCardView = null;
        ivToolbarLeftView.setOnClickListener(null);
        ivToolbarLeftView = null;
        ticketChangeView.setOnClickListener(null);
        ticketChangeView = null;
        orderCustomerLlView.setOnClickListener(null);
        orderCustomerLlView = null;
    }
}
