/*
 * Exposes api.discoverRemoteAccount as a Function2 object; the String and
 * ApiDiscoverRemoteAccountsParams go through unchanged and the resulting Single is returned as is.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.ApiDiscoverRemoteAccountsParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure66(
    private val api: PerfectGymApi
) : Function2<String, ApiDiscoverRemoteAccountsParams, Single<EmptyResponse>> by api::discoverRemoteAccount
