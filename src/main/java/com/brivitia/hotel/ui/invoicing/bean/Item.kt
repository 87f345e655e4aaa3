/*
 * A name-value pair shown as one detail row of an invoice entry.
 */
package com.brivitia.hotel.ui.invoicing.bean

import java.io.Serializable

data class Item(val name: String, val value: String) : Serializable
