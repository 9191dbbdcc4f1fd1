/*
 * Wraps a stream that emits the current list of stored family members.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FamilyMembersAppOutput(
    val familyMembersS: Observable<List<DbFamilyMember>>
)
