/*
 * Wraps the database's opening-hours-exceptions save as a function from a list of exceptions to
 * the Completable the save returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbOpeningHoursExceptions
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsOpeningHoursExceptionsClosure1x3(private val db: PerfectGymDb) : (List<DbOpeningHoursExceptions>) -> Completable {
    override fun invoke(exceptions: List<DbOpeningHoursExceptions>) = db.saveDbOpeningHoursExceptions(exceptions)
}
