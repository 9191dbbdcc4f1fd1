/*
 * Calling it with rate-app dialog settings runs saveRateAppDialogSettings on the wrapped database.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbRateAppDialogSettings
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class PGAppModelImplOutputClosure9(db: PerfectGymDb) : (DbRateAppDialogSettings) -> Completable
by db::saveRateAppDialogSettings
