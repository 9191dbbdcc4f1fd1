/*
 * Holds a personal training session; startDate stays a String, and duration is in minutes.
 */
package com.talsatro.perfectgym.data

data class PersonalTraining(
        val clubId: Long,
        val trainerId: Long,
        val personalTrainingTypeId: Long,
        val startDate: String,
        val durationInMinutes: Int

)
