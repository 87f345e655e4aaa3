/*
 * The concrete binding for the invoice-title row. Each setter stores its value and calls
 * invalidateAll(), which sets the dirty flag and asks for a rebind. executeBindings then clears
 * the flag and pushes every value onto the views at once. setVariable routes values by fixed
 * variable ids, and both click handlers forward to the presenter only when presenter, invoicing
 * and position are all set.
 */
package com.brivitia.hotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing;
import com.brivitia.hotel.ui.invoicing.presenter.InvoicingBusinessPresenter;

/**
 * Binds item_invoicing: the title and its kind, the row marked while selected; a tap on the row
 * selects it and the edit button opens the title for editing, both through the presenter.
 */
public class ItemInvoicingBindingImpl extends ItemInvoicingBinding {

    /**
     * The ids setVariable matches against. Any other id makes setVariable return false, so the
     * caller knows the value was not taken.
     */
    private static final int BR_PRESENTER = 2;
    private static final int BR_INVOICING = 3;
    private static final int BR_IS_SELECTED = 4;
    private static final int BR_POSITION = 5;

    /**
     * Starts true, so hasPendingBindings reports work before the first bind.
     */
    private boolean dirty = true;

    public ItemInvoicingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        root.setTag(null);
        // Set once here rather than on each bind, because it reads the fields at click time and so
        // still sees later setter calls.
        tvEdit.setOnClickListener(v -> {
            if (mPresenter != null && mInvoicing != null && mPosition != null) {
                mPresenter.clickEdit(v, mInvoicing, mPosition);
            }
        });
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
        if (variableId == BR_INVOICING) {
            // Each cast throws ClassCastException if a value of another type arrives under that
            // id.
            setInvoicing((ListInvoicing) variable);
        } else if (variableId == BR_POSITION) {
            setPosition((Integer) variable);
        } else if (variableId == BR_IS_SELECTED) {
            setIsSelected((Integer) variable);
        } else if (variableId == BR_PRESENTER) {
            setPresenter((InvoicingBusinessPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setInvoicing(@Nullable ListInvoicing invoicing) {
        mInvoicing = invoicing;
        invalidateAll();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        mPosition = position;
        invalidateAll();
    }

    @Override
    public void setIsSelected(@Nullable Integer isSelected) {
        mIsSelected = isSelected;
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable InvoicingBusinessPresenter presenter) {
        mPresenter = presenter;
        invalidateAll();
    }

    /**
     * No observable fields are registered (the count is 0), so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are written, so a setter called during binding marks the row
        // dirty again.
        dirty = false;
        tvTitle.setText(mInvoicing == null ? null : mInvoicing.getTitle());
        tvCategory.setText(mInvoicing == null ? null : mInvoicing.getCategoryDesc());
        // Only the value 1 marks the row selected; null, 0 or 2 all leave it unselected, and the
        // null check comes before unboxing.
        getRoot().setSelected(mIsSelected != null && mIsSelected == 1);
        // Set on each bind, as the list adapter sets its own row listener when it makes the row.
        getRoot().setOnClickListener(v -> {
            if (mPresenter != null && mInvoicing != null && mPosition != null) {
                mPresenter.clickItem(v, mInvoicing, mPosition);
            }
        });
    }
}
