/*
 * Has the same signature and target, api::getClassesTypes, as ClassesClassesTypesClosure1x2;
 * invoke forwards all three arguments and returns its Single.
 */
package com.talsatro.perfectgym.data.repo.fetchers.utils

import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.data.DbClassesType
import io.reactivex.Single

internal class ClassesClassesTypesMultipleCompaniesClosure1x2(
    api: PerfectGymApi
) : Function3<String, Long, Long,
        Single<List<DbClassesType>>> by api::getClassesTypes
