/*
 * Two-argument function whose invoke calls api::getClassesTags with a String and a Long, returning
 * its Single list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesTag
import io.reactivex.Single

internal class ClassesClassesTagsClosure1x2(
    api: PerfectGymApi
) : Function2<String, Long, Single<List<DbClassesTag>>> by api::getClassesTags
