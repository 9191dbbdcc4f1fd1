/*
 * Four- and five-item value tuples, beyond what Kotlin's Pair and Triple hold.
 */
package com.talsatro.perfectgym.util

data class Quartet<out A, out B, out C, out D>(val first: A, val second: B, val third: C, val fourth: D)

data class Quintet<out A, out B, out C, out D, out E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)
