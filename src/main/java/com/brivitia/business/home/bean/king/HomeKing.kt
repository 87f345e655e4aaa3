package com.brivitia.business.home.bean.king

/*
* 首页金刚区-bean类
* */
data class HomeKing(
    val list: List<HomeKingItem>?,
    val templateId: Int?,
    val templateName: String?
)
