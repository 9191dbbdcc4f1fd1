/*
 * Data class of a training's club, instructor, type, start date and duration text; equality
 * compares all five fields.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

data class PersonalTrainingGoApiDto(
    val clubId: Long,
    val instructorId: Long,
    val personalTrainingType: Long,
    val startDate: String,
    val duration: String,
)
