/*
 * Holds one activity entry with an image, a jump target and a type, all nullable.
 */
package com.brivitia.business.home.bean.activity

data class HomeActivityItem(
    val image: String?,
    val jump: Jump?,
    val type: Int?
)
