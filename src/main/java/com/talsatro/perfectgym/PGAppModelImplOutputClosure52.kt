/*
 * Forwards one string to the bound api's verifyEmail, returning a Single of
 * VerifyEmailGoApiResult.Action.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.entitiesendpoint.responses.VerifyEmailGoApiResult
import io.reactivex.Single

internal class PGAppModelImplOutputClosure52(api: PerfectGymApi) : (String) -> Single<VerifyEmailGoApiResult.Action> by api::verifyEmail
