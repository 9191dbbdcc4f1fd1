/*
 * Builds the reactive model behind the personal-training screen from user events, the auth token
 * and the selected club. The selected club drives the trainer, training-type and product lookups.
 * The chosen trainer within that club, combined with the token, drives the trainings request,
 * which getPersonalTrainings splits into success and failure streams. Trainings are joined with
 * their types and trainers, kept only when their product is available in the club, and narrowed to
 * the selected start time. composePtAppOutput bundles the UI streams, and composeAppCommands
 * merges every load failure into one command stream.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.appresult.ApiResult
import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AvailableProduct
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbPersonalTrainingType
import com.talsatro.perfectgym.data.PersonalTraining
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.data.PtAppOutput
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.data.repo.DataRepo
import com.talsatro.perfectgym.entitiesendpoint.requests.BookPersonalTrainingParams
import com.talsatro.perfectgym.entitiesendpoint.requests.CancelPersonalTrainingParams
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import java.util.concurrent.TimeUnit

/**
 * Only wires streams together; the lookups and API calls run only when the returned streams are
 * subscribed. The lookups are injected as functions, so each one can be swapped for a fake.
 */
fun personalTrainingsAppModel(
    eventS: Observable<AppEvent>,
    dataRepo: DataRepo,
    tokenS: Observable<Optional<String>>,
    selectedClubS: Observable<Optional<DbClub>>,
    apiGetPersonalTrainingS: (token: String, instructorId: Long, clubId: Long) -> Single<List<PersonalTraining>>,
    personalTrainingTypesS: (companyId: Long) -> Observable<DbLoadResult<List<DbPersonalTrainingType>>>,
    trainersForClubS: (clubId: Long) -> Observable<DbLoadResult<List<Trainer>>>,
    availableProductsInClubS: (clubId: Long) -> Observable<DbLoadResult<List<AvailableProduct>>>,
    scheduler: Scheduler
): PtAppModelOutput {

    // distinctUntilChanged keeps a repeated choice of the same trainer from emitting again, so it
    // does not trigger a new trainings request.
    val chosenTrainerS = eventS.ofType<AppEvent.User.Trainers.PtChooseTrainerDetails>()
        .map { it.trainerId }
        .distinctUntilChanged()
        .shareStatesForever()

    // Each Book event becomes one request object. It is shared as an event, not a state, so a late
    // subscriber does not replay an old booking.
    val bookingRequestS = eventS.ofType<AppEvent.User.PersonalTrainings.Book>()
        .map { BookPersonalTrainingParams(it.clubId, it.instructorId, it.personalTrainingTypeId, it.startDate) }
        .shareEventsForever()

    // One Unit signal per booking request, handed to bookPt alongside the requests themselves.
    val bookingRequestDoneS = bookingRequestS
        .map { }

    // The result exposes streamS and isLoadingS, which feed the booking result and the progress
    // flag below.
    val bookingLoadResultS = dataRepo.bookPt(tokenS, bookingRequestS, bookingRequestDoneS)

    // startWithNull gives the result stream a value before any booking has finished.
    val bookingResultS = bookingLoadResultS
        .streamS
        .startWithNull()
        .shareStatesForever()

    // Starts as false, so the UI shows no progress until the first booking request.
    val isBookingRequestInProgressS = bookingLoadResultS
        .isLoadingS
        .startWith(false)
        .shareStatesForever()

    // Cancellation follows the same pipeline as booking: events become params, a Unit signal is
    // built per request, and the repo result is split into a result stream and an in-progress
    // flag.
    val cancelBookingRequestS = eventS.ofType<AppEvent.User.PersonalTrainings.CancelBooking>()
        .map { CancelPersonalTrainingParams(it.bookingId) }
        .shareEventsForever()

    val cancelBookingRequestDoneS = cancelBookingRequestS
        .map { }

    val cancelBookingLoadResultS = dataRepo.cancelPtBooking(tokenS, cancelBookingRequestS, cancelBookingRequestDoneS)

    val cancelBookingResultS = cancelBookingLoadResultS
        .streamS
        .startWithNull()
        .shareStatesForever()

    val isCancelBookingInProgressS = cancelBookingLoadResultS
        .isLoadingS
        .startWith(false)
        .shareStatesForever()

    // Deduplication compares whole club objects before mapping to the id. A changed club with the
    // same id therefore emits that id again and restarts the switchMap lookups.
    val selectedClubIdS = selectedClubS
        .filterNotNull()
        .distinctUntilChanged()
        .map { it.id }
        .shareStatesForever()

    // Fetch trainers for the selected club
    val trainersForSelectedClubResultS = selectedClubIdS
        .switchMap {  clubId ->
            trainersForClubS(clubId).map { clubId to it }
        }
        .shareStatesForever()

    // Each success is kept paired with its club id, so later steps know which club the trainer
    // list belongs to. The cast is checked by the filter just above it.
    val trainersForSelectedClubSuccessS = trainersForSelectedClubResultS
        .filter { it.second is DbLoadResult.Success<*> }
        .map { it.first to (it.second as DbLoadResult.Success<List<Trainer>>) }
        .shareStatesForever()

    // Failures go to the command stream and also, as empty lists, into trainersForSelectedClubS.
    val trainersForSelectedClubFailureS = trainersForSelectedClubResultS
        .filter { it.second is DbLoadResult.Failure<*> }
        .map { it.first to (it.second as DbLoadResult.Failure<List<Trainer>>) }
        .shareEventsForever()

    // A failed load becomes an empty list for that club. With an empty list, no chosen trainer can
    // match, so no trainings request is sent for that club.
    val trainersForSelectedClubS = Observable.merge(
        trainersForSelectedClubSuccessS.map { it.first to it.second.data },
        trainersForSelectedClubFailureS.map { it.first to emptyList<Trainer>() }
    ).distinctUntilChanged().shareStatesForever()

    // For example, (3, [Trainer 5, Trainer 7]) becomes (3, [5, 7]).
    val trainerIdsForClubS = trainersForSelectedClubS
        .map { it.first to it.second.map(Trainer::id) }

    // Emits only once a trainer has been chosen and a trainer list has loaded.
    val selectedTrainerS = Observables.combineLatest(chosenTrainerS,  trainerIdsForClubS) { chosenInstructor, trainerIdsForClub ->
        val clubId = trainerIdsForClub.first
        // The id is null when the chosen trainer is not in this club's list. For example, with
        // chosen 7, trainer ids [5, 7] give (3, 7), while [5] gives (3, null).
        val instructorId = trainerIdsForClub.second.firstOrNull { it == chosenInstructor }
        clubId to instructorId
    }.distinctUntilChanged()
        .shareStatesForever()

    // Training types are looked up per company, not per club, so switching between clubs of the
    // same company does not reload them.
    val personalTrainingCompanyId = selectedClubS
        .filterNotNull()
        .map { it.companyId }
        .distinctUntilChanged()
        .shareStatesForever()

    // Fetch personal training types for company ID
    val allPersonalTrainingTypesResultS = personalTrainingCompanyId
        .flatMap { companyId -> personalTrainingTypesS(companyId) }
        .shareStatesForever()

    // Starts with an empty list, so the slot combination can emit before the types arrive.
    val allPersonalTrainingTypesS = allPersonalTrainingTypesResultS
        .ofType<DbLoadResult.Success<List<DbPersonalTrainingType>>>()
        .map { it.data }
        .startWith(emptyList<DbPersonalTrainingType>())
        .shareStatesForever()

    // Type-load failures reach the user only through the command stream.
    val allPersonalTrainingTypesFailureS = allPersonalTrainingTypesResultS
        .ofType<DbLoadResult.Failure<*>>()
        .shareEventsForever()

    // Supplies the club id and name for each slot. Unlike selectedClubIdS, this stream is not
    // deduplicated.
    val personalTrainingsClubS = selectedClubS.filterNotNull()

    // Reload trainings on user request and after a successful booking or cancellation
    val refreshPersonalTrainingsS = Observable.merge<Any>(
        eventS.ofType<AppEvent.User.PersonalTrainings.RefreshTrainings>(),
        bookingResultS.filterNotNull().ofType<FetchDataResult.Success<*>>(),
        cancelBookingResultS.filterNotNull().ofType<FetchDataResult.Success<*>>()
    )
        .map { }
        .shareEventsForever()

    // token.value may be null when logged out; getPersonalTrainings reports that case as a
    // failure. Deduplication stops an unchanged token and trainer from sending the request twice.
    val personalTrainingsParamsS = Observables.combineLatest(
        tokenS.distinctUntilChanged(),
        selectedTrainerS
    ) { token, (clubId, trainerId) -> Triple(token.value, clubId, trainerId) }
        .distinctUntilChanged()
        .shareStatesForever()

    // Fetch personal trainings for selected Club
    val personalTrainingsRequestS = Observable.merge(
        personalTrainingsParamsS,
        refreshPersonalTrainingsS.mapToLatestFrom(personalTrainingsParamsS)
    )
        .filter { it.third != null }
        .map { (token, clubId, trainerId) -> Triple(token, clubId, trainerId!!) }
        .shareEventsForever()

    // Requests come from a change of params or from a refresh that reuses the latest params.
    // Requests with a null trainer id are dropped before this call, so the `!!` above cannot fail.
    val (personalTrainingsSuccessS, personalTrainingsFailureS) = getPersonalTrainings(
        personalTrainingsRequestS,
        apiGetPersonalTrainingS,
        scheduler
    )

    // True on each request and false on each success or failure. A request replaced by
    // switchMapSingle produces no result, so the flag clears only when the latest request
    // finishes.
    val isLoadingPersonalTrainingsS = Observable.merge(
        personalTrainingsRequestS.map { true },
        personalTrainingsSuccessS.map { false },
        personalTrainingsFailureS.map { false }
    )
        .startWith(false)
        .shareStatesForever()

    // The list of trainings is empty until the first successful fetch.
    val personalTrainingsS = personalTrainingsSuccessS
        .map { it.data }
        .startWith(emptyList<PersonalTraining>())
        .shareStatesForever()

    // Fetch available products in club
    val availableProductsInClubResultS = selectedClubIdS
        .switchMap { clubId -> availableProductsInClubS(clubId) }
        .shareStatesForever()

    // The product ids are turned into a set for fast lookups in the slot filter.
    val availableProductsInClubSuccessS = availableProductsInClubResultS
        .ofType<DbLoadResult.Success<List<AvailableProduct>>>()
        .map { it.data }
        .map {
            it.map { product -> product.id }
                .toHashSet()
        }
        .shareStatesForever()

    // Product-load failures only raise a command. Without a success,
    // filteredPersonalTrainingSlotsS never emits.
    val availableProductsInClubFailureS = availableProductsInClubResultS
        .ofType<DbLoadResult.Failure<*>>()
        .shareEventsForever()

    // Emits only after a club is selected and its trainers have resolved, because those two inputs
    // have no initial value.
    val personalTrainingSlotsS = Observables.combineLatest(
        personalTrainingsS,
        allPersonalTrainingTypesS,
        personalTrainingsClubS,
        trainersForSelectedClubS
    ) { personalTrainings, personalTrainingTypes, club, trainersForClub ->
        personalTrainings.map {
            // Pairs each training with its type and trainer, either of which is null when it is
            // not found in the loaded lists.
            Triple(it, personalTrainingTypes.firstOrNull { type -> type.id == it.personalTrainingTypeId }, trainersForClub.second.firstOrNull { trainer -> trainer.id == it.trainerId })
        } .filter { it.second != null && it.third != null }.map {
            // The `!!` calls hold because the filter before this map removed every triple that had
            // a missing type or trainer.
            PersonalTrainingSlot(it.second!!.name, it.first.startDate, it.first.durationInMinutes, club.id, club.name, it.first.personalTrainingTypeId, it.second!!.productId, it.first.trainerId, it.third!!.displayName, it.third!!.photoUrl)
        }
    }
        .startWith(emptyList<PersonalTrainingSlot>())
        .shareStatesForever()

    // For example, available products {10, 12} keep slots with productId 10 or 12 and drop a slot
    // with productId 11.
    val filteredPersonalTrainingSlotsS = Observables.combineLatest(
        availableProductsInClubSuccessS,
        personalTrainingSlotsS
    ) { availableProducts, personalTrainingSlots ->
        personalTrainingSlots.filter { availableProducts.contains(it.productId) }
    }
        .shareStatesForever()

    // Holds the start time of the slot the user tapped.
    val selectedStyleS = eventS.ofType<AppEvent.User.PersonalTrainings.SelectSlot>()
        .map { it.startDateTime }
        .shareEventsForever()

    // Recomputes against the last selected time whenever the slots change. Before any selection,
    // the list stays empty.
    val personalTrainingSlotsByStartTimeS = Observables.combineLatest(
        filteredPersonalTrainingSlotsS,
        selectedStyleS
    ) { slots, startTime ->
        slots.filter { it.startDateTime == startTime }
    }
        .startWith(emptyList<PersonalTrainingSlot>())
        .shareStatesForever()

    // Slot lists and flags are passed by position. Both lists and all three Booleans have the same
    // types, so swapping two of them would still compile.
    val appOutput = composePtAppOutput(
        filteredPersonalTrainingSlotsS,
        personalTrainingSlotsByStartTimeS,
        bookingResultS,
        cancelBookingResultS,
        isLoadingPersonalTrainingsS,
        isBookingRequestInProgressS,
        isCancelBookingInProgressS
    )

    // Trainer failures are stripped of their club id, so that all four sources share the Failure
    // type.
    val appCommandS = composeAppCommands(
        allPersonalTrainingTypesFailureS,
        trainersForSelectedClubFailureS.map { it.second },
        availableProductsInClubFailureS,
        personalTrainingsFailureS
    )

    return PtAppModelOutput(appOutput, appCommandS)

}

/**
 * switchMapSingle drops the pending call when new params arrive. The Triple is read as (token,
 * clubId, instructorId) and passed as (token, instructorId, clubId) to match the lookup's
 * signature.
 */
private fun getPersonalTrainings(
    params: Observable<Triple<String?, Long, Long>>,
    apiGetPersonalTrainingS: (token: String, instructorId: Long, clubId: Long) -> Single<List<PersonalTraining>>,
    scheduler: Scheduler
): Pair<Observable<ApiResult.Success<List<PersonalTraining>>>, Observable<ApiResult.Failure<List<PersonalTraining>>>> {
    val personalTrainingsResultS = params
        .switchMapSingle { (token, clubId, instructorId) ->
            if (token == null)
                // With no token, after one second on the given scheduler, this emits a translated
                // not-logged-in failure instead of calling the API. New params arriving within
                // that second replace it.
                Single.timer(1L, TimeUnit.SECONDS, scheduler)
                    .map<ApiResult<List<PersonalTraining>>> {
                        // API errors are turned into a Failure as well, so one failed call does
                        // not end the whole request stream.
                        ApiResult.Failure(
                            DI.translate(R.string.android_error_not_logged)
                        )
                    }
            else
                apiGetPersonalTrainingS(token, instructorId, clubId)
                    .map<ApiResult<List<PersonalTraining>>> { ApiResult.Success(it) }
                    .onErrorReturn { ApiResult.Failure(it) }
        }
        .shareStatesForever()
    // Both streams split one shared source, so each request makes a single API call.
    return personalTrainingsResultS.ofType<ApiResult.Success<List<PersonalTraining>>>() to
        personalTrainingsResultS.ofType<ApiResult.Failure<List<PersonalTraining>>>()
}

/**
 * Each failure is mapped by mapToNotifyAppCommandS, then passed through filterNotNull and cast to
 * AppCommand.
 */
private fun composeAppCommands(vararg appCommandFailureS: Observable<out Failure>): Observable<AppCommand> =
    Observable.merge<Failure>(appCommandFailureS.asList())
        .mapToNotifyAppCommandS()
        .filterNotNull()
        .cast(AppCommand::class.java)

/**
 * Bundles the streams into PtAppOutput in constructor order.
 */
private fun composePtAppOutput(
    personalTrainingSlotsS: Observable<List<PersonalTrainingSlot>>,
    personalTrainingSlotsByStartTimeS: Observable<List<PersonalTrainingSlot>>,
    bookingResultS: Observable<Optional<FetchDataResult<Long>>>,
    cancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
    isLoadingS: Observable<Boolean>,
    isBookingInProgressS: Observable<Boolean>,
    isCancellingInProgessS: Observable<Boolean>
) = PtAppOutput(
    personalTrainingSlotsS,
    personalTrainingSlotsByStartTimeS,
    bookingResultS,
    cancellingResultS,
    isLoadingS,
    isBookingInProgressS,
    isCancellingInProgessS
)
