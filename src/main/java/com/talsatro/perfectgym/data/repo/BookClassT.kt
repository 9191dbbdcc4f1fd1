/*
 * Constructor-filled implementation of BookClassI that pairs the token and class id streams with a
 * trigger stream whose Unit emissions carry no data.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

class BookClassT(
        override val tokenS: Observable<Optional<String>>,
        override val classIdS: Observable<Long>,
        override val triggerS: Observable<Unit>
) : BookClassI
