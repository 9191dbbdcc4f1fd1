/*
 * Exposes saving favourite class types to the database as a function value; Function1 is the same
 * type as the arrow form the sibling classes use.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbFavouriteClassType
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesFavouriteClassesClosure1x3(private val db: PerfectGymDb) : Function1<List<DbFavouriteClassType>, Completable> {

    override fun invoke(favouriteClasses: List<DbFavouriteClassType>): Completable {
        return db.saveDbFavouriteClasses(favouriteClasses)
    }
}
