/*
 * Binds the home fragment's views from an inflated layout and clears them again. The constructor
 * looks up each required view by resource id and stores it on the fragment's fields. unbind nulls
 * those same fields so the fragment no longer holds the views, and it may be called only once per
 * binding. Each field set in the constructor is cleared in unbind, so a field added to one must be
 * added to the other.
 */
package com.JallaVan.zhiding365.ui.homePage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Utils.findRequiredViewAsType fails if an id is missing from source or the view has a
     * different type. The quoted field name is used only in that failure message. The layout must
     * therefore contain all thirteen ids.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SwipeRefreshLayout.class);
        target.llHeadview = Utils.findRequiredViewAsType(source, R.id.ll_headview, "field 'llHeadview'", LinearLayout.class);
        target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
        // mTvName and mHeader are filled from the ll_login_name and ll_login_header ids, so the
        // field names and id names differ here.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.ll_login_name, "field 'mTvName'", TextView.class);
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.ll_login_header, "field 'mHeader'", AppCompatImageView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
        target.llJumpShangQuan = Utils.findRequiredViewAsType(source, R.id.ll_jumpshangquan, "field 'llJumpShangQuan'", LinearLayout.class);
        target.mLlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        target.mRlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    }

    /**
     * Clears the stored target first, so a second call finds null and throws. Then it nulls each
     * view field set by the constructor.
     */
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.srfLayout = null;
        target.llHeadview = null;
        target.llText = null;
        target.tvBanner = null;
        target.mTvName = null;
        target.mHeader = null;
        target.mAddress = null;
        target.tvBusiness = null;
        target.llJumpShangQuan = null;
        target.mLlLogin = null;
        target.mTvSearch = null;
        target.mRlAddress = null;
    }
}
