/*
 * Binds the AirTicketList activity's views to its fields and sends clicks on seven views to the
 * activity's onViewClicked(View). The constructor looks up each id under the source view and
 * assigns twelve activity fields. It also keeps its own reference to each click target so that
 * unbind can detach the listeners later. unbind clears those fields and listeners, and a second
 * call throws IllegalStateException because target is already null by then.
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

public class AirTicketList_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields are filled. It becomes null after unbind, which marks this
     * binding as cleared.
     */
    private AirTicketList target;

    /**
     * The click-target views are kept here only so unbind can remove their listeners. Apart from
     * the calendar card, they are not fields of the activity.
     */
    private View cvCalendarView;
    private View backIvView;
    private View llRemindView;
    private View llFilterView;
    private View llTimerView;
    private View llPriceView;
    private View ivToolbarLeftView;

    public AirTicketList_ViewBinding(AirTicketList target) {
        // Searches from the window's decor view, so any view in the activity's whole window
        // hierarchy can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AirTicketList_ViewBinding(final AirTicketList target, View source) {
        this.target = target;

        // A required lookup throws if the id is absent or has the wrong type. The quoted text
        // names the field in the error message.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        // An optional lookup leaves the field null when the id is absent, so the activity must
        // null-check ivToolbar and tvToolbarTitleRight.
        target.ivToolbar = Utils.findOptionalViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
        target.tvToolbarTitleRight = Utils.findOptionalViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
        target.recyclerviewCalendar = Utils.findRequiredViewAsType(source, R.id.recyclerview_calendar, "field 'recyclerviewCalendar'", RecyclerView.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mIvTimer = Utils.findRequiredViewAsType(source, R.id.iv_timer, "field 'mIvTimer'", AppCompatImageView.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
        target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'mIvPrice'", AppCompatImageView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);

        // The calendar card is both a field and a click target, so it is found once and then cast
        // for the field.
        View cvCalendarView = Utils.findRequiredView(source, R.id.cv_calendar, "field 'mCvCalendar' and method 'onViewClicked'");
        target.mCvCalendar = Utils.castView(cvCalendarView, R.id.cv_calendar, "field 'mCvCalendar'", CardView.class);
        this.cvCalendarView = cvCalendarView;
        // The debouncing listener drops a quick repeat tap, so a double tap calls onViewClicked
        // once rather than twice.
        cvCalendarView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);

        // This and the views below are click-only, with no activity field. All of them call the
        // same onViewClicked, which has to tell them apart by view id.
        View backIvView = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        this.backIvView = backIvView;
        backIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llRemindView = Utils.findRequiredView(source, R.id.ll_remind, "method 'onViewClicked'");
        this.llRemindView = llRemindView;
        llRemindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llFilterView = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        this.llFilterView = llFilterView;
        llFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llTimerView = Utils.findRequiredView(source, R.id.ll_timer, "method 'onViewClicked'");
        this.llTimerView = llTimerView;
        llTimerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View llPriceView = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        this.llPriceView = llPriceView;
        llPriceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View ivToolbarLeftView = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
        this.ivToolbarLeftView = ivToolbarLeftView;
        ivToolbarLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AirTicketList target = this.target;
        // Guards against a double unbind, since the fields and listeners below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call fails at the guard above.
        this.target = null;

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

        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, so a view that outlives the activity does not keep it alive.
        this.cvCalendarView.setOnClickListener(null);
        this.cvCalendarView = null;
        this.backIvView.setOnClickListener(null);
        this.backIvView = null;
        this.llRemindView.setOnClickListener(null);
        this.llRemindView = null;
        this.llFilterView.setOnClickListener(null);
        this.llFilterView = null;
        this.llTimerView.setOnClickListener(null);
        this.llTimerView = null;
        this.llPriceView.setOnClickListener(null);
        this.llPriceView = null;
        this.ivToolbarLeftView.setOnClickListener(null);
        this.ivToolbarLeftView = null;
    }
}
