/*
 * Extends RemoteAccountI with a stream that emits one company id per item, wrapped in Optional.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

interface CompanyDataI : RemoteAccountI {
    val companyIdS: Observable<Optional<Long>>
}
