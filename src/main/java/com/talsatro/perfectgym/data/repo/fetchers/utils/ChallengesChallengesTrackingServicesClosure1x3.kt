/*
 * Exposes the database's save of challenge tracking services as a function value that takes the
 * list and hands back the database's Completable unchanged.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbChallengeTrackingService
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ChallengesChallengesTrackingServicesClosure1x3(private val db: PerfectGymDb) : (List<DbChallengeTrackingService>) -> Completable {
    override fun invoke(services: List<DbChallengeTrackingService>): Completable = db.saveDbChallengesTrackingServices(services)
}
