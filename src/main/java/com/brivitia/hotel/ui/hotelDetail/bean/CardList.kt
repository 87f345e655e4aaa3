/*
 * Describes one card offer: its styling, names, prices and buy counts. Prices are kept as strings,
 * while buyNum, isCanBuy and maxNum are integers.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class CardList(
    val backgroundInfo: BackgroundInfo,
    val buyDesc: String,
    val buyNum: Int,
    val buyButtonDesc: String,
    val cardName: String,
    val couponInfo: List<List<CouponInfo>>,
    val couponInfoApp: List<CouponInfoApp>,
    val getChannel: String,
    val giveWay: String,
    val id: String,
    val productImg: String,
    val productName: String,
    val productNum: String,
    val productPrice: String,
    val sellPrice: String,
    val templateId: String,
    val title: String,
    val isCanBuy: Int,
    val maxNum: Int
)
