/*
 * Builds, per challenge dataset, a lambda with a TokenI receiver that passes fetch three steps
 * taken from PerfectGymDb and PerfectGymApi plus an empty list, returning fetch's
 * Observable<FetchDataResult<Unit>>. Nothing runs until the lambda is invoked on a TokenI; api and
 * db are captured when it is built.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.repo.fetch
import com.talsatro.perfectgym.data.repo.TokenI
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Observable

/**
 * Unlike most builders here, the save step is a ChallengesChallengesClosure1x3 wrapping db, not a
 * direct db method reference.
 */
fun challenges(api: PerfectGymApi, db: PerfectGymDb):
        TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbChallengesMaxTimestamp,
        api::getChallenges,
        ChallengesChallengesClosure1x3(db),
        emptyList()
    )
}

/**
 * Attendances, joins, participants and progresses share one pattern: the db max-timestamp loader,
 * the matching api getter and the matching db saver.
 */
fun challengeAttendances(api: PerfectGymApi, db: PerfectGymDb):
        TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbChallengesAttendancesMaxTimestamp,
        api::getChallengesAttendances,
        db::saveDbChallengesAttendances,
        emptyList()
    )
}

fun challengeJoins(api: PerfectGymApi, db: PerfectGymDb):
        TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbChallengesJoinsMaxTimestamp,
        api::getChallengesJoins,
        db::saveDbChallengesJoins,
        emptyList()
    )
}

fun challengeParticipants(api: PerfectGymApi, db: PerfectGymDb):
        TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbChallengesParticipantsMaxTimestamp,
        api::getChallengesParticipants,
        db::saveDbChallengesParticipants,
        emptyList()
    )
}

fun challengeProgresses(api: PerfectGymApi, db: PerfectGymDb):
        TokenI.() -> Observable<FetchDataResult<Unit>> = {
    fetch(
        db::loadDbChallengesProgressesMaxTimestamp,
        api::getChallengesProgresses,
        db::saveDbChallengesProgresses,
        emptyList()
    )
}

/**
 * All three steps are closure objects, the first and third over db and the second over api.
 */
fun challengesTrackingServices(api: PerfectGymApi, db: PerfectGymDb): TokenI.() -> Observable<FetchDataResult<Unit>> =
        {
            fetch(
                ChallengesChallengesTrackingServicesClosure1x1(db),
                ChallengesChallengesTrackingServicesClosure1x2(api),
                ChallengesChallengesTrackingServicesClosure1x3(db),
                emptyList()
            )
        }
