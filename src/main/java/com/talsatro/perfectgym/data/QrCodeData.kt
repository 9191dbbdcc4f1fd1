/*
 * Holds a code string with validity as an absolute threetenbp Instant, plus an emergency flag.
 */
package com.talsatro.perfectgym.data

import org.threeten.bp.Instant

data class QrCodeData(val code: String, val endOfValidity: Instant, val emergency: Boolean)
