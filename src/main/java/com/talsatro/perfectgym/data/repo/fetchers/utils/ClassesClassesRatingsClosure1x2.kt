/*
 * Three-argument function bound to api::getClassesRatings; the second argument may be null and is
 * passed on unchanged.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesRating
import io.reactivex.Single

internal class ClassesClassesRatingsClosure1x2(
    api: PerfectGymApi
) : Function3<String, Long?, Long, Single<List<DbClassesRating>>> by api::getClassesRatings
