/*
 * Wires AirTicketGoBackActivity to its layout: the constructor looks up 16 views that only fill
 * activity fields, then 10 views that both fill a field and get a debouncing click listener
 * forwarding to onViewClicked. For those 10 the binding also keeps its own View reference, which
 * unbind uses to detach listeners after it has nulled all 26 activity fields. Several views come
 * in left and right pairs, such as lists, refresh layouts, empty views and calendar cards, each
 * bound separately, and two fields use the module's own RecyclerView and HorizontalScrollView
 * subclasses. Unbinding is one-shot: the cleared target makes any later call throw.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;
import com.example.air.utils.AirTIcketGoBackHorizontalScrollView;
import com.example.air.utils.AirTicketGoBackRecyclerView;

/**
 * Binds the views of AirTicketGoBackActivity to its fields and routes their clicks to its handlers; unbind()
 * undoes both.
 */
public class AirTicketGoBackActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind clears it; the null check in unbind depends on this.
     */
    private AirTicketGoBackActivity target;

    /**
     * Duplicates the ten clickable views as plain View references so unbind can still reach them
     * after the activity's typed fields are nulled.
     */
    private View backIvView;
    private View cvNextView;
    private View llRemindView;
    private View recyclerviewCalendarView;
    private View cvCalendarView;
    private View cvRightCalendarView;
    private View llPriceView;
    private View rlScreenView;
    private View rlPriceView;
    private View rlTimeView;

    /**
     * Searches from the window's decor view, so the content view must be set before this
     * constructor runs.
     */
    public AirTicketGoBackActivity_ViewBinding(AirTicketGoBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The 16 type-checked lookups run first and the 10 click bindings after; any missing id or
     * wrong view class throws IllegalStateException here with the quoted field name.
     */
    public AirTicketGoBackActivity_ViewBinding(final AirTicketGoBackActivity target, View source) {
        this.target = target;

        View view;
        target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
        target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
        // recyclerview_right_calendar is bound as a field only, while recyclerview_calendar below
        // also gets a click listener.
        target.recyclerviewRightCalendar = Utils.findRequiredViewAsType(source, R.id.recyclerview_right_calendar, "field 'recyclerviewRightCalendar'", AirTicketGoBackRecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rvRightList = Utils.findRequiredViewAsType(source, R.id.rv_right_list, "field 'rvRightList'", RecyclerView.class);
        target.swipeLeftRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_left_refresh_layout, "field 'swipeLeftRefreshLayout'", SwipeRefreshLayout.class);
        target.swipeRightRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_right_refresh_layout, "field 'swipeRightRefreshLayout'", SwipeRefreshLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvGobackPrice = Utils.findRequiredViewAsType(source, R.id.tv_goback_price, "field 'tvGobackPrice'", TextView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
        target.llLeftEmpty = Utils.findRequiredViewAsType(source, R.id.ll_left_empty, "field 'llLeftEmpty'", LinearLayout.class);
        target.llRightEmpty = Utils.findRequiredViewAsType(source, R.id.ll_right_empty, "field 'llRightEmpty'", LinearLayout.class);
        // The declared class is the module's own scroll view subclass, so the layout must use that
        // class for this id or the type check throws.
        target.horizontalscrollview = Utils.findRequiredViewAsType(source, R.id.horizontalscrollview, "field 'horizontalscrollview'", AirTIcketGoBackHorizontalScrollView.class);
        // Each clickable view is found once as a plain View and then cast, so one lookup serves
        // both the typed field and the listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        // castView checks that the view is an AppCompatImageView; a view of another class in the
        // layout throws instead of being assigned.
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
        backIvView = view;
        // Debouncing listeners share one enabled flag, so a click on any of these views is ignored
        // while a previous debounced click is still waiting for the main thread to re-enable them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each listener hands over the clicked view, letting the single onViewClicked
                // method handle all ten views.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_next, "field 'cvNext' and method 'onViewClicked'");
        target.cvNext = Utils.castView(view, R.id.cv_next, "field 'cvNext'", CardView.class);
        cvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remind, "field 'llRemind' and method 'onViewClicked'");
        target.llRemind = Utils.castView(view, R.id.ll_remind, "field 'llRemind'", LinearLayout.class);
        llRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // recyclerview_calendar gets a click listener on the whole list view in addition to its
        // typed field.
        view = Utils.findRequiredView(source, R.id.recyclerview_calendar, "field 'recyclerviewCalendar' and method 'onViewClicked'");
        target.recyclerviewCalendar = Utils.castView(view, R.id.recyclerview_calendar, "field 'recyclerviewCalendar'", AirTicketGoBackRecyclerView.class);
        recyclerviewCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The left and right calendar cards are bound the same way and route to the same handler.
        view = Utils.findRequiredView(source, R.id.cv_calendar, "field 'cvCalendar' and method 'onViewClicked'");
        target.cvCalendar = Utils.castView(view, R.id.cv_calendar, "field 'cvCalendar'", CardView.class);
        cvCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cv_right_calendar, "field 'cvRightCalendar' and method 'onViewClicked'");
        target.cvRightCalendar = Utils.castView(view, R.id.cv_right_calendar, "field 'cvRightCalendar'", CardView.class);
        cvRightCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
        target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        llPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The screen, price and time rows follow the same find, cast, remember and listen steps.
        view = Utils.findRequiredView(source, R.id.rl_screen, "field 'rlScreen' and method 'onViewClicked'");
        target.rlScreen = Utils.castView(view, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
        rlScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "field 'rlPrice' and method 'onViewClicked'");
        target.rlPrice = Utils.castView(view, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        rlPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'rlTime' and method 'onViewClicked'");
        target.rlTime = Utils.castView(view, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
        rlTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity fields before the listeners; the listeners are reached through the
     * binding's own View references, not the nulled fields.
     */
    @Override
    public void unbind() {
        AirTicketGoBackActivity target = this.target;
        // Rejects a second call: the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // 26 assignments, one for each field set in the constructor, so no bound view stays
        // reachable from the activity.
        target.backIv = null;
        target.ivToolbar = null;
        target.tvToolbarTitle = null;
        target.tvToolbarTitleRight = null;
        target.ivToolbarRight = null;
        target.recyclerviewCalendar = null;
        target.cvCalendar = null;
        target.recyclerviewRightCalendar = null;
        target.cvRightCalendar = null;
        target.rvList = null;
        target.rvRightList = null;
        target.swipeLeftRefreshLayout = null;
        target.swipeRightRefreshLayout = null;
        target.cvNext = null;
        target.rlPrice = null;
        target.rlTime = null;
        target.rlScreen = null;
        target.llRemind = null;
        target.llPrice = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvGobackPrice = null;
        target.rlEmpty = null;
        target.llLeftEmpty = null;
        target.llRightEmpty = null;
        target.horizontalscrollview = null;

        // Detaching the listener removes the anonymous object that captures the activity, then the
        // binding's own reference is dropped.
        backIvView.setOnClickListener(null);
        backIvView = null;
        cvNextView.setOnClickListener(null);
        cvNextView = null;
        llRemindView.setOnClickListener(null);
        llRemindView = null;
        recyclerviewCalendarView.setOnClickListener(null);
        recyclerviewCalendarView = null;
        cvCalendarView.setOnClickListener(null);
        cvCalendarView = null;
        cvRightCalendarView.setOnClickListener(null);
        cvRightCalendarView = null;
        llPriceView.setOnClickListener(null);
        llPriceView = null;
        rlScreenView.setOnClickListener(null);
        rlScreenView = null;
        rlPriceView.setOnClickListener(null);
        rlPriceView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
    }
}
