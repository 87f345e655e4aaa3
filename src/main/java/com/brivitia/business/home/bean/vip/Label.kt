/*
 * Pairs a color string with a word; unlike the nullable fields elsewhere, both are non-null.
 */
package com.brivitia.business.home.bean.vip

data class Label(
    val color: String,
    val word: String
)
