/*
 * Wires a JDFragment to its layout using ButterKnife. The constructor finds each required view in
 * the source view, casts it to the field's type and stores it on the target. It also attaches
 * debounced click listeners to the back button and the search layout, and both listeners forward
 * to target.onViewClicked. Those two clicked views are kept in their own fields so unbind can
 * detach their listeners. unbind clears the target reference, nulls every bound field and removes
 * both listeners.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;
import com.flyco.tablayout.SlidingScaleTabLayout;

public class JDFragment_ViewBinding implements Unbinder {
    private JDFragment target;

    private View view7f090230;
    private View view7f0906ce;

    public JDFragment_ViewBinding(final JDFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if source has no view with this id, and the description string
        // names the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.common_back, "field 'commonBack' and method 'onViewClicked'");
        target.commonBack = Utils.castView(view, R.id.common_back, "field 'commonBack'", ImageView.class);
        // The view is kept here only so unbind can remove this listener later.
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.common_title, "field 'commonTitle'", TextView.class);
        target.commonLine = Utils.findRequiredView(source, R.id.common_line, "field 'commonLine'");
        view = Utils.findRequiredView(source, R.id.layout_search, "field 'layoutSearch' and method 'onViewClicked'");
        target.layoutSearch = Utils.castView(view, R.id.layout_search, "field 'layoutSearch'", ConstraintLayout.class);
        view7f0906ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tableJd = Utils.findRequiredViewAsType(source, R.id.table_jd, "field 'tableJd'", SlidingScaleTabLayout.class);
        target.viewpageJd = Utils.findRequiredViewAsType(source, R.id.viewpage_jd, "field 'viewpageJd'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JDFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBack = null;
        target.commonTitle = null;
        target.commonLine = null;
        target.layoutSearch = null;
        target.tableJd = null;
        target.viewpageJd = null;

        // Listeners are removed after the fields are cleared, so the views no longer call back
        // into the released fragment.
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f0906ce.setOnClickListener(null);
        view7f0906ce = null;
    }
}
