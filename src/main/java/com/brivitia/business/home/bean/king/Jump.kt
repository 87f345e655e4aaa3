package com.brivitia.business.home.bean.king

/*
* 金刚跳转解析
* */
data class Jump(
    val android: String?,
    val ios: String?,
    val isTab: Int?,
    val name: String?,
    val weChat: String?
)
