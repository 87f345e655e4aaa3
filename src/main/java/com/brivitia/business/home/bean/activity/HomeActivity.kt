/*
 * Holds one home activity block with its template, title and items, all nullable.
 */
package com.brivitia.business.home.bean.activity

data class HomeActivity(
    val list: List<HomeActivityItem>?,
    val templateId: Int?,
    val templateName: String?,
    val title: String?
)
