/*
 * Pairs full class details with a booked personal training that may be null.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.FullClassesDetails

data class PtOverlappingData(
    val classesDetails: FullClassesDetails,
    val bookedPersonalTraining: BookedPersonalTraining?
)
