/*
 * Bundles two RxJava streams, one emitting lists of upcoming booked trainings and one emitting a
 * busy flag.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class BookedPtAppOutput(val upcomingBookedTrainingS: Observable<List<BookedPersonalTraining>>, val isBusyS: Observable<Boolean>)
