/*
 * Exposes database.saveDbPendingOrders as a one-argument function object; invoking it forwards the
 * list of DbPendingOrder and returns its Completable.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbPendingOrder
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class PGAppModelImplOutputClosure7(
    private val database: PerfectGymDb
) : (List<DbPendingOrder>) -> Completable by database::saveDbPendingOrders
