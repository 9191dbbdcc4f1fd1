/*
 * Pairs two streams: one says whether login is in progress, the other carries the results of data
 * refreshes.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchDataResult

import io.reactivex.Observable

data class DataAppOutput(
    val loginInProgressS: Observable<Boolean>,
    val refreshDataResultS: Observable<FetchDataResult<Any>>
)
