/*
 * Same shape as SortType: a name string plus an integer type code.
 */
package com.brivitia.vip.bean.viplife

data class Type(
    val name: String,
    val type: Int
)
