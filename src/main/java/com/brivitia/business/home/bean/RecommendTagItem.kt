/*
 * Holds one serializable recommendation tag with id, title, client and type codes.
 */
package com.brivitia.business.home.bean

import java.io.Serializable

data class RecommendTagItem(
    val client: Int,
    val id: Int,
    val title: String,
    val type: Int
): Serializable
