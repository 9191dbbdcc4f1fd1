/*
 * Calling it with class reminder dialog settings runs saveDbClassReminderSettings on the wrapped
 * database, returning its Completable.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class PGAppModelImplOutputClosure8(db: PerfectGymDb) : (DbClassReminderDialogSettings) -> Completable
by db::saveDbClassReminderSettings
