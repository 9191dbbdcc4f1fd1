/*
 * A one-string function that runs resetPassword on the api it was built with.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EmptyResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure47(api: PerfectGymApi) : (String) -> Single<EmptyResponse> by api::resetPassword
