/*
 * Runs once for an AirTicketRefund whose layout is already set, filling each of its view fields by
 * id, with each lookup required and type-checked. Four views also get debounced click listeners.
 * nextTip, remind and backIv all go to onViewClicked(View) with the tapped view, so one handler
 * tells them apart. The toolbar's left area calls the no-argument onViewClicked(). unbind() may
 * run once: it nulls every field set here and detaches all four listeners.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.example.air.widget.StatusBar;

/**
 * Binds the views of AirTicketRefund to its fields and routes their clicks to its handlers; unbind()
 * undoes both.
 */
public class AirTicketRefund_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private AirTicketRefund target;

    /**
     * The four clickable views are held so that unbind() can remove their listeners after the
     * activity's fields are nulled.
     */
    private View nextTipView;
    private View remindView;
    private View backIvView;
    private View ivToolbarLeftView;

    public AirTicketRefund_ViewBinding(AirTicketRefund target) {
        // Uses the decor view as the search root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public AirTicketRefund_ViewBinding(final AirTicketRefund target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field if the id is missing or
        // the view is of another class, so the layout must contain every id bound here.
        target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
        target.departPort = Utils.findRequiredViewAsType(source, R.id.depart_port, "field 'departPort'", TextView.class);
        target.arrPort = Utils.findRequiredViewAsType(source, R.id.arr_port, "field 'arrPort'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.airBuild = Utils.findRequiredViewAsType(source, R.id.air_build, "field 'airBuild'", TextView.class);
        target.require = Utils.findRequiredViewAsType(source, R.id.require, "field 'require'", TextView.class);
        target.airportPrice = Utils.findRequiredViewAsType(source, R.id.airport_price, "field 'airportPrice'", TextView.class);
        target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
        target.airprice = Utils.findRequiredViewAsType(source, R.id.airprice, "field 'airprice'", LinearLayout.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.refundTotal = Utils.findRequiredViewAsType(source, R.id.refund_total, "field 'refundTotal'", TextView.class);
        target.infoRefundPrice = Utils.findRequiredViewAsType(source, R.id.info_refundPrice, "field 'infoRefundPrice'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.neScrollviewHome = Utils.findRequiredViewAsType(source, R.id.ne_scrollview_home, "field 'neScrollviewHome'", NestedScrollView.class);
        target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
        target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
        target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
        target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
        target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", StatusBar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
        target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
        // Looked up and cast separately because this view is also given a listener and stored for
        // unbind().
        view = Utils.findRequiredView(source, R.id.nextTip, "field 'nextTip' and method 'onViewClicked'");
        target.nextTip = Utils.castView(view, R.id.nextTip, "field 'nextTip'", TextView.class);
        nextTipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, which lets the single handler tell nextTip, remind
                // and backIv apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.remind, "field 'remind' and method 'onViewClicked'");
        target.remind = Utils.castView(view, R.id.remind, "field 'remind'", LinearLayout.class);
        remindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
        // This id is bound as a RelativeLayout; changing its type in the layout breaks the cast.
        target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
        ivToolbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other three, this one calls the no-argument overload, so the handler
                // does not get the view.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AirTicketRefund target = this.target;
        // Guards against a second unbind(), which would otherwise find the fields and listeners
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code in the activity that still reads these fields gets null.
        target.ivToolbar = null;
        target.nextTip = null;
        target.remind = null;
        target.departPort = null;
        target.arrPort = null;
        target.time = null;
        target.airBuild = null;
        target.require = null;
        target.airportPrice = null;
        target.refundPrice = null;
        target.airprice = null;
        target.recyclerviewList = null;
        target.refundTotal = null;
        target.infoRefundPrice = null;
        target.ll = null;
        target.neScrollviewHome = null;
        target.ivToolbarLeft = null;
        target.ivToolbarRight = null;
        target.rlIvRight = null;
        target.rlTvRight = null;
        target.baseLayoutToolbar = null;
        target.sb = null;
        target.backIv = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRight = null;
        target.tvToolbarTitleRight = null;

        // Each listener holds the activity, so removing them ends those references along with the
        // stored views.
        nextTipView.setOnClickListener(null);
        nextTipView = null;
        remindView.setOnClickListener(null);
        remindView = null;
        backIvView.setOnClickListener(null);
        backIvView = null;
        ivToolbarLeftView.setOnClickListener(null);
        ivToolbarLeftView = null;
    }
}
