/*
 * Connects the layout to AirTicketCreateOrderActivity: the constructor looks up 24 views and
 * writes them into the activity's fields, then attaches debouncing click listeners to four more
 * views that all call the activity's onViewClicked. Those four are not stored on the activity, so
 * the binding keeps its own references to detach them later. unbind reverses the work once: it
 * nulls the 24 fields and removes the four listeners, and a second call fails because the target
 * reference is already cleared.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

/**
 * Binds the views of AirTicketCreateOrderActivity to its fields and routes their clicks to its handlers; unbind()
 * undoes both.
 */
public class AirTicketCreateOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses its null state to reject a repeated
     * call.
     */
    private AirTicketCreateOrderActivity target;

    /**
     * Click-only views kept here because the activity has no field for them; unbind needs these
     * references to remove their listeners.
     */
    private View ivToolbarLeftView;
    private View cvPayView;
    private View tvDetailsView;
    private View backIvView;

    /**
     * Uses the window's decor view as the search root, so the views can only be found after the
     * activity's content view has been set.
     */
    public AirTicketCreateOrderActivity_ViewBinding(AirTicketCreateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if the id is absent or the view has the wrong
     * class, quoting the field name, so a layout missing any of these ids fails here rather than
     * with a later null field.
     */
    public AirTicketCreateOrderActivity_ViewBinding(final AirTicketCreateOrderActivity target, View source) {
        this.target = target;

        View view;
        // The toolbar image comes from iv_airticket_toolbar, while the click target further down
        // is the separate iv_toolbar_left view.
        target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", AppCompatImageView.class);
        target.tvFlightName = Utils.findRequiredViewAsType(source, R.id.tv_fl_icon, "field 'tvFlightName'", TextView.class);
        target.tvDepTime = Utils.findRequiredViewAsType(source, R.id.tv_dep_time, "field 'tvDepTime'", TextView.class);
        target.tvArrTime = Utils.findRequiredViewAsType(source, R.id.tv_arr_time, "field 'tvArrTime'", TextView.class);
        target.tvDepName = Utils.findRequiredViewAsType(source, R.id.tv_dep_name, "field 'tvDepName'", TextView.class);
        target.tvArrName = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tvArrName'", TextView.class);
        target.tvAdult = Utils.findRequiredViewAsType(source, R.id.tv_adult, "field 'tvAdult'", TextView.class);
        target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNumberCabin = Utils.findRequiredViewAsType(source, R.id.tv_number_cabin, "field 'tvNumberCabin'", TextView.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.clBackAirTicket = Utils.findRequiredViewAsType(source, R.id.cl_back_air_ticket, "field 'clBackAirTicket'", ConstraintLayout.class);
        target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", AppCompatImageView.class);
        target.tvBackFlightName = Utils.findRequiredViewAsType(source, R.id.tv_back_flight_name, "field 'tvBackFlightName'", TextView.class);
        target.tvBackDepTime = Utils.findRequiredViewAsType(source, R.id.tv_back_dep_time, "field 'tvBackDepTime'", TextView.class);
        target.tvBackArrTime = Utils.findRequiredViewAsType(source, R.id.tv_back_arr_time, "field 'tvBackArrTime'", TextView.class);
        target.tvBackDepName = Utils.findRequiredViewAsType(source, R.id.tv_back_dep_name, "field 'tvBackDepName'", TextView.class);
        target.tvBackArrName = Utils.findRequiredViewAsType(source, R.id.tv_back_arr_name, "field 'tvBackArrName'", TextView.class);
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_go_to, "field 'tvGoto'", TextView.class);
        target.tvBackGoto = Utils.findRequiredViewAsType(source, R.id.tv_back_go_to, "field 'tvBackGoto'", TextView.class);
        // Looked up without a type cast because only the click is bound; the quoted text names the
        // handler for the error message.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
        ivToolbarLeftView = view;
        // The debouncing listener drops a click that arrives while an earlier click from any
        // debouncing listener is still waiting for the main thread to re-enable them, so a quick
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so one handler serves all four views and can
                // tell them apart by it.
                target.onViewClicked(p0);
            }
        });
        // The pay card, the details text and the back image below follow the same steps: find,
        // remember, attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cv_pay, "method 'onViewClicked'");
        cvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
        tvDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must run at most once per binding; the target is cleared before any field is touched.
     */
    @Override
    public void unbind() {
        AirTicketCreateOrderActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the layout after
        // unbind.
        target.ivToolbar = null;
        target.tvToolbarTitle = null;
        target.tvToolbarTitleRight = null;
        target.ivIcon = null;
        target.tvFlightName = null;
        target.tvDepTime = null;
        target.tvArrTime = null;
        target.tvDepName = null;
        target.tvArrName = null;
        target.tvAdult = null;
        target.tvChild = null;
        target.tvPrice = null;
        target.tvNumberCabin = null;
        target.tvTimer = null;
        target.rvView = null;
        target.clBackAirTicket = null;
        target.ivBackIcon = null;
        target.tvBackFlightName = null;
        target.tvBackDepTime = null;
        target.tvBackArrTime = null;
        target.tvBackDepName = null;
        target.tvBackArrName = null;
        target.tvGoto = null;
        target.tvBackGoto = null;

        // Removing each listener breaks the view's link to the anonymous listener, which captures
        // the activity; the binding's own reference is then dropped too.
        ivToolbarLeftView.setOnClickListener(null);
        ivToolbarLeftView = null;
        cvPayView.setOnClickListener(null);
        cvPayView = null;
        tvDetailsView.setOnClickListener(null);
        tvDetailsView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
