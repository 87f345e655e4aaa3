/*
 * Binds the RecyclerView with id rv into the phone-list activity's rv field, and clears that field
 * again on unbind.
 */
package com.brivitia.hotel.ui.recharge.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivitia.hotel.R;

public class RechargePhoneListActivity_ViewBinding implements Unbinder {
    private RechargePhoneListActivity target;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set when
     * this runs.
     */
    public RechargePhoneListActivity_ViewBinding(RechargePhoneListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RechargePhoneListActivity_ViewBinding(RechargePhoneListActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RechargePhoneListActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
    }
}
