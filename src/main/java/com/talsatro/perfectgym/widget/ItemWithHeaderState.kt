/*
 * A data class pairing a header string with its text.
 */
package com.talsatro.perfectgym.widget

data class ItemWithHeaderState(val header: String, val text: String)
