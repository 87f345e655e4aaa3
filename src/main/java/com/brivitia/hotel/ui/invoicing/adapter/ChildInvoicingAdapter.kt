/*
 * Shows each Item as one data-bound row of item_item_invoicing; InvoicingAdapter creates one of
 * these for every invoice row's nested list.
 */
package com.brivitia.hotel.ui.invoicing.adapter

import com.example.adapter.BaseDataBindingAdapter
import com.brivitia.hotel.R
import com.brivitia.hotel.databinding.ItemItemInvoicingBinding
import com.brivitia.hotel.ui.invoicing.bean.Item

class ChildInvoicingAdapter(list: List<Item>) :
    BaseDataBindingAdapter<ItemItemInvoicingBinding, Item>(R.layout.item_item_invoicing, list) {

    var index = -1

    override fun convert(helper: CommonViewHolder<ItemItemInvoicingBinding>, item: Item?) {
        (helper.commonItemShareDataBinDing).apply {
            this.item = item
            // Applies the new item at once so a recycled row never shows old values.
            executePendingBindings()
        }

    }
}
