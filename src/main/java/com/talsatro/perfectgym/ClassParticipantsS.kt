/*
 * Wraps db.classParticipantsS as a (Long) -> Observable function object; invoke does no work
 * beyond forwarding the Long and returning the database stream.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

class ClassParticipantsS(
        private val db: PerfectGymDb
) : (Long) -> Observable<DbLoadResult<List<DbClassesParticipant>>> {

    override fun invoke(p1: Long): Observable<DbLoadResult<List<DbClassesParticipant>>> {
        return db.classParticipantsS(p1)
    }

}
