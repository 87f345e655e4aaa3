/*
 * Holds a card's styling values, all as plain strings, for CardList's backgroundInfo field.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class BackgroundInfo(
    val bg: String,
    val borderApp: String,
    val borderC: String,
    val col: String,
    val iconAll: String,
    val iconOne: String,
    val priceBg: String,
    val priceColor: String,
    val top: String
)
