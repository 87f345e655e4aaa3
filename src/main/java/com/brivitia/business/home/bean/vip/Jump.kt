/*
 * Holds one jump string for each of Android, iOS and weChat, plus a name and an integer isTab, all
 * nullable.
 */
package com.brivitia.business.home.bean.vip

data class Jump(
    val android: String?,
    val ios: String?,
    val isTab: Int?,
    val name: String?,
    val weChat: String?
)
