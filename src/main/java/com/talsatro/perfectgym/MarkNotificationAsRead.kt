/*
 * Forwards a Long to db.markNotificationAsRead behind a (Long) -> Completable function type,
 * returning the database's Completable as is.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

class MarkNotificationAsRead(private val db: PerfectGymDb) : (Long) -> Completable {

    override fun invoke(p1: Long): Completable {
        return db.markNotificationAsRead(p1)
    }
}
