/*
 * Holds one home search block: an optional list of HomeSearchItem entries plus its template id and
 * name.
 */
package com.brivitia.business.home.bean.search

data class HomeSearch(
    val list: List<HomeSearchItem>?,
    val templateId: Int?,
    val templateName: String?
)
