/*
 * Calls unregisterDeviceForFirebase on the bound api with two strings and returns its Single
 * unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure46(api: PerfectGymApi) : (String, String) -> Single<EmptyResponse> by api::unregisterDeviceForFirebase
