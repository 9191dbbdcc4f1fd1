/*
 * Extends TokenI with a stream that emits class ids as Long values.
 */
package com.talsatro.perfectgym.data.repo

import io.reactivex.Observable

interface BookClassI : TokenI {
    val classIdS: Observable<Long>
}
