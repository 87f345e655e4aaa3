/*
 * Holds one list entry's image, title, labels and jump target; every field may be null.
 */
package com.brivitia.business.home.bean.vip

data class HomeVipItem(
    val image: String?,
    val label: List<Label>?,
    val title: String?,
    val jump:Jump?
)
