/*
 * Exposes the participants load alone for a remote account. It returns the helper's Observable
 * directly, without zip or result mapping, because there is only one source.
 */
package com.talsatro.perfectgym.data.repo.fetchers

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.RemoteAccountI
import com.talsatro.perfectgym.data.repo.fetchers.utils.classesParticipants
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

fun classesParticipantsFetcher(api: PerfectGymApi, db: PerfectGymDb): (RemoteAccountI) -> Observable<FetchDataResult<Unit>> = { remoteAccount ->
    classesParticipants(api, db)(remoteAccount)
}
