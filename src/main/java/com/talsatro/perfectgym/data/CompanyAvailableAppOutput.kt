/*
 * Two boolean streams: whether the selected company is visible in universal, and whether it is
 * active.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class CompanyAvailableAppOutput(
        val isSelectedCompanyVisibleInUniversal: Observable<Boolean>,
        val isSelectedCompanyActive: Observable<Boolean>
)
