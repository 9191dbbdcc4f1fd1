/*
 * Calling this object forwards its Long and Instant arguments to db.familyMembersS, bound at
 * construction, and returns that Observable of member lists.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.data.DbFamilyMember
import com.talsatro.perfectgym.db.PerfectGymDb

import io.reactivex.Observable

import org.threeten.bp.Instant

internal class PGAppModelImplOutputClosure23(db: PerfectGymDb) : (Long, Instant) -> Observable<DbLoadResult<List<DbFamilyMember>>>
by db::familyMembersS
