/*
 * Pairs a personal training slot with the booked personal training and the class details that
 * overlap it, and either of these may be null.
 */
package com.talsatro.perfectgym.pt.trainer.trainings

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.PersonalTrainingSlot

data class OverlappingInfo(val slot: PersonalTrainingSlot, val overlappingPt: BookedPersonalTraining?, val overlappingClass: FullClassesDetails?)
