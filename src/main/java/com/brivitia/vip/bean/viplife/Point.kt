/*
 * Immutable holder of one background image string and five text strings.
 */
package com.brivitia.vip.bean.viplife

data class Point(
    val background: String,
    val text1: String,
    val text2: String,
    val text3: String,
    val text4: String,
    val text5: String
)
