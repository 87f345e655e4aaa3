/*
 * The concrete binding for the name/value line. setItem stores the item and calls invalidateAll,
 * which marks the binding dirty and asks for a rebind. executeBindings clears the flag and writes
 * both texts.
 */
package com.brivitia.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitia.hotel.ui.invoicing.bean.Item;

/**
 * Binds item_item_invoicing: the field's name and value.
 */
public class ItemItemInvoicingBindingImpl extends ItemItemInvoicingBinding {

    private static final int BR_ITEM = 1;

    private boolean dirty = true;

    public ItemItemInvoicingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR_ITEM is refused with false, and mItem stays as it was.
        if (variableId != BR_ITEM) {
            return false;
        }
        setItem((Item) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable Item item) {
        mItem = item;
        // Each set queues a rebind instead of writing the views at once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null item clears both texts rather than leaving values from an earlier item.
        tvName.setText(mItem == null ? null : mItem.getName());
        tvValue.setText(mItem == null ? null : mItem.getValue());
    }
}
