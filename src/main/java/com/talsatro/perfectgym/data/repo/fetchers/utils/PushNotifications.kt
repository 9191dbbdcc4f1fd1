/*
 * Builds a push-notification fetcher to run with a CompanyDataI receiver, handing fetch a
 * timestamp loader, an API request, a saver and an empty list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.CompanyDataI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

fun pushNotifications(
    api: PerfectGymApi,
    db: PerfectGymDb
): CompanyDataI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbPushNotificationsMaxTimestamp,
        api::getPushNotifications,
        db::saveDbPushNotifications,
        emptyList()
    )
}
