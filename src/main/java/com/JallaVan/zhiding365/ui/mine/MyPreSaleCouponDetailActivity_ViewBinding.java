/*
 * Fills the view fields of MyPreSaleCouponDetailActivity from its layout and sends clicks on five
 * views to onClicks, which tells them apart by id. Three clickable views, tvOrderNo, tvMore and
 * tvPhone, also fill fields; tvMy and tvCope only get listeners. The view fields below hold all
 * five so that unbind can detach each listener after clearing the activity's fields. A second
 * unbind throws because target is already null.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MyPreSaleCouponDetailActivity_ViewBinding implements Unbinder {
    private MyPreSaleCouponDetailActivity target;

    /**
     * Hold the clickable views for unbind: tvOrderNo, tvMore, tvPhone, tvCope and tvMy, in that
     * order.
     */
    private View view2131300154;
    private View view2131300157;
    private View view2131300160;
    private View view2131300150;
    private View view2131300151;

    public MyPreSaleCouponDetailActivity_ViewBinding(MyPreSaleCouponDetailActivity target) {
        // Searches from the window's decor view, so the views are found only once the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public MyPreSaleCouponDetailActivity_ViewBinding(final MyPreSaleCouponDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, when the id is absent or the view has
        // another type. A layout edit that drops one of these ids therefore fails at bind time.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tvShopPrice, "field 'tvShopPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tvDiscountPrice, "field 'tvDiscountPrice'", TextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tvVipPrice, "field 'tvVipPrice'", TextView.class);
        // tvOrderNo is looked up untyped first so one instance serves as both the field and the
        // click source.
        view = Utils.findRequiredView(source, R.id.tvOrderNo, "field 'tvOrderNo' and method 'onClicks'");
        target.tvOrderNo = Utils.castView(view, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
        view2131300154 = view;
        // The debouncing listener ignores a click that arrives too soon after the previous one, so
        // a double tap triggers one copy or one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvOrderTimer = Utils.findRequiredViewAsType(source, R.id.tvOrderTimer, "field 'tvOrderTimer'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvMore, "field 'tvMore' and method 'onClicks'");
        target.tvMore = Utils.castView(view, R.id.tvMore, "field 'tvMore'", TextView.class);
        view2131300157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tvPayStatus, "field 'tvPayStatus'", TextView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tvPayInfo, "field 'tvPayInfo'", TextView.class);
        // The field name and id differ here: the view with id tvPhone fills mTvPhoneOrPay, whose
        // label the activity switches between pay and dial.
        view = Utils.findRequiredView(source, R.id.tvPhone, "field 'mTvPhoneOrPay' and method 'onClicks'");
        target.mTvPhoneOrPay = Utils.castView(view, R.id.tvPhone, "field 'mTvPhoneOrPay'", TextView.class);
        view2131300160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // tvMy and tvCope have no fields on the activity; their only reference is kept here, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tvMy, "method 'onClicks'");
        view2131300151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCope, "method 'onClicks'");
        view2131300150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyPreSaleCouponDetailActivity target = this.target;
        // Reading target into a local before the check lets the cleared state be tested and then
        // set once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivImage = null;
        target.tvInfo = null;
        target.tvNumber = null;
        target.tvShopPrice = null;
        target.tvDiscountPrice = null;
        target.quantity = null;
        target.tvVipPrice = null;
        target.tvOrderNo = null;
        target.tvOrderTimer = null;
        target.tvMore = null;
        target.tvPayStatus = null;
        target.tvPayInfo = null;
        target.mTvPhoneOrPay = null;

        // Listeners are removed before the references are dropped, so clicks after unbind no
        // longer reach the released activity.
        view2131300154.setOnClickListener(null);
        view2131300154 = null;
        view2131300157.setOnClickListener(null);
        view2131300157 = null;
        view2131300160.setOnClickListener(null);
        view2131300160 = null;
        view2131300151.setOnClickListener(null);
        view2131300151 = null;
        view2131300150.setOnClickListener(null);
        view2131300150 = null;
    }
}
