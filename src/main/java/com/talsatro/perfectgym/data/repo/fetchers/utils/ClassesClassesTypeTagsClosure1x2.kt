/*
 * Two-argument function delegating to api::getClassesTypeTags, so callers holding only the
 * function type can fetch the type-tag list.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesTypeTag
import io.reactivex.Single

internal class ClassesClassesTypeTagsClosure1x2(
    api: PerfectGymApi
) : Function2<String, Long, Single<List<DbClassesTypeTag>>> by api::getClassesTypeTags
