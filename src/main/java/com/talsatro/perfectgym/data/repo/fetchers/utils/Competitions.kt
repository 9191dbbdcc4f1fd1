/*
 * Builds six deferred sync steps for competition data. Each is a lambda that, when run with a
 * TokenI receiver, passes the shared fetch helper three method references (a database
 * max-timestamp loader, an API getter and a database saver) plus an empty list, and returns
 * fetch's Observable of FetchDataResult<Unit>. Nothing runs until a returned lambda is invoked.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * The lambda captures api and db, so calling competitions makes no request; each invocation of the
 * result calls fetch again and gets a new Observable.
 */
internal fun competitions(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsMaxTimestamp,
            api::getCompetitions,
            db::saveDbCompetitions,
            emptyList()
    )
}

/**
 * Same shape as competitions; only the three references differ, and they must stay matched to one
 * data kind.
 */
internal fun competitionsAttendances(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsAttendancesMaxTimestamp,
            api::getCompetitionsAttendances,
            db::saveDbCompetitionsAttendances,
            emptyList()
    )
}

internal fun competitionsJoins(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsJoinsMaxTimestamp,
            api::getCompetitionsJoins,
            db::saveDbCompetitionsJoins,
            emptyList()
    )
}

internal fun competitionParticipants(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsParticipantsMaxTimestamp,
            api::getCompetitionsParticipants,
            db::saveDbCompetitionsParticipants,
            emptyList()
    )
}

internal fun competitionProgresses(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsProgressesMaxTimestamp,
            api::getCompetitionsProgresses,
            db::saveDbCompetitionsProgresses,
            emptyList()
    )
}

/**
 * The last argument is an empty list here, as in every builder above.
 */
internal fun competitionTrackingServices(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
            db::loadDbCompetitionsTrackingServicesMaxTimestamp,
            api::getCompetitionsTrackingServices,
            db::saveDbCompetitionsTrackingServices,
            emptyList()
    )
}
