/*
 * Wraps a single personal trainings link kept as a string.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class PersonalTrainingLinkGoApiDto(
    val personalTrainingsLink: String
)
