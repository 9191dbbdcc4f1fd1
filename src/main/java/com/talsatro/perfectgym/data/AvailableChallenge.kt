/*
 * Describes a challenge open for sign-up, a concrete BaseChallenge variant.
 */
package com.talsatro.perfectgym.data

/**
 * The participant limit is nullable while the count is not, and the sign-up due date stays an
 * unparsed string.
 */
data class AvailableChallenge(override val id: Long,
                              override val name: String,
                              val targetActivityType: String,
                              val targetActivityValue: Int,
                              val durationInDays: Int,
                              val signUpDueDateUtc: String,
                              val participantsLimit: Int?,
                              val participantsCount: Int
) : BaseChallenge()
