/*
 * Holds one participant's position and progress, and supplies the id and name fields required by
 * WithStableId and Person; names, photo and completion figures may be null.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

data class ChallengeParticipant(
    override val id: Long,
    val position: Int,
    override val firstName: String?,
    override val lastName: String?,
    val photoUrl: String?,
    val completedInDays: Int?,
    val completionPercentage: Int?
) : WithStableId, Person
