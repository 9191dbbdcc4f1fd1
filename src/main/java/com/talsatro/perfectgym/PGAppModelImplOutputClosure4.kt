/*
 * Calling it with an Instant runs clearOutdatedEntities on the database given at construction.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable
import org.threeten.bp.Instant

internal class PGAppModelImplOutputClosure4(db: PerfectGymDb) : (Instant) -> Completable
by db::clearOutdatedEntities
