/*
 * Wraps db::saveDbClassesParticipants as a one-argument function, so invoke passes the participant
 * list through and returns its Completable.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.db.PerfectGymDb
import io.reactivex.Completable

internal class ClassesClassesParticipantsClosure1x3(
    db: PerfectGymDb
) : Function1<List<DbClassesParticipant>, Completable> by db::saveDbClassesParticipants
