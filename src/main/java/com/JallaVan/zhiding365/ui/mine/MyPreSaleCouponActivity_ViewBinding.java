/*
 * Fills the two view fields of MyPreSaleCouponActivity from its layout and clears them again on
 * unbind. The one-argument constructor searches from the window's decor view. unbind throws on a
 * second call, since target is then already null.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.google.android.material.tabs.TabLayout;

public class MyPreSaleCouponActivity_ViewBinding implements Unbinder {
    private MyPreSaleCouponActivity target;

    public MyPreSaleCouponActivity_ViewBinding(MyPreSaleCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPreSaleCouponActivity_ViewBinding(MyPreSaleCouponActivity target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout has no view with this id or that view is not a
        // TabLayout.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'slidingTabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MyPreSaleCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewpager = null;
    }
}
