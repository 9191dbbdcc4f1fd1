/*
 * Holds the user and training names that State keeps for a classes overlap.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

data class ClassesOverlappingData(val userName: String, val trainingName: String)
