/*
 * Extends TokenI with bookingIdS, which emits pairs of two Long values.
 */
package com.talsatro.perfectgym.data.repo

import io.reactivex.Observable

import kotlin.Pair

interface CancelClassI : TokenI {
    val bookingIdS: Observable<Pair<Long, Long>>
}
