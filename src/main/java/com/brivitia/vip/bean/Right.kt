/*
 * Describes one right with a title, description, image string and list of extra strings.
 */
package com.brivitia.vip.bean

data class Right(
    val desc: String,
    val image: String,
    val list: List<String>,
    val title: String
)
