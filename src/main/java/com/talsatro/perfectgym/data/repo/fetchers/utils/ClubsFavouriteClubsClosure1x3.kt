/*
 * Wraps the database's favourite-clubs save as a function from a club list to the Completable it
 * returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbFavouriteClub
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsFavouriteClubsClosure1x3(private val db: PerfectGymDb) : (List<DbFavouriteClub>) -> Completable {
    override fun invoke(clubs: List<DbFavouriteClub>) = db.saveDbFavouriteClubs(clubs)
}
