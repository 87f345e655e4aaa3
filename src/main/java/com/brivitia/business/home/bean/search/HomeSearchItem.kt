/*
 * Describes one search entry; its Jump type comes from the banner bean package.
 */
package com.brivitia.business.home.bean.search

import com.brivitia.business.home.bean.banner.Jump

data class HomeSearchItem(
    val image: String?,
    val title: String?,
    val type: Int?,
    val jump:Jump?
)
