/*
 * Builds the reactive model behind the list of booked personal trainings. User refresh events,
 * successful booking or cancelling results and changes of the selected company id are merged into
 * one shared trigger that makes the data repo fetch bookings, and the repo's loading flag becomes
 * the busy state. Bookings loaded from the database are joined with clubs and trainers by id,
 * sorted by start time and emitted only when the list changes. Failures from the fetch stream and
 * from the database load are merged into app commands.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.BookedPtAppOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPersonalTrainingBooking
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toInstant

import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.ofType

fun bookedPtAppModel(
    eventS: Observable<AppEvent>,
    tokenS: Observable<Optional<String>>,
    selectedCompanyIds: Observable<Optional<Long>>,
    selectedRemoteAccountS: Observable<Optional<RemoteAccountDetails>>,
    clubsS: Observable<List<DbClub>>,
    trainersS: Observable<List<Trainer>>,
    dataRepo: DataRepo,
    personalTrainingBookingsS: Observable<DbLoadResult<List<DbPersonalTrainingBooking>>>,
    ptBookingResultS: Observable<Optional<FetchDataResult<Long>>>,
    ptCancellingResultS: Observable<Optional<FetchDataResult<Long>>>
): BookedPtAppModelOutput {

    // Only successful results start a new fetch; empty optionals are dropped and failed results
    // are ignored here.
    val trainingBookingSuccessS = ptBookingResultS.filterNotNull().ofType<FetchDataResult.Success<Long>>()
    val trainingCancellingSuccessS = ptCancellingResultS.filterNotNull().ofType<FetchDataResult.Success<Long>>()

    // Only refresh events whose type is personal trainings pass, and the cast gives the
    // star-projected events a single type for mergeArray.
    val refreshPtEventS = eventS
        .ofType<AppEvent.User.Refresh<*>>()
        .filter { it.type is DataType.PersonalTrainings }
        .cast(AppEvent.User.Refresh::class.java)
    val refreshLocationsEventS = eventS
        .ofType<AppEvent.User.Refresh<*>>()
        .filter { it.type is DataType.Trainers }
        .cast(AppEvent.User.Refresh::class.java)
    val refreshFaqEventS = eventS.ofType<AppEvent.User.PersonalTrainings.RefreshTrainings>()

    // Each source is mapped to Unit, so the trigger carries only the moment to fetch;
    // distinctUntilChanged stops an identical company id from fetching again.
    val fetchTriggerS = Observable.mergeArray(
        refreshPtEventS,
        refreshLocationsEventS,
        refreshFaqEventS,
        trainingBookingSuccessS,
        trainingCancellingSuccessS,
        selectedCompanyIds.distinctUntilChanged()
    )
                        .map(::toUnit)
                        .shareEventsForever()

    // Only the remote id of the selected account reaches the repo; with no account the optional is
    // empty.
    val fetchPtUpdateModel = dataRepo.fetchPersonalTrainingBookings(
        tokenS, selectedCompanyIds, selectedRemoteAccountS.map(::toRemoteOptional).shareStatesForever(), fetchTriggerS
    )

    val refreshResultS = fetchPtUpdateModel.streamS

    val isLoadingS = fetchPtUpdateModel.isLoadingS.shareStatesForever()

    val loadPtBookingsResultS = personalTrainingBookingsS.shareStatesForever()

    // Non-success load results never reach this stream, so it keeps its last successful list.
    val bookingsS = loadPtBookingsResultS
        .ofType<DbLoadResult.Success<List<DbPersonalTrainingBooking>>>()
        .map(::toBookings)
        .shareStatesForever()

    // combineLatest emits nothing until bookings, clubs and trainers have each emitted once, then
    // rebuilds the list whenever any one of them changes; distinctUntilChanged drops rebuilt lists
    // that compare equal to the previous one.
    val ptEventsS = Observable.combineLatest(bookingsS, clubsS, trainersS, Function3(::toBookedPersonalTrainings))
                .map(::sortByStartDate)
                .distinctUntilChanged()
                .shareStatesForever()

    // ofType keeps only the Failure values of each stream, so successes never produce a command.
    val appCommandS = composeBookedPtAppCommands(
        refreshResultS.ofType(),
        loadPtBookingsResultS.ofType()
    )

    return BookedPtAppModelOutput(
        output = BookedPtAppOutput(
            upcomingBookedTrainingS = ptEventsS,
            isBusyS = isLoadingS
        ),
        commandS = appCommandS
    )
}

private fun toUnit(it: Any): Unit {
    return Unit
}

/**
 * A null account or a null remote id both give an empty optional.
 */
private fun toRemoteOptional(it: Optional<RemoteAccountDetails>): Optional<Long> {
    return it.value?.remoteId.optional
}

private fun toBookings(it: DbLoadResult.Success<List<DbPersonalTrainingBooking>>) = it.data

private fun toBookedPersonalTrainings(
        bookings: List<DbPersonalTrainingBooking>, clubs: List<DbClub>, trainers: List<Trainer>
): List<BookedPersonalTraining> {
    // A booking whose club or trainer id matches nothing is still kept, with an empty name; with
    // duplicate ids find takes the first match.
    return bookings.map { booking ->
        val club = clubs.find(findClubById(booking))
        val trainer = trainers.find(findTrainerById(booking))
        Triple(booking, club, trainer).toBookedPersonalTraining()
    }
}

/**
 * Order is ascending by start instant; sortedBy is stable, so bookings starting at the same
 * instant keep their input order.
 */
private fun sortByStartDate(it: List<BookedPersonalTraining>) = it.sortedBy { it.startDateTime.toInstant() }

private fun composeBookedPtAppCommands(
    vararg failureS: Observable<Failure>
): Observable<AppCommand> {
    // Failures for which the notify mapping yields no command are dropped by filterNotNull before
    // the cast to AppCommand.
    return Observable.merge(failureS.asIterable())
               .mapToNotifyAppCommandS()
               .filterNotNull()
               .cast(AppCommand::class.java)
               .shareEventsForever()
}

private fun findClubById(booking: DbPersonalTrainingBooking) =
    { club: DbClub -> booking.clubId == club.id }

private fun findTrainerById(booking: DbPersonalTrainingBooking) =
    { trainer: Trainer -> booking.trainerId == trainer.id }

/**
 * A missing booking name, club or trainer becomes an empty string, while a missing trainer photo
 * stays null.
 */
private fun Triple<DbPersonalTrainingBooking, DbClub?, Trainer?>.toBookedPersonalTraining(): BookedPersonalTraining =
    BookedPersonalTraining(
        name = first.name.orEmpty(),
        startDateTime = first.startDate,
        endDateTime = first.endDate,
        clubName = second?.name.orEmpty(),
        bookingId = first.id,
        trainerName = third?.displayName.orEmpty(),
        trainerPhoto = third?.photoUrl
    )
