/*
 * Each call hands a string and FirebaseDeviceRegistrationParams to
 * updateDeviceRegistrationForFirebase on the api captured at construction, returning its Single of
 * EmptyResponse.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.entitiesendpoint.requests.FirebaseDeviceRegistrationParams
import io.reactivex.Single

internal class PGAppModelImplOutputClosure45(api: PerfectGymApi) : (String, FirebaseDeviceRegistrationParams) -> Single<EmptyResponse> by api::updateDeviceRegistrationForFirebase
