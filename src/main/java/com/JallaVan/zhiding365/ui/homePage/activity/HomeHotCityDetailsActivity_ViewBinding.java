/*
 * Connects the hot-city activity's fields and back-button handler to views in its layout, and
 * releases them again. The one-argument constructor searches the window's decor view, while the
 * two-argument one looks up each id in source, checks its type and throws when a view is absent.
 * unbind is one-shot: it nulls the four fields, detaches the click listener and throws
 * IllegalStateException if called again.
 */
package com.JallaVan.zhiding365.ui.homePage.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class HomeHotCityDetailsActivity_ViewBinding implements Unbinder {
    private HomeHotCityDetailsActivity target;

    /**
     * Held only so unbind can detach the listener from this view.
     */
    private View ivBlackView;

    @UiThread
    public HomeHotCityDetailsActivity_ViewBinding(HomeHotCityDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeHotCityDetailsActivity_ViewBinding(final HomeHotCityDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_black, "field 'ivBlack' and method 'onViewClicked'");
        target.ivBlack = Utils.castView(view, R.id.iv_black, "field 'ivBlack'", RelativeLayout.class);
        ivBlackView = view;
        // Repeated taps in quick succession are suppressed by the debouncing listener, so finish
        // runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.boutiquedetailsBranktitle = Utils.findRequiredViewAsType(source, R.id.boutiquedetails_branktitle, "field 'boutiquedetailsBranktitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeHotCityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so a repeated unbind hits the check above.
        this.target = null;

        target.ivBlack = null;
        target.boutiquedetailsBranktitle = null;
        target.recyclerView = null;
        target.refreshlayout = null;

        // Detaching the listener releases the anonymous class's reference to the activity.
        ivBlackView.setOnClickListener(null);
        ivBlackView = null;
    }
}
