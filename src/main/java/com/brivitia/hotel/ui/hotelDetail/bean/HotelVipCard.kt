/*
 * Pairs a list of CardList entries with one reduceTitle string.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class HotelVipCard(
    val list: List<CardList>,
    val reduceTitle: String
)
