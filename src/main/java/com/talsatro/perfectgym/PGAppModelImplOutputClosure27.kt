/*
 * Invoking it passes the Long to db.pushNotificationS, bound at construction, and returns its
 * Observable of a single notification.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbPushNotification
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure27(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<DbPushNotification>>
        by db::pushNotificationS
