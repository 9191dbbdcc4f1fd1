/*
 * Holds a code string with its validity given as a relative count of whole seconds.
 */
package com.talsatro.perfectgym.data

data class QrCode(val code: String, val validTimeInSeconds: Int)
