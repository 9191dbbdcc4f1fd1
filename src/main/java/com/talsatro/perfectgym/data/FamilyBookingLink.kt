/*
 * A data class around one URL, typed apart from the other link holders.
 */
package com.talsatro.perfectgym.data

data class FamilyBookingLink(val url: String)
