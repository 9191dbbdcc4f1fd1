/*
 * Lets db.saveDbPerfectScoreSettings be passed around as a (DbPerfectScoreSettings) ->
 * Completable, forwarding the settings and returning the database's Completable.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbPerfectScoreSettings
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

class SaveDbPerfectScoreSettings(private val db: PerfectGymDb) : (DbPerfectScoreSettings) -> Completable {

    override fun invoke(p1: DbPerfectScoreSettings): Completable {
        return db.saveDbPerfectScoreSettings(p1)
    }
}
