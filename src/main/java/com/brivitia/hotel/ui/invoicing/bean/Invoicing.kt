/*
 * One page of invoice entries, with paging numbers and total count.
 */
package com.brivitia.hotel.ui.invoicing.bean

data class Invoicing(
    val list: MutableList<ListInvoicing>,
    val page: Int,
    val pageSize: Int,
    val total: Int
)
