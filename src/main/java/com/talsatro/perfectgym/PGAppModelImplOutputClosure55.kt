/*
 * Forwards a string, a Long and two more strings, in that order, to the bound api's
 * connectOAuth1Service.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure55(api: PerfectGymApi) : (String, Long, String, String) -> Single<ConnectIntegrationResponse> by api::connectOAuth1Service
