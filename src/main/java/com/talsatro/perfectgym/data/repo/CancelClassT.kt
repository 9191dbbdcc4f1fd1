/*
 * Implements CancelClassI by storing the token stream, the stream of Long pairs and the Unit
 * trigger stream that are passed to its constructor.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Pair
import kotlin.Unit

class CancelClassT(
        override val tokenS: Observable<Optional<String>>,
        override val bookingIdS: Observable<Pair<Long, Long>>,
        override val triggerS: Observable<Unit>
) : CancelClassI
