/*
 * Immutable holder of four string fields for one icon entry.
 */
package com.JallaVan.zhiding365.bean

data class Icon(val desc: String,
                val image: String,
                val number: String,
                val title: String)
