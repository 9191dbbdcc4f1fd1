/*
 * Calls requestAccountDelete on the held api with one string and returns its Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure82(
    private val api: PerfectGymApi
) : (String) -> Single<EmptyResponse> by api::requestAccountDelete
