package com.JallaVan.zhiding365.bean

/**
 * 新的头部icon
 */
data class IconNew(val desc: String,
                val image: String,
                val title: String)
