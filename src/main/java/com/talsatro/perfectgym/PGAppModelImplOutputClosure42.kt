/*
 * Each call passes a string and a Long to the bound api's selectRemoteAccount.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure42(api: PerfectGymApi) : (String, Long) -> Single<EmptyResponse> by api::selectRemoteAccount
