/*
 * Forwards a string, a Long and a string, in that order, to connectOAuth2Service on the bound api.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.ConnectIntegrationResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure56(api: PerfectGymApi) : (String, Long, String) -> Single<ConnectIntegrationResponse> by api::connectOAuth2Service
