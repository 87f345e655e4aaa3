/*
 * Holds two non-null poster strings, one named hotel and one refuel.
 */
package com.brivitia.vip.bean

data class Poster(
    val hotel: String,
    val refuel: String
)
