/*
 * Identifies a family member by relation and remote ids, with an optional photo.
 */
package com.talsatro.perfectgym.data

data class FamilyMember(
    val relationId: Long,
    val remoteId: Long,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?
)
