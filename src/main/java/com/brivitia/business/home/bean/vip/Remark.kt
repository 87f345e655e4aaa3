/*
 * Same shape as Label, a non-null color and word, but kept as a separate type.
 */
package com.brivitia.business.home.bean.vip

data class Remark(
    val color: String,
    val word: String
)
