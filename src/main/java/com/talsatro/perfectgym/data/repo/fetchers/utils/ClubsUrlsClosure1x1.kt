/*
 * Exposes the database's URLs max-timestamp query as a (Long) -> Single<Long> function value.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Single

internal class ClubsUrlsClosure1x1(private val db: PerfectGymDb) : (Long) -> Single<Long> {
    override fun invoke(timestamp: Long) = db.loadDbUrlsMaxTimestamp(timestamp)
}
