/*
 * Each call passes a string, a Long and a Boolean to the bound api's updateActivityConfiguration.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure58(api: PerfectGymApi) : (String, Long, Boolean) -> Single<EmptyResponse> by api::updateActivityConfiguration
