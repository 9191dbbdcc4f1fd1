/*
 * Forwards a string and UpdateAccountParams to updateAccount on the api given at construction,
 * returning its Single of UpdateAccountResponse.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.UpdateAccountResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.UpdateAccountParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure41(api: PerfectGymApi) : (String, UpdateAccountParams) -> Single<UpdateAccountResponse> by api::updateAccount
