/*
 * Calling it runs clearDbPendingOrders on the database it wraps.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class PGAppModelImplOutputClosure5(db: PerfectGymDb) : () -> Completable
by db::clearDbPendingOrders
