/*
 * Binds the main fragment's image view and routes taps on the iv_button view to onViewClicked
 * through a debouncing listener. unbind clears the image field and the listener, and it throws if
 * called twice.
 */
package com.JallaVan.zhiding365.ui.homehotel;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.JallaVan.zhiding365.R;

public class MainFragment_ViewBinding implements Unbinder {

    private MainFragment target;

    /**
     * Kept so unbind can remove the click listener it set on this view.
     */
    private View ivButton;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;
        target.mainHome = Utils.findRequiredViewAsType(source, R.id.main_home, "field 'mainHome'", ImageView.class);
        ivButton = Utils.findRequiredView(source, R.id.iv_button, "method 'onViewClicked'");
        // DebouncingOnClickListener passes each tap to doClick, which forwards it to the fragment.
        ivButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainHome = null;

        // The listener is removed before the reference is dropped, so later taps no longer reach
        // the fragment.
        ivButton.setOnClickListener(null);
        ivButton = null;
    }
}
