/*
 * Groups the RxJava streams that class-related logic exposes for subscribers. They cover booking
 * progress and results, bookings, visits awaiting rating, the active filter, listed, selected and
 * upcoming classes, participants, calendar day sets, loading state and failures.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

import org.threeten.bp.LocalDate

/**
 * Holds streams rather than current values. The selected class and last booking result are wrapped
 * in Optional, so an absent value arrives as an emission rather than a null.
 */
data class ClassesAppOutput(
    val bookingInProgressS: Observable<Boolean>,
    val bookingsS: Observable<List<DbClassBooking>>,
    val classesToRateS: Observable<List<DbClassesVisit>>,
    val currentFilterS: Observable<ClassesFilter>,
    val currentListS: Observable<List<ClassesDetails>>,
    val daysWithClassesS: Observable<Set<LocalDate>>,
    val daysWithBookedClassesS: Observable<Set<LocalDate>>,
    val failureS: Observable<Failure>,
    val isLoadingClassesS: Observable<Boolean>,
    val lastBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
    val selectedClassS: Observable<Optional<FullClassesDetails>>,
    val selectedClassesParticipantsS: Observable<List<DbClassesParticipant>>,
    val upcomingS: Observable<List<FullClassesDetails>>
)
