/*
 * Generic in T, but each argument is cast to BookedPersonalTraining, so sorting any other element
 * type throws ClassCastException.
 */
package com.talsatro.perfectgym.home

import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.util.toLocalDateTime

// Orders booked personal trainings by their start time.
class HomeModelClosure<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as BookedPersonalTraining).startDateTime.toLocalDateTime(),
            (b as BookedPersonalTraining).startDateTime.toLocalDateTime()
        )
    }
}
