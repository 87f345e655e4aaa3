/*
 * An abstract binding for one name/value line of an invoice title. The constructor finds the two
 * text views in the root once. The subclass's setItem stores the single nullable Item, and getItem
 * reads it back.
 */
package com.brivitia.hotel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.invoicing.bean.Item;

/**
 * Binding of item_item_invoicing: one field (name and value) of an invoice title.
 */
public abstract class ItemItemInvoicingBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvValue;

    @Nullable
    protected Item mItem;

    protected ItemItemInvoicingBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        tvName = root.findViewById(R.id.tv_name);
        tvValue = root.findViewById(R.id.tv_value);
    }

    public abstract void setItem(@Nullable Item item);

    @Nullable
    public Item getItem() {
        return mItem;
    }
}
