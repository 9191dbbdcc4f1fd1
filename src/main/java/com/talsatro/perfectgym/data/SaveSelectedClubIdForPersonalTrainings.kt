/*
 * AppCommand carrying a nullable club id for personal trainings.
 */
package com.talsatro.perfectgym.data

data class SaveSelectedClubIdForPersonalTrainings(val clubId: Long?) : AppCommand()
