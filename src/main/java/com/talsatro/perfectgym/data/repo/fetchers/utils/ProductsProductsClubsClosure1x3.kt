/*
 * Wraps saving product-club rows as a function object; invoking it returns the Completable from
 * saveDbProductsClubs.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbProductClub
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ProductsProductsClubsClosure1x3(
    private val db: PerfectGymDb
) : (List<DbProductClub>) -> Completable {
    /**
     * The list is forwarded as given, so an empty list reaches the database too.
     */
    override operator fun invoke(clubs: List<DbProductClub>) = db.saveDbProductsClubs(clubs)
}
