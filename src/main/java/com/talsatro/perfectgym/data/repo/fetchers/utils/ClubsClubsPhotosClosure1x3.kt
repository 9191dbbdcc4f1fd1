/*
 * Wraps the database's club-photo save as a function from a photo list to the Completable the save
 * returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClubPhoto
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsClubsPhotosClosure1x3(private val db: PerfectGymDb) : (List<DbClubPhoto>) -> Completable {
    override fun invoke(photos: List<DbClubPhoto>) = db.saveDbClubsPhotos(photos)
}
