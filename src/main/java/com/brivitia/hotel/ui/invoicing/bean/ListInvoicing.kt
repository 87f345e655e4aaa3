/*
 * Serializable invoice entry: category, title ids and labels, detail items, and a mutable type.
 */
package com.brivitia.hotel.ui.invoicing.bean

import java.io.Serializable

data class ListInvoicing(
    val category: Int,
    val categoryDesc: String,
    val items: List<Item>,
    val title: String,
    val titleId: Int,
    var type: Int,
) : Serializable
