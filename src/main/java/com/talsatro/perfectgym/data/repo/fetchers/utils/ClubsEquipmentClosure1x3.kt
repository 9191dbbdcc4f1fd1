/*
 * Wraps the database's equipment save as a function from an equipment list to the Completable it
 * returns.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbEquipment
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Completable

internal class ClubsEquipmentClosure1x3(private val db: PerfectGymDb) : (List<DbEquipment>) -> Completable {
    override fun invoke(equipment: List<DbEquipment>) = db.saveDbEquipment(equipment)
}
