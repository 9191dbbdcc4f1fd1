/*
 * Forwards a string and two Longs, in order, to getAllPersonalTrainings on the held api, yielding
 * a list.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.PersonalTraining
import io.reactivex.Single

internal class PGAppModelImplOutputClosure80(
    private val api: PerfectGymApi
) : Function3<String, Long, Long, Single<List<PersonalTraining>>> by api::getAllPersonalTrainings
