/*
 * Wraps db.clearMembershipData as a no-argument function that returns the database's Completable,
 * adding nothing.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

class ClearMembershipData(
        private val db: PerfectGymDb
) : () -> Completable {

    override fun invoke(): Completable {
        return db.clearMembershipData()
    }
}
