/*
 * Connects a SureOrderActivity to the views of its layout. The constructor looks up each view by
 * id, stores it in the matching activity field, and attaches a click listener to six of them; all
 * six forward to the activity's one onViewClicked(View) method. unbind reverses this by nulling
 * the activity fields and detaching those six listeners. It may be called only once per binding,
 * and only by whoever keeps the binding object after construction.
 */
package com.JallaVan.zhiding365.oil.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

/**
 * Holds the target activity and the six clickable views so that unbind can undo exactly what the
 * constructor did.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how a second unbind call is
     * detected.
     */
    private SureOrderActivity target;

    /**
     * These six fields keep the raw views that received listeners. unbind nulls the activity's
     * fields before detaching the listeners, so it needs its own references to reach these views.
     */
    private View ivToolbarLeftClickTarget;
    private View wxSelscterClickTarget;
    private View zfbSelscterClickTarget;
    private View tvMingxiClickTarget;
    private View cvPayClickTarget;
    private View vBgClickTarget;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window. This means it has to run after the activity's layout is set, or the required lookups
     * fail.
     */
    public SureOrderActivity_ViewBinding(SureOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id throws, and the quoted description names the
     * field in the error message. castView and findRequiredViewAsType also fail if the view is not
     * of the stated class, so a layout change that swaps a widget type breaks binding at startup
     * rather than later.
     */
    public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", AppCompatImageView.class);
        // Reused for each view that gets both a field and a click listener, so the same view
        // object can be cast, remembered and given its listener.
        View view;
        // The description names both the field and the method, because a missing view would break
        // both bindings.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "field 'ivToolbarLeft' and method 'onViewClicked'");
        target.ivToolbarLeft = Utils.castView(view, R.id.iv_toolbar_left, "field 'ivToolbarLeft'", RelativeLayout.class);
        ivToolbarLeftClickTarget = view;
        // The debouncing listener drops a click that arrives before its pending re-enable has run
        // on the main thread, so a quick double tap reaches onViewClicked once. The anonymous
        // class captures target, which is why unbind later clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views without a listener are just looked up, cast to the stated class and
        // stored.
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.ivToolbarRight = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_right, "field 'ivToolbarRight'", AppCompatImageView.class);
        target.rlIvRight = Utils.findRequiredViewAsType(source, R.id.rl_iv_right, "field 'rlIvRight'", RelativeLayout.class);
        target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", AppCompatTextView.class);
        target.rlTvRight = Utils.findRequiredViewAsType(source, R.id.rl_tv_right, "field 'rlTvRight'", RelativeLayout.class);
        target.baseLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.base_layout_toolbar, "field 'baseLayoutToolbar'", RelativeLayout.class);
        target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
        // view1 to view7 are stored as plain View with no cast, so any widget class under these
        // ids binds.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.textviewName = Utils.findRequiredViewAsType(source, R.id.textview_name, "field 'textviewName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.textviewOilsize = Utils.findRequiredViewAsType(source, R.id.textview_oilsize, "field 'textviewOilsize'", TextView.class);
        target.tvOilsize = Utils.findRequiredViewAsType(source, R.id.tv_oilsize, "field 'tvOilsize'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.textviewPrice = Utils.findRequiredViewAsType(source, R.id.textview_price, "field 'textviewPrice'", TextView.class);
        target.tvLitre = Utils.findRequiredViewAsType(source, R.id.tv_litre, "field 'tvLitre'", TextView.class);
        target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        target.textviewDiscounts = Utils.findRequiredViewAsType(source, R.id.textview_discounts, "field 'textviewDiscounts'", TextView.class);
        target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
        target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
        target.textviewAward = Utils.findRequiredViewAsType(source, R.id.textview_award, "field 'textviewAward'", TextView.class);
        target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
        target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
        target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
        // The payment radio buttons, the detail text, the pay card, the background view and the
        // toolbar's left area all call the same onViewClicked. The activity has to tell them apart
        // by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.wx_selscter, "field 'wxSelscter' and method 'onViewClicked'");
        target.wxSelscter = Utils.castView(view, R.id.wx_selscter, "field 'wxSelscter'", RadioButton.class);
        wxSelscterClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
        // Second radio button, wired the same way as the first; any exclusive selection between
        // the two is left to the activity's click handling or the layout.
        view = Utils.findRequiredView(source, R.id.zfb_selscter, "field 'zfbSelscter' and method 'onViewClicked'");
        target.zfbSelscter = Utils.castView(view, R.id.zfb_selscter, "field 'zfbSelscter'", RadioButton.class);
        zfbSelscterClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
        target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
        target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        // A TextView that also takes clicks, cast to TextView before its listener is attached.
        view = Utils.findRequiredView(source, R.id.tv_mingxi, "field 'tvMingxi' and method 'onViewClicked'");
        target.tvMingxi = Utils.castView(view, R.id.tv_mingxi, "field 'tvMingxi'", TextView.class);
        tvMingxiClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgUp = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUp'", ImageView.class);
        // The pay card is cast to CardView and also routes its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.cv_pay, "field 'cvPay' and method 'onViewClicked'");
        target.cvPay = Utils.castView(view, R.id.cv_pay, "field 'cvPay'", CardView.class);
        cvPayClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clLayout1 = Utils.findRequiredViewAsType(source, R.id.cl_layout1, "field 'clLayout1'", ConstraintLayout.class);
        // vBg is kept as a plain View with no cast, and the same object serves as both the field
        // and the click target.
        view = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg' and method 'onViewClicked'");
        target.vBg = view;
        vBgClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining popup and detail views are display-only and get no listeners.
        target.tvOnlinePayPop = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_pop, "field 'tvOnlinePayPop'", TextView.class);
        target.tvVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_vip_bottom_discount_pop, "field 'tvVipBottomDiscountPop'", TextView.class);
        target.rlVipBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_vip_bottom_discount_pop, "field 'rlVipBottomDiscountPop'", RelativeLayout.class);
        target.tvCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.tv_coupon_bottom_discount_pop, "field 'tvCouponBottomDiscountPop'", TextView.class);
        target.rlCouponBottomDiscountPop = Utils.findRequiredViewAsType(source, R.id.rl_coupon_bottom_discount_pop, "field 'rlCouponBottomDiscountPop'", RelativeLayout.class);
        // Bound as RelativeLayout; if the layout gives this id another class, the cast throws
        // during binding.
        target.llEveryNightDetail = Utils.findRequiredViewAsType(source, R.id.ll_every_night_detail, "field 'llEveryNightDetail'", RelativeLayout.class);
        target.liter = Utils.findRequiredViewAsType(source, R.id.liter, "field 'liter'", TextView.class);
    }

    @Override
    public void unbind() {
        SureOrderActivity target = this.target;
        // A second call finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so the binding no longer points at the activity, even if a
        // later step throws.
        this.target = null;

        // Nulling each field drops the activity's references into the view hierarchy, so the views
        // can be collected even if the activity object stays reachable.
        target.backIv = null;
        target.ivToolbarLeft = null;
        target.tvToolbarTitle = null;
        target.ivToolbarRight = null;
        target.rlIvRight = null;
        target.tvToolbarRight = null;
        target.rlTvRight = null;
        target.baseLayoutToolbar = null;
        target.textview1 = null;
        target.view1 = null;
        target.textviewName = null;
        target.tvName = null;
        target.view2 = null;
        target.textviewOilsize = null;
        target.tvOilsize = null;
        target.view3 = null;
        target.textviewPrice = null;
        target.tvLitre = null;
        target.textview2 = null;
        target.view4 = null;
        target.textviewDiscounts = null;
        target.tvDiscounts = null;
        target.view5 = null;
        target.textviewAward = null;
        target.tvAward = null;
        target.textview3 = null;
        target.view6 = null;
        target.wxSelscter = null;
        target.llWx = null;
        target.view7 = null;
        target.zfbSelscter = null;
        target.llZfb = null;
        target.textview4 = null;
        target.textview5 = null;
        target.tvAllPrice = null;
        target.tvMingxi = null;
        target.imgUp = null;
        target.cvPay = null;
        target.clLayout1 = null;
        target.vBg = null;
        target.tvOnlinePayPop = null;
        target.tvVipBottomDiscountPop = null;
        target.rlVipBottomDiscountPop = null;
        target.tvCouponBottomDiscountPop = null;
        target.rlCouponBottomDiscountPop = null;
        target.llEveryNightDetail = null;
        target.liter = null;

        // Removing the listeners breaks the view-to-activity link held by each anonymous
        // listener's captured target. The saved click-target references are then dropped too.
        ivToolbarLeftClickTarget.setOnClickListener(null);
        ivToolbarLeftClickTarget = null;
        wxSelscterClickTarget.setOnClickListener(null);
        wxSelscterClickTarget = null;
        zfbSelscterClickTarget.setOnClickListener(null);
        zfbSelscterClickTarget = null;
        tvMingxiClickTarget.setOnClickListener(null);
        tvMingxiClickTarget = null;
        cvPayClickTarget.setOnClickListener(null);
        cvPayClickTarget = null;
        vBgClickTarget.setOnClickListener(null);
        vBgClickTarget = null;
    }
}
