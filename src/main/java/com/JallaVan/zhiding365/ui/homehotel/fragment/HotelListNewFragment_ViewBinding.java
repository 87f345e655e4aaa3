/*
 * Binds HotelListNewFragment's five annotated fields to views found in source by id, checking that
 * each has the expected type, and sets them back to null on unbind.
 */
package com.JallaVan.zhiding365.ui.homehotel.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.JallaVan.zhiding365.widget.StatusBar;

public class HotelListNewFragment_ViewBinding implements Unbinder {

    private HotelListNewFragment target;

    /**
     * findRequiredViewAsType fails when a view id is missing or its view has the wrong class, so
     * the layout must contain all five ids.
     */
    public HotelListNewFragment_ViewBinding(HotelListNewFragment target, View source) {
        this.target = target;
        target.stb = Utils.findRequiredViewAsType(source, R.id.stb,"field 'stb'" , StatusBar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tvTitle'" , TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'recyclerView'" , RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,"field 'refreshLayout'" , SwipeRefreshLayout.class);
        target.neView = Utils.findRequiredViewAsType(source, R.id.ns_view,"field 'neView'" , NestedScrollView.class);

    }

    @Override
    public void unbind() {
        // target is set to null after the first unbind, so a second call throws
        // IllegalStateException.
        HotelListNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.stb = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.neView = null;
    }
}
