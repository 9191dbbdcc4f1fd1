/*
 * Each call runs onlineJoin on the bound api, yielding a Single of String.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import io.reactivex.Single

internal class PGAppModelImplOutputClosure51(api: PerfectGymApi) : () -> Single<String> by api::onlineJoin
