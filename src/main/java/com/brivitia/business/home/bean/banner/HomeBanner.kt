/*
 * Wraps a nullable banner item list with its template id and name.
 */
package com.brivitia.business.home.bean.banner

data class HomeBanner(
    val list: List<BannerItem>?,
    val templateId: Int?,
    val templateName: String?
)
