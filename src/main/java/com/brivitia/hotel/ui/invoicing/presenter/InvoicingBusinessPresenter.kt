/*
 * Click handlers for invoicing list rows, kept in one process-wide singleton that shares a single
 * adapter reference.
 */
package com.brivitia.hotel.ui.invoicing.presenter

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brivitia.hotel.ui.invoicing.adapter.InvoicingAdapter
import com.brivitia.hotel.ui.invoicing.bean.ListInvoicing

object InvoicingBusinessPresenter {
    /**
     * Must be assigned before clickItem runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInvoicingAdapter: InvoicingAdapter
    fun clickItem(view: View, bean: ListInvoicing, position: Int) {
        mInvoicingAdapter.index = position
        mInvoicingAdapter.notifyDataSetChanged()
    }

    fun clickEdit(view: View, bean: ListInvoicing, position: Int) {
        // Reuses the add route with addInvoicing set to false and passes the row's bean as a
        // Serializable under item.
        ARouter.getInstance().build("/invoicing/add")
            .withBoolean("addInvoicing", false)
            .withSerializable("item", bean)
            .navigation()
    }
}
