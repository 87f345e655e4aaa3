/*
 * Carries one hotel row's data, all as Strings, including the prices and coordinates. The adapter
 * reads its prices, score and tags.
 */
package com.brivitia.hotel.ui.hotel_activity.bean

data class HotelActivityItem(
    val city: String,
    val discountPrice: String,
    val distance: String,
    val hotelId: String,
    val hotelName: String,
    val image: String,
    val lat: String,
    val lon: String,
    val originPrice: String,
    val price: String,
    val satisfaction: String,
    val score: String,
    val tags: Tags
)
