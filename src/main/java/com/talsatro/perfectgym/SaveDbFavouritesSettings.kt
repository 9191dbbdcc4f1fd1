/*
 * Lets db.saveDbFavouritesSettings be passed around as a (DbFavouritesSettings) -> Completable;
 * the settings object reaches the database unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

class SaveDbFavouritesSettings(private val db: PerfectGymDb) : (DbFavouritesSettings) -> Completable {

    override fun invoke(p1: DbFavouritesSettings): Completable {
        return db.saveDbFavouritesSettings(p1)
    }
}
