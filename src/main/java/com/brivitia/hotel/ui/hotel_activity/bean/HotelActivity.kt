/*
 * Holds an activity's title, description, image, total count and hotel list.
 */
package com.brivitia.hotel.ui.hotel_activity.bean

data class HotelActivity(
    val description: String,
    val img: String,
    val list: List<HotelActivityItem>,
    val title: String,
    val totalNum: Int
)
