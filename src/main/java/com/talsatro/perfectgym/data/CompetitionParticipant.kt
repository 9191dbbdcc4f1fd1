/*
 * Immutable participant entry with a ranking position, nullable names and photo URL, and an
 * integer activity value.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.WithStableId

/**
 * The overridden id and name properties satisfy WithStableId and Person.
 */
data class CompetitionParticipant(override val id: Long,
                                  val position: Int,
                                  override val firstName: String?,
                                  override val lastName: String?,
                                  val photoUrl: String?,
                                  val activityValue: Int) : WithStableId, Person
