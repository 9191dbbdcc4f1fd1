/*
 * Extends RemoteAccountI with a stream that emits lists of company ids.
 */
package com.talsatro.perfectgym.data.repo

import io.reactivex.Observable

interface CompaniesI : RemoteAccountI {
    val companiesIdsS: Observable<List<Long>>
}
