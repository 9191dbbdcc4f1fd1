/*
 * Pairs a start time with a minimum and maximum duration, both kept as strings, for one club.
 */
package com.talsatro.perfectgym.data

data class PersonalTrainingGroupedSlots(
    override val startDateTime: String,
    val minDuration: String,
    val maxDuration: String,
    val clubName: String,
    val clubId: Long
) : WithStartDateTime
