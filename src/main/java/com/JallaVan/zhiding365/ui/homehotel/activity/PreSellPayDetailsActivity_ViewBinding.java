/*
 * Connects the pre-sale order details screen's views to the fields of PreSellPayDetailsActivity
 * and sends every click it handles to that activity's single onViewClicked method. The constructor
 * looks up each required view by id under a root view and stores it in the target's field. It also
 * keeps the clickable views in its own fields so that unbind can later remove their listeners.
 * Construct it only after the layout is in place, and call unbind once, when the views must be
 * released.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;

/**
 * ButterKnife Unbinder for PreSellPayDetailsActivity: it holds the activity and the clickable
 * views until unbind runs.
 */
public class PreSellPayDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind sets it to null, and a later unbind
     * call fails on that null.
     */
    private PreSellPayDetailsActivity target;

    /**
     * This field and the eight below it each hold one view that got a click listener, so unbind
     * can detach exactly those listeners.
     */
    private View view2131298496;

    private View view2131298494;

    private View view2131298509;

    private View view2131298516;

    private View view2131298507;

    private View view2131298492;

    private View view2131298478;

    private View view2131298513;

    private View view2131298510;

    public PreSellPayDetailsActivity_ViewBinding(PreSellPayDetailsActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PreSellPayDetailsActivity_ViewBinding(final PreSellPayDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted text names the field in the error.
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", StatusBar.class);
        // The lookup and the cast are separate steps because the same view is also kept in a
        // listener field below; the description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.odd_indent_back, "field 'oddIndentBack' and method 'onViewClicked'");
        target.oddIndentBack = Utils.castView(view, R.id.odd_indent_back, "field 'oddIndentBack'", RelativeLayout.class);
        this.view2131298496 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same handler, so the activity must tell them
                // apart by view.getId().
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odd_indent_titile, "field 'oddIndentTitile' and method 'onViewClicked'");
        target.oddIndentTitile = Utils.castView(view, R.id.odd_indent_titile, "field 'oddIndentTitile'", TextView.class);
        this.view2131298509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layouts and text views bound from here on have no listener; the activity only reads
        // them or writes to them.
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
        target.oddIndentImage = Utils.findRequiredViewAsType(source, R.id.odd_indent_image, "field 'oddIndentImage'", ImageView.class);
        target.oddIndentGoodName = Utils.findRequiredViewAsType(source, R.id.odd_indent_good_name, "field 'oddIndentGoodName'", TextView.class);
        target.oddIndentKind = Utils.findRequiredViewAsType(source, R.id.odd_indent_kind, "field 'oddIndentKind'", TextView.class);
        target.oddIndentOrder = Utils.findRequiredViewAsType(source, R.id.odd_indent_order, "field 'oddIndentOrder'", TextView.class);
        target.oddIndentPrice = Utils.findRequiredViewAsType(source, R.id.odd_indent_price, "field 'oddIndentPrice'", TextView.class);
        // The minus and plus views both go to onViewClicked, so any change to the shown number
        // happens there.
        view = Utils.findRequiredView(source, R.id.odd_indent_minus_number_img, "field 'oddIndentMinusNumberImg' and method 'onViewClicked'");
        target.oddIndentMinusNumberImg = Utils.castView(view, R.id.odd_indent_minus_number_img, "field 'oddIndentMinusNumberImg'", RelativeLayout.class);
        this.view2131298492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oddIndentNumber = Utils.findRequiredViewAsType(source, R.id.odd_indent_number, "field 'oddIndentNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.odd_indent_plus_number_img, "field 'oddIndentPlusNumberImg' and method 'onViewClicked'");
        target.oddIndentPlusNumberImg = Utils.castView(view, R.id.odd_indent_plus_number_img, "field 'oddIndentPlusNumberImg'", RelativeLayout.class);
        this.view2131298507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oddIndentPeopleName = Utils.findRequiredViewAsType(source, R.id.odd_indent_people_name, "field 'oddIndentPeopleName'", TextView.class);
        target.oddIndentPeopleTel = Utils.findRequiredViewAsType(source, R.id.odd_indent_people_tel, "field 'oddIndentPeopleTel'", TextView.class);
        target.oddIndentReapName = Utils.findRequiredViewAsType(source, R.id.odd_indent_reap_name, "field 'oddIndentReapName'", TextView.class);
        target.oddIndentReapAddress = Utils.findRequiredViewAsType(source, R.id.odd_indent_reap_address, "field 'oddIndentReapAddress'", TextView.class);
        target.oddIndentReapTel = Utils.findRequiredViewAsType(source, R.id.odd_indent_reap_tel, "field 'oddIndentReapTel'", TextView.class);
        // The name-and-address block is clickable as a whole LinearLayout rather than through its
        // inner text views.
        view = Utils.findRequiredView(source, R.id.odd_indent_name_and_address, "field 'oddIndentNameAndAddress' and method 'onViewClicked'");
        target.oddIndentNameAndAddress = Utils.castView(view, R.id.odd_indent_name_and_address, "field 'oddIndentNameAndAddress'", LinearLayout.class);
        this.view2131298494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", LinearLayout.class);
        // Only bound here; any refresh behaviour is set up by the activity itself.
        target.oddIndentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.odd_indent_refreshLayout, "field 'oddIndentRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.odd_indent_reap, "field 'oddIndentReap' and method 'onViewClicked'");
        target.oddIndentReap = Utils.castView(view, R.id.odd_indent_reap, "field 'oddIndentReap'", LinearLayout.class);
        this.view2131298513 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.oddIndentPayPrice = Utils.findRequiredViewAsType(source, R.id.odd_indent_pay_price, "field 'oddIndentPayPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.odd_indent_reserve, "field 'oddIndentReserve' and method 'onViewClicked'");
        target.oddIndentReserve = Utils.castView(view, R.id.odd_indent_reserve, "field 'oddIndentReserve'", TextView.class);
        this.view2131298516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odd_indent_online, "field 'oddIndentOnline' and method 'onViewClicked'");
        target.oddIndentOnline = Utils.castView(view, R.id.odd_indent_online, "field 'oddIndentOnline'", LinearLayout.class);
        this.view2131298510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // odd_indent_layout is bound for its click only and has no field on the activity, so
        // unbind clears the listener but no target field.
        view = Utils.findRequiredView(source, R.id.odd_indent_layout, "method 'onViewClicked'");
        this.view2131298478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the target fields be cleared after this.target is already null.
        PreSellPayDetailsActivity target = this.target;
        if (target == null) {
            // A second unbind, or unbind after a failed construction, ends here instead of
            // touching views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means this binding no longer keeps the activity alive.
        this.target = null;

        // Each field that the constructor set is reset to null, so the activity holds no view
        // references after unbinding.
        target.statusBar = null;
        target.oddIndentBack = null;
        target.oddIndentTitile = null;
        target.titleLayout = null;
        target.oddIndentImage = null;
        target.oddIndentGoodName = null;
        target.oddIndentKind = null;
        target.oddIndentOrder = null;
        target.oddIndentPrice = null;
        target.oddIndentMinusNumberImg = null;
        target.oddIndentNumber = null;
        target.oddIndentPlusNumberImg = null;
        target.oddIndentPeopleName = null;
        target.oddIndentPeopleTel = null;
        target.oddIndentReapName = null;
        target.oddIndentReapAddress = null;
        target.oddIndentReapTel = null;
        target.oddIndentNameAndAddress = null;
        target.info = null;
        target.oddIndentRefreshLayout = null;
        target.oddIndentReap = null;
        target.oddIndentPayPrice = null;
        target.oddIndentReserve = null;
        target.oddIndentOnline = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // activity through target.
        view2131298496.setOnClickListener(null);
        view2131298496 = null;
        view2131298509.setOnClickListener(null);
        view2131298509 = null;
        view2131298492.setOnClickListener(null);
        view2131298492 = null;
        view2131298507.setOnClickListener(null);
        view2131298507 = null;
        view2131298494.setOnClickListener(null);
        view2131298494 = null;
        view2131298513.setOnClickListener(null);
        view2131298513 = null;
        view2131298516.setOnClickListener(null);
        view2131298516 = null;
        view2131298510.setOnClickListener(null);
        view2131298510 = null;
        // The last listener removed is the one with no matching activity field.
        view2131298478.setOnClickListener(null);
        view2131298478 = null;
    }
}
