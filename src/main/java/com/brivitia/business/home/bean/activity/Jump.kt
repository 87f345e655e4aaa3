/*
 * Holds nullable per-platform jump values for Android, iOS and WeChat, plus a name.
 */
package com.brivitia.business.home.bean.activity

data class Jump(
    val android: String?,
    val ios: String?,
    val name: String?,
    val weChat: String?
)
