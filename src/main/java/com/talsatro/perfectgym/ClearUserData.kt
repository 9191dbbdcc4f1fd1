/*
 * A parameterless function object whose invoke simply returns the Completable from
 * db.clearUserData unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

class ClearUserData(
        private val db: PerfectGymDb
) : () -> Completable {

    override fun invoke(): Completable {
        return db.clearUserData()
    }
}
