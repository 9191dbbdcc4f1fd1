/*
 * Wraps the database's URL save as a function from a URL list to the Completable it returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsUrlsClosure1x3(private val db: PerfectGymDb) : (List<DbUrl>) -> Completable {
    override fun invoke(urls: List<DbUrl>) = db.saveDbUrls(urls)
}
