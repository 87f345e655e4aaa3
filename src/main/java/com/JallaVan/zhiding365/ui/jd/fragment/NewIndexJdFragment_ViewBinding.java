/*
 * Binds only the click on a NewIndexJdFragment's search holder, forwarding debounced clicks to
 * target.onViewClicked. No fields are injected, because the fragment looks up its views itself in
 * initHeader. unbind clears the target, throws if it is called a second time, and detaches the
 * listener.
 */
package com.JallaVan.zhiding365.ui.jd.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class NewIndexJdFragment_ViewBinding implements Unbinder {
    private NewIndexJdFragment target;

    private View view7f0906cf;

    public NewIndexJdFragment_ViewBinding(final NewIndexJdFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layout_search_hoder, "method 'onViewClicked'");
        view7f0906cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NewIndexJdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // The view is kept in its own field so that this listener can be removed here.
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
    }
}
