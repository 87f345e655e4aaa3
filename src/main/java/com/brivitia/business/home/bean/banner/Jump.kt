/*
 * Per-platform jump targets for a banner, with a name and isTab flag.
 */
package com.brivitia.business.home.bean.banner

data class Jump(
    val android: String?,
    val ios: String?,
    val isTab: Int?,
    val name: String?,
    val weChat: String?
)
