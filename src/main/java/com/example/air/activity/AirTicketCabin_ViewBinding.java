/*
 * Connects the views and click handlers that AirTicketCabin declares with BindView and OnClick.
 * The constructor finds the five bound views in the source tree and stores them in the activity's
 * fields. It also attaches listeners to three click targets, and all three forward to
 * onViewClicked, which tells them apart by id. unbind detaches everything and can run only once.
 */
package com.example.air.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.air.R;

public class AirTicketCabin_ViewBinding implements Unbinder {
    private AirTicketCabin target;

    private View view2131427486;
    private View view2131428257;
    private View view2131428166;

    public AirTicketCabin_ViewBinding(AirTicketCabin target) {
        // With only the activity given, its window decor view is searched, so the layout must
        // already be in place.
        this(target, target.getWindow().getDecorView());
    }

    public AirTicketCabin_ViewBinding(final AirTicketCabin target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with a message naming the field if the view is absent or of
        // another type.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivToolbar = Utils.findRequiredViewAsType(source, R.id.iv_airticket_toolbar, "field 'ivToolbar'", AppCompatImageView.class);
        target.tvToolbarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title_right, "field 'tvToolbarTitleRight'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerviewList = Utils.findRequiredViewAsType(source, R.id.recyclerview_list, "field 'recyclerviewList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view2131427486 = view;
        // Debouncing listeners ignore rapid repeat taps. Each clicked view is kept in a field so
        // unbind can remove its listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remind, "method 'onViewClicked'");
        view2131428257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Binding iv_toolbar_left is what lets the close branch in AirTicketCabin.onViewClicked
        // fire for that icon.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
        view2131428166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws if called twice, because target is cleared on the first call. It then clears the
        // bound fields and removes all three listeners so no view keeps a reference back to the
        // activity.
        AirTicketCabin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarTitle = null;
        target.ivToolbar = null;
        target.tvToolbarTitleRight = null;
        target.swipeRefreshLayout = null;
        target.recyclerviewList = null;

        view2131427486.setOnClickListener(null);
        view2131427486 = null;
        view2131428257.setOnClickListener(null);
        view2131428257 = null;
        view2131428166.setOnClickListener(null);
        view2131428166 = null;
    }
}
