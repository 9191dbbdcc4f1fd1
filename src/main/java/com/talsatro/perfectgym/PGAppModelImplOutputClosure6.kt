/*
 * Exposes database.deletePendingOrder as a function object forwarding the String and returning its
 * Completable.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class PGAppModelImplOutputClosure6(
    private val database: PerfectGymDb
) : (String) -> Completable by database::deletePendingOrder
