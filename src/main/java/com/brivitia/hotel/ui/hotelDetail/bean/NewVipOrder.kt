/*
 * Holds one order record; every field except the nested resCardDTO is a String, so the amounts and
 * times have no numeric or date type.
 */
package com.brivitia.hotel.ui.hotelDetail.bean

data class NewVipOrder(
    val createTime: String,
    val orderAmount: String,
    val orderNo: String,
    val orderStatus: String,
    val orderSubAmount: String,
    val orderSubNo: String,
    val preferentialAmount: String,
    val resCardDTO: ResCardDTO,
    val supplierId: String,
    val supplierName: String,
    val timeExpire: String,
    val totalAmount: String,
)
