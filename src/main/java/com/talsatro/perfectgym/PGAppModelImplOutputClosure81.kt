/*
 * Passes a string and a nullable Long to the held api's generatePerfectScoreToSLink.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.PerfectScoreToSLink
import io.reactivex.Single

internal class PGAppModelImplOutputClosure81(
    private val api: PerfectGymApi
) : Function2<String, Long?, Single<PerfectScoreToSLink>> by api::generatePerfectScoreToSLink
