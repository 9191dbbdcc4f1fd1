/*
 * Wraps the database's contacts save as a function from a contact list to the Completable it
 * returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbContact
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsContactsClosure1x3(private val db: PerfectGymDb) : (List<DbContact>) -> Completable {
    override fun invoke(contacts: List<DbContact>) = db.saveDbContacts(contacts)
}
