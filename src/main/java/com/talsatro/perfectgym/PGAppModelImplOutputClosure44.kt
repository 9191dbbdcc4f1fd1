/*
 * Calls registerDeviceForFirebase on the bound api with two strings, passing back its
 * RegisterDeviceResponse Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure44(api: PerfectGymApi) : (String, String) -> Single<RegisterDeviceResponse> by api::registerDeviceForFirebase
