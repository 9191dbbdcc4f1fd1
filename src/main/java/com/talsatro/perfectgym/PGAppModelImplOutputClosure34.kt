/*
 * Calling this object forwards the Long to db.loadDbTrainersSkillsInCompany, bound at
 * construction, and returns that Observable of skill lists unchanged.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

internal class PGAppModelImplOutputClosure34(db: PerfectGymDb) : (Long) -> Observable<DbLoadResult<List<DbTrainerSkill>>>
        by db::loadDbTrainersSkillsInCompany
