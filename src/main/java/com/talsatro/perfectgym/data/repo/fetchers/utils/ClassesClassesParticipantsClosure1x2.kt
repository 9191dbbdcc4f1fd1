/*
 * Implements a three-argument function type by delegating invoke to the api instance's
 * getClassesParticipants, bound once at construction.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesParticipant
import io.reactivex.Single

internal class ClassesClassesParticipantsClosure1x2(
    api: PerfectGymApi
) : Function3<String, Long?, Long, Single<List<DbClassesParticipant>>> by api::getClassesParticipants
