/*
 * Mirrors HomeSearchItem, but its Jump comes from the vip package, so the two types differ.
 */
package com.brivitia.business.home.bean.topinfo

import com.brivitia.business.home.bean.vip.Jump

data class Icon(
    val image: String?,
    val title: String?,
    val type: Int?,
    val jump: Jump?
)
