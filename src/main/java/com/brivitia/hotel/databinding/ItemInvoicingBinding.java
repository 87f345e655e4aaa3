/*
 * An abstract data binding for one invoice-title row. The constructor looks up the five views by
 * id from the root once. Four nullable variables (the ListInvoicing, its position, a selected flag
 * and the presenter) are held for the concrete subclass to bind. Subclasses implement the setters,
 * and the getters here only read the protected fields those setters write.
 */
package com.brivitia.hotel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitia.hotel.R;
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing;
import com.brivitia.hotel.ui.invoicing.presenter.InvoicingBusinessPresenter;

/**
 * Binding of item_invoicing: one invoice title row (its title, kind and items), selected or not,
 * with its edit and delete buttons.
 */
public abstract class ItemInvoicingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCategory;

    @Nullable
    protected ListInvoicing mInvoicing;
    /**
     * A boxed Integer used as a flag; ItemInvoicingBindingImpl treats only the value 1 as
     * selected.
     */
    @Nullable
    protected Integer mPosition;
    @Nullable
    protected Integer mIsSelected;
    /**
     * The presenter that receives row and edit clicks in the subclass.
     */
    @Nullable
    protected InvoicingBusinessPresenter mPresenter;

    /**
     * localFieldCount goes straight to ViewDataBinding; ItemInvoicingBindingImpl passes 0 because
     * it observes no fields.
     */
    protected ItemInvoicingBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvDelete = root.findViewById(R.id.tv_delete);
        tvEdit = root.findViewById(R.id.tv_edit);
        tvTitle = root.findViewById(R.id.tv_title);
        tvCategory = root.findViewById(R.id.tv_category);
    }

    public abstract void setInvoicing(@Nullable ListInvoicing invoicing);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setIsSelected(@Nullable Integer isSelected);

    public abstract void setPresenter(@Nullable InvoicingBusinessPresenter presenter);

    @Nullable
    public ListInvoicing getInvoicing() {
        return mInvoicing;
    }

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public Integer getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public InvoicingBusinessPresenter getPresenter() {
        return mPresenter;
    }
}
