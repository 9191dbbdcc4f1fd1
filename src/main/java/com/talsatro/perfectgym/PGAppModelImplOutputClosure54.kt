/*
 * Passes a string and a Long to getRequestTokenForOAuth1Service on the bound api, returning its
 * Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.RequestTokenResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure54(api: PerfectGymApi) : (String, Long) -> Single<RequestTokenResponse> by api::getRequestTokenForOAuth1Service
