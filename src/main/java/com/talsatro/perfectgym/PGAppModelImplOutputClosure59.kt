/*
 * Exposes api.createGoal, bound to the api given at construction, as a Function2 that forwards the
 * String and CreateGoalParam unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.CreateGoalResponse
import io.reactivex.Single

internal class PGAppModelImplOutputClosure59(
    private val api: PerfectGymApi
) : Function2<String, CreateGoalParam, Single<CreateGoalResponse>> by api::createGoal
