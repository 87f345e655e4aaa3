/*
 * Immutable pair of a display name and an integer type code.
 */
package com.brivitia.vip.bean.viplife

data class SortType(
    val name: String,
    val type: Int
)
