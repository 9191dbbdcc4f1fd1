/*
 * Bundles seven RxJava Observable streams about personal training slots, booking and cancelling
 * into one immutable value.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

/**
 * The result streams wrap FetchDataResult<Long> in Optional, so they may emit an empty value,
 * while progress comes on separate Boolean streams.
 */
data class PtAppOutput(
        val personalTrainingsSlotsS: Observable<List<PersonalTrainingSlot>>,
        val personalTrainingsSlotsOfStartTimeS: Observable<List<PersonalTrainingSlot>>,
        val lastBookingResultS: Observable<Optional<FetchDataResult<Long>>>,
        val lastCancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
        val isPtLoadingInProgressS: Observable<Boolean>,
        val isBookingInProgressS: Observable<Boolean>,
        val isCancellingInProgressS: Observable<Boolean>
)
