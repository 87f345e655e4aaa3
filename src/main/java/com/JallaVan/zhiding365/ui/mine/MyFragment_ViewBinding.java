/*
 * Connects MyFragment's view fields to the views under a given root and sends clicks on three of
 * those views to the fragment's onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type, and keeps the three clickable views in its own fields. unbind later clears
 * the fragment's fields and detaches those listeners. It must run once, after binding; a second
 * call throws.
 */
package com.JallaVan.zhiding365.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here marks the binding as already
     * released.
     */
    private MyFragment target;

    /**
     * Held only so unbind can remove the listener attached here. The three fields hold ll_header,
     * ll_order and ll_modify, in that order.
     */
    private View view2131296929;
    private View view2131296822;
    private View view2131296820;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        target.tvUnLogin = Utils.findRequiredViewAsType(source, R.id.tv_unLogin, "field 'tvUnLogin'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.ivHg = Utils.findRequiredViewAsType(source, R.id.iv_hg, "field 'ivHg'", AppCompatImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", AppCompatImageView.class);
        // The view is looked up untyped first so the same instance can both fill llHeader and
        // receive a click listener. A missing id makes the lookup throw, with the quoted
        // description in its message.
        view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
        target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        view2131296929 = view;
        // The debouncing listener drops a click that follows another too closely, so one tap
        // reaches onViewClicked once. All three handlers pass the clicked view, which lets
        // onViewClicked tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        view2131296822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_modify has no field on the fragment, so its only reference is kept here, for the
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onViewClicked'");
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // Guards against a second unbind, since the fragment fields below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnLogin = null;
        target.tvName = null;
        target.tvInfo = null;
        target.llLogin = null;
        target.ivHg = null;
        target.ivHeader = null;
        target.llHeader = null;
        target.llOrder = null;

        view2131296929.setOnClickListener(null);
        view2131296929 = null;
        view2131296822.setOnClickListener(null);
        view2131296822 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
    }
}
