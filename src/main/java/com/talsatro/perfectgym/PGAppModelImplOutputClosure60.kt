/*
 * Exposes api.endGoal as a Function2 object forwarding the String and Long and returning its
 * Single.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.EndGoalResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure60(
    private val api: PerfectGymApi
) : Function2<String, Long, Single<EndGoalResponse>> by api::endGoal
