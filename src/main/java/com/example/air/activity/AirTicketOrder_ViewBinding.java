/*
 * Runs once for an AirTicketOrder after its layout is in place, looking up each widget by id and
 * storing it in the activity's field of the same name. Only the toolbar's left area gets a click
 * handler, so it is the only view this object keeps for itself. unbind() may run once and reverses
 * the constructor: it nulls the fields and detaches the listener.
 */
package com.example.air.activity;

import android.view.View;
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
 * Binds the views of AirTicketOrder to its fields and routes their clicks to its handlers; unbind()
 * undoes both.
 */
public class AirTicketOrder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(), so a null here means the bindings were
     * already cleared.
     */
    private AirTicketOrder target;

    /**
     * Kept so that unbind() can remove the click listener it installs.
     */
    private View ivToolbarLeftView;

    public AirTicketOrder_ViewBinding(AirTicketOrder target) {
        // Searches the whole window from the decor view, so the activity's content must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AirTicketOrder_ViewBinding(final AirTicketOrder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is absent or the view has
        // another type; the quoted description goes into that message.
        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
        target.orderRecyclerviewList = Utils.findRequiredViewAsType(source, R.id.order_recyclerview_list, "field 'orderRecyclerviewList'", RecyclerView.class);
        target.orderSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_swipe_refresh_layout, "field 'orderSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Found and cast in two steps because the same view also receives a listener and is stored
        // for unbind().
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
        target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
        ivToolbarLeftView = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument handler; the clicked view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AirTicketOrder target = this.target;
        // A second unbind() fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.tvToolbarTitle = null;
        target.ivToolbarLeft = null;
        target.baseLayoutToolbar = null;
        target.orderRecyclerviewList = null;
        target.orderSwipeRefreshLayout = null;

        // The listener holds the activity, so detaching it lets the view drop that reference.
        ivToolbarLeftView.setOnClickListener(null);
        ivToolbarLeftView = null;
    }
}
