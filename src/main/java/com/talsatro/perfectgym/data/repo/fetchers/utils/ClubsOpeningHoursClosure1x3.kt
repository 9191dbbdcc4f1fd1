/*
 * Wraps the database's opening-hours save as a function from a list of hours to the Completable it
 * returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbOpeningHours
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsOpeningHoursClosure1x3(private val db: PerfectGymDb) : (List<DbOpeningHours>) -> Completable {
    override fun invoke(hours: List<DbOpeningHours>) = db.saveDbOpeningHours(hours)
}
