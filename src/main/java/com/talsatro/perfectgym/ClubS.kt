/*
 * Adapts db.clubS to a (Long) -> Observable function; the Optional lets the stream report a Long
 * that has no matching DbClub.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.db.PerfectGymDb
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

class ClubS(private val db: PerfectGymDb) : (Long) -> Observable<Optional<DbClub>> {

    override fun invoke(p1: Long): Observable<Optional<DbClub>> {
        return db.clubS(p1)
    }
}
