/*
 * Data class implementing CompaniesI, so its equals, hashCode and copy are generated from the
 * token, company ids, remote account id and trigger streams.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import kotlin.Unit

data class CompaniesT(
        override val tokenS: Observable<Optional<String>>,
        override val companiesIdsS: Observable<List<Long>>,
        override val remoteAccountId: Observable<Optional<Long>>,
        override val triggerS: Observable<Unit>
) : CompaniesI
