/*
 * Binds each ListInvoicing to an item_invoicing row with a nested ChildInvoicingAdapter for its
 * items, and hands row events to the InvoicingBusinessPresenter object; index holds the selected
 * position.
 */
package com.brivitia.hotel.ui.invoicing.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.adapter.BaseDataBindingAdapter
import com.brivitia.hotel.R
import com.brivitia.hotel.databinding.ItemInvoicingBinding
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing
import com.brivitia.hotel.ui.invoicing.presenter.InvoicingBusinessPresenter

class InvoicingAdapter(list: List<ListInvoicing>) :
    BaseDataBindingAdapter<ItemInvoicingBinding, ListInvoicing>(R.layout.item_invoicing, list) {

    var index = -1

    override fun convert(helper: CommonViewHolder<ItemInvoicingBinding>, item: ListInvoicing?) {
        (helper.commonItemShareDataBinDing).apply {
            this.position = helper.adapterPosition
            this.invoicing = item
            // Each bind stores this adapter in the presenter object, so the presenter can reach it
            // later.
            InvoicingBusinessPresenter.mInvoicingAdapter = this@InvoicingAdapter
            presenter = InvoicingBusinessPresenter
            // With index 2 only the row at position 2 gets 1; the default -1 marks no row.
            isSelected = if (index == helper.adapterPosition) 1 else 0
            helper.getView<RecyclerView>(R.id.recyclerView).adapter =
                item?.items?.let { ChildInvoicingAdapter(it) }
            executePendingBindings()
            helper.addOnClickListener(R.id.tv_delete)
        }
    }
}
