/*
 * Exposes the database's query for the highest stored challenge tracking service timestamp as a
 * no-argument function returning Single<Long>.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Single

internal class ChallengesChallengesTrackingServicesClosure1x1(private val db: PerfectGymDb) : () -> Single<Long> {
    override fun invoke(): Single<Long> = db.loadDbChallengesTrackingServicesMaxTimestamp()
}
