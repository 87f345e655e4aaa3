/*
 * Binds the views of PreSellPaySucceedActivity to its fields and hooks three of them, back, again
 * and cancel, to the activity's onViewClicked. The constructor looks up each view by id under a
 * root view, and unbind clears the fields and removes those three listeners. It has to be built
 * after the activity's layout is set and unbound only once.
 */
package com.JallaVan.zhiding365.ui.homehotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

/**
 * ButterKnife Unbinder for PreSellPaySucceedActivity.
 */
public class PreSellPaySucceedActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; the null later signals that the bindings were already cleared.
     */
    private PreSellPaySucceedActivity target;

    /**
     * This field and the two after it keep the clickable views so unbind can detach their
     * listeners.
     */
    private View view2131298561;

    private View view2131298547;

    private View view2131298555;

    public PreSellPaySucceedActivity_ViewBinding(PreSellPaySucceedActivity target) {
        // Searches the whole window from the decor view, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public PreSellPaySucceedActivity_ViewBinding(final PreSellPaySucceedActivity target, View source) {
        this.target = target;

        View view;
        // The back view is typed as AppCompatImageView; if the layout gives another type, castView
        // throws and names the field.
        view = Utils.findRequiredView(source, R.id.odd_succeed_back, "field 'oddSucceedBack' and method 'onViewClicked'");
        target.oddSucceedBack = Utils.castView(view, R.id.odd_succeed_back, "field 'oddSucceedBack'", AppCompatImageView.class);
        this.view2131298561 = view;
        // Clicks are debounced by ButterKnife before doClick forwards them to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A missing id or a wrong view type here throws, and the quoted text names the field.
        target.oddSucceedPrice = Utils.findRequiredViewAsType(source, R.id.odd_succeed_price, "field 'oddSucceedPrice'", TextView.class);
        target.oddSucceedPricedetails = Utils.findRequiredViewAsType(source, R.id.odd_succeed_pricedetails, "field 'oddSucceedPricedetails'", TextView.class);
        target.oddSucceedPay = Utils.findRequiredViewAsType(source, R.id.odd_succeed_pay, "field 'oddSucceedPay'", RelativeLayout.class);
        target.oddSucceedPeople = Utils.findRequiredViewAsType(source, R.id.odd_succeed_people, "field 'oddSucceedPeople'", TextView.class);
        target.oddSucceedTel = Utils.findRequiredViewAsType(source, R.id.odd_succeed_tel, "field 'oddSucceedTel'", TextView.class);
        target.oddSucceedNumber = Utils.findRequiredViewAsType(source, R.id.odd_succeed_number, "field 'oddSucceedNumber'", TextView.class);
        target.oddSucceedVailddata = Utils.findRequiredViewAsType(source, R.id.odd_succeed_vailddata, "field 'oddSucceedVailddata'", TextView.class);
        target.oddSucceedReapPeople = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_people, "field 'oddSucceedReapPeople'", TextView.class);
        target.oddSucceedReapAddress = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_address, "field 'oddSucceedReapAddress'", TextView.class);
        target.oddSucceedReapTel = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap_tel, "field 'oddSucceedReapTel'", TextView.class);
        target.oddSucceedReap = Utils.findRequiredViewAsType(source, R.id.odd_succeed_reap, "field 'oddSucceedReap'", LinearLayout.class);
        target.oddSucceedOrdertime = Utils.findRequiredViewAsType(source, R.id.odd_succeed_ordertime, "field 'oddSucceedOrdertime'", TextView.class);
        target.oddSucceedOrdernumber = Utils.findRequiredViewAsType(source, R.id.odd_succeed_ordernumber, "field 'oddSucceedOrdernumber'", TextView.class);
        target.oddSucceedNestedsl = Utils.findRequiredViewAsType(source, R.id.odd_succeed_nestedsl, "field 'oddSucceedNestedsl'", NestedScrollView.class);
        // The refresh layout is only bound; the activity decides whether it does anything.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The again view and the cancel view share the handler with back, and the activity tells
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.odd_succeed_again, "field 'oddSucceedAgain' and method 'onViewClicked'");
        target.oddSucceedAgain = Utils.castView(view, R.id.odd_succeed_again, "field 'oddSucceedAgain'", TextView.class);
        this.view2131298547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel is the last clickable view; after it every field of the activity has been set.
        view = Utils.findRequiredView(source, R.id.odd_succeed_cancel, "field 'oddSucceedCancel' and method 'onViewClicked'");
        target.oddSucceedCancel = Utils.castView(view, R.id.odd_succeed_cancel, "field 'oddSucceedCancel'", TextView.class);
        this.view2131298555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable while its fields are cleared below.
        PreSellPaySucceedActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of acting on views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the reference first stops this binding from holding the activity.
        this.target = null;

        // Each of the 18 view fields set in the constructor is reset to null here.
        target.oddSucceedBack = null;
        target.oddSucceedPrice = null;
        target.oddSucceedPricedetails = null;
        target.oddSucceedPay = null;
        target.oddSucceedPeople = null;
        target.oddSucceedTel = null;
        target.oddSucceedNumber = null;
        target.oddSucceedVailddata = null;
        target.oddSucceedReapPeople = null;
        target.oddSucceedReapAddress = null;
        target.oddSucceedReapTel = null;
        target.oddSucceedReap = null;
        target.oddSucceedOrdertime = null;
        target.oddSucceedOrdernumber = null;
        target.oddSucceedNestedsl = null;
        target.refreshLayout = null;
        target.oddSucceedAgain = null;
        target.oddSucceedCancel = null;

        // Removing each listener releases the anonymous listener object that holds the activity
        // through target.
        view2131298561.setOnClickListener(null);
        view2131298561 = null;
        view2131298547.setOnClickListener(null);
        view2131298547 = null;
        view2131298555.setOnClickListener(null);
        view2131298555 = null;
    }
}
