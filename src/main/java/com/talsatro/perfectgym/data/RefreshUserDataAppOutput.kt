/*
 * Carries the shared stream of user-data refresh results, one for each request.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.ApiResult

import io.reactivex.Observable

data class RefreshUserDataAppOutput(
    val sendRefreshUserDataResultsS: Observable<ApiResult<EmptyResponse>>
)
