/*
 * Two-argument function delegating invoke to api::getClassesTypesRatingSummaries, bound to the api
 * instance given at construction, and returning its Single list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesTypesRatingSummary
import io.reactivex.Single

internal class ClassesClassesTypesRatingSummariesClosure1x2(
    api: PerfectGymApi
) : Function2<String, Long, Single<List<DbClassesTypesRatingSummary>>> by api::getClassesTypesRatingSummaries
