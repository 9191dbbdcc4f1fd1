/*
 * Builds the reactive model for the class details screen from a stream of screen events and the
 * app's data streams, and returns the screen State stream paired with the AppEvent stream to
 * dispatch. Screen events are split by type with ofType. Booking and personal-training-cancelling
 * sub-events go into classesBookingFlowModel and ptCancellingFlow, and the states and user events
 * those return are merged back in. A book click first looks for an upcoming personal training that
 * overlaps the class: an overlap feeds the overlap dialog state, and no overlap starts booking.
 * Three combineLatest groups are then joined into one State, so no State is emitted until every
 * input stream has emitted at least once.
 */
package com.talsatro.perfectgym.classes.details

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.appresult.FetchDataResult
import com.talsatro.perfectgym.classes.signedUp
import com.talsatro.perfectgym.classes.booking.ClassesBookingFlow
import com.talsatro.perfectgym.classes.booking.classesBookingFlowModel
import com.talsatro.perfectgym.classes.details.ClassesDetails.Event
import com.talsatro.perfectgym.classes.details.ClassesDetails.State
import com.talsatro.perfectgym.data.AccountPrivacySettings
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.isGuestS
import com.talsatro.perfectgym.data.BookedPersonalTraining
import com.talsatro.perfectgym.data.ClassBookingInfo
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.data.DbClassBooking
import com.talsatro.perfectgym.data.DbClassReminderDialogSettings
import com.talsatro.perfectgym.data.DbClassesParticipant
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.FullClassesDetails
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.pt.PtCancellingFlow
import com.talsatro.perfectgym.pt.ptCancellingFlow
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.getOverlapping
import com.talsatro.perfectgym.util.getPtOverlappingState
import com.talsatro.perfectgym.util.Quartet
import com.talsatro.perfectgym.util.afterEachOneInOrderS
import com.talsatro.perfectgym.util.filterByOther
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.or
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.views.dialog.pt.PtOverlappingBox

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Adapter overload that takes each input stream from AppModelOutput and forwards it to the full
 * overload below, leaving scheduler at its Schedulers.io() default; privacy settings pass through
 * filterNotNull first.
 */
fun classesDetailsModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<ClassesDetails.Event>
): Pair<Observable<ClassesDetails.State>, Observable<AppEvent>> = classesDetailsModelImpl(
    eventS = eventS,
    isAppBusyS = appModelOutput.isBusyS,
    selectedClassesS = appModelOutput.classes.selectedClassS,
    classesParticipantsS = appModelOutput.classes.selectedClassesParticipantsS,
    bookingInProgressS = appModelOutput.classes.bookingInProgressS,
    lastBookingResultS = appModelOutput.classes.lastBookingResultS,
    bookingsS = appModelOutput.classes.bookingsS,
    isUserAGuestS = appModelOutput.account.isGuestS(),
    userAccountsS = appModelOutput.account.userAccountS,
    privacySettingsS = appModelOutput.settings.privacySettingsS.filterNotNull(),
    featureSettingsS = appModelOutput.settings.featureSettingsS,
    classReminderDialogSettingsS = appModelOutput.settings.classReminderDialogSettingsS,
    favouriteTrainersS = appModelOutput.trainers.favouriteTrainersS,
    upcomingBookedTrainingS = appModelOutput.bookedPt.upcomingBookedTrainingS,
    isPtCancellingInProgressS = appModelOutput.personalTrainings.isCancellingInProgressS,
    cancellingResultS = appModelOutput.personalTrainings.lastCancellingResultS,
    isBookedTrainingsLoadingS = appModelOutput.bookedPt.isBusyS
)

/**
 * Full overload with every input as its own parameter; scheduler is handed to both flow models and
 * to afterEachOneInOrderS.
 */
fun classesDetailsModelImpl(
    eventS: Observable<Event>,
    isAppBusyS: Observable<Boolean>,
    selectedClassesS: Observable<Optional<FullClassesDetails>>,
    classesParticipantsS: Observable<List<DbClassesParticipant>>,
    bookingInProgressS: Observable<Boolean>,
    lastBookingResultS: Observable<Optional<FetchDataResult<ClassBookingInfo>>>,
    bookingsS: Observable<List<DbClassBooking>>,
    isUserAGuestS: Observable<Boolean>,
    userAccountsS: Observable<Optional<DbAccount>>,
    privacySettingsS: Observable<AccountPrivacySettings>,
    featureSettingsS: Observable<List<DbFeatureSetting>>,
    classReminderDialogSettingsS: Observable<DbClassReminderDialogSettings>,
    favouriteTrainersS: Observable<Set<Long>>,
    upcomingBookedTrainingS: Observable<List<BookedPersonalTraining>>,
    isPtCancellingInProgressS: Observable<Boolean>,
    cancellingResultS: Observable<Optional<FetchDataResult<Long>>>,
    isBookedTrainingsLoadingS: Observable<Boolean>,
    scheduler: Scheduler = Schedulers.io()
): Pair<Observable<State>, Observable<AppEvent>> {
    // Shared because two streams consume it: the dialog-hide merge and cancelPtStartS.
    val cancelOverlappingPtEventS = eventS.ofType(Event.CancelOverlappingPt::class.java).shareEventsForever()
    val ptCancellingEventS = eventS.ofType(Event.PtCancelling::class.java)
    // Inner PtCancellingFlow events are unwrapped from the screen event so they can be merged with
    // cancel starts coming from the overlap dialog.
    val ptCancellingFlowEventS = ptCancellingEventS.map { it.event }.shareEventsForever()
    val bookClassesClickedS = eventS.ofType(Event.BookClassesClicked::class.java)

    // filterNotNull turns the Optional from selectedClassesS into a FullClassesDetails, which the
    // typed BiFunction in overlappingInfoS relies on.
    val bookClassesClickedWithSelectedS = bookClassesClickedS
        .mapToLatestFrom(selectedClassesS)
        .filterNotNull()
        .shareEventsForever()

    val hideOverlappingPtDialogS = eventS.ofType(Event.HideOverlappingPtDialog::class.java)

    // Closing the overlap dialog and cancelling from it both emit an empty Optional, which clears
    // the dialog in overlappingInfoStatesS.
    val overlappingPtDialogHiddenS = Observable
        .merge(hideOverlappingPtDialogS, cancelOverlappingPtEventS)
        .map<Optional<PtOverlappingBox.State>> { null.optional }
        .shareEventsForever()

    // withLatestFrom drops book clicks that arrive before upcomingBookedTrainingS has emitted at
    // all. Otherwise it wraps the overlap found by getOverlapping, or null, in an Optional; this
    // value drives both the dialog and, when empty, startBookingFromOverlappingS.
    val overlappingInfoS = bookClassesClickedWithSelectedS
        .withLatestFrom(upcomingBookedTrainingS, BiFunction { classesDetails: FullClassesDetails, trainings: List<BookedPersonalTraining> ->
            classesDetails.getOverlapping(trainings).optional
        })
        .shareEventsForever()

    // Cancelling from the dialog starts PtCancellingFlow with the bookingId of the last
    // overlapping training; filterNotNull skips the cancel when the last overlap info held
    // nothing.
    val cancelPtStartS = cancelOverlappingPtEventS
        .mapToLatestFrom(overlappingInfoS)
        .filterNotNull()
        .map { PtCancellingFlow.Event.Start(it.bookingId) }
        .shareEventsForever()

    // Each overlap result is turned into a dialog state using the user account, and hide events
    // are merged in as empty values. startWith(null.optional) gives stateS3Parts an initial value,
    // so State is not held back until the first book click.
    val overlappingInfoStatesS = overlappingInfoS
        .pairWithLatestFrom(userAccountsS.filterNotNull())
        .map { (training, account) -> training.getPtOverlappingState(account) }
        .mergeWith(overlappingPtDialogHiddenS)
        .startWith(null.optional)
        .shareStatesForever()

    // Cancel requests come from two places: the cancelling flow's own UI events and the overlap
    // dialog's cancel action.
    val cancellingPtEventS = Observable.merge(ptCancellingFlowEventS, cancelPtStartS)

    // Both outputs are used below: the state goes into stateS3Parts and the user events go into
    // userEventsS.
    val (ptCancellingStateS, ptCancellingUserEventsS) =
        ptCancellingFlow(
            cancellingPtEventS,
            isPtCancellingInProgressS,
            cancellingResultS,
            upcomingBookedTrainingS,
            scheduler
        )

    // Booking starts right away only when no personal training overlaps the class
    val startBookingFromOverlappingS = overlappingInfoS
        .filter { it.value == null }
        .mapToLatestFrom(selectedClassesS)
        .filterNotNull()
        .map { ClassesBookingFlow.Event.StartBooking(it) }
        .shareEventsForever()

    val classesBookingEventS = eventS.ofType(Event.ClassesBooking::class.java)

    val classesBookingFlowEventsS =
        Observable.merge(
            classesBookingEventS.map { it.event },
            startBookingFromOverlappingS
        )

    // Shared because it feeds classesBookingFlowModel and also answerEventS.
    val classesBookingFlowS = classesBookingFlowEventsS.shareEventsForever()

    val (classesBookingStateS, classesBookingUserEventsS) =
        classesBookingFlowModel(
            classesBookingFlowS,
            isUserAGuestS,
            bookingInProgressS,
            lastBookingResultS,
            bookingsS,
            scheduler
        )

    val chooseParticipantsS = eventS.ofType(Event.ChooseParticipants::class.java)

    // Opening the participant list is a screen change handled at app level.
    val chooseParticipantsEventS = chooseParticipantsS
        .map { AppEvent.User.ChooseScreen(Screen.CLASSES_PARTICIPANTS) }

    // Summary states mark a finished booking attempt; they drive both success detection and the
    // data refresh.
    val bookingSummaryS = classesBookingStateS.ofType(ClassesBookingFlow.State.Summary::class.java)

    val openPrivacySettingsS = eventS.ofType(Event.OpenPrivacySettings::class.java)

    val openPrivacySettingsEventS = openPrivacySettingsS
        .map { AppEvent.User.ChooseScreen(Screen.SETTINGS_PRIVACY) }

    val openClassReminderSettingsS = eventS.ofType(Event.OpenClassReminderSettings::class.java)

    val openClassReminderSettingsEventS = openClassReminderSettingsS
        .map { AppEvent.User.ChooseScreen(Screen.SETTINGS_CLASS_REMINDER) }

    // startWith(false) lets notifyProfileHiddenS emit before any privacy settings arrive.
    val showUserProfileS = privacySettingsS
        .map { it.showUserClassBookings }
        .startWith(false)

    // A class without a trainerId becomes an empty Optional and is filtered out, so no details
    // event is sent for it.
    val chooseTrainerDetailsS = eventS.ofType(Event.ShowTrainerDetails::class.java)
        .mapToLatestFrom(selectedClassesS)
        .map { it.value?.trainerId.optional }
        .filterNotNull()
        .map { AppEvent.User.Trainers.ChooseTrainerDetails(it) }

    val trainerDetailsEventS = chooseTrainerDetailsS.shareEventsForever()

    // Only Success results are kept. Any other FetchDataResult becomes an empty Optional and is
    // dropped by bookingSuccessS, as is a success whose data is not signedUp.
    val bookingFinishedInfoS = bookingSummaryS
        .map { (it.result as? FetchDataResult.Success<ClassBookingInfo>).optional }

    val bookingSuccessS = bookingFinishedInfoS
        .filterNotNull()
        .filter { it.data.signedUp }
        .map { Unit }

    val answerEventS = classesBookingFlowS.ofType(ClassesBookingFlow.Event.Answer::class.java)

    // A confirming answer counts as closing the booking dialog.
    val closeBookingDialogS = answerEventS.filter { it.confirm }

    // Each booking success is paired with a confirming answer through afterEachOneInOrderS on the
    // given scheduler, then gated by showReminderDialog from the reminder settings.
    val showClassReminderDialogS = bookingSuccessS
        .afterEachOneInOrderS(closeBookingDialogS, scheduler)
        .filterByOther(classReminderDialogSettingsS, DbClassReminderDialogSettings::showReminderDialog)

    val hideClassReminderDialogS = eventS.ofType(Event.HideClassReminderDialog::class.java)

    // Hiding the reminder dialog and opening its settings both close the dialog and both send
    // UpdateClassReminderDialogSettings.
    val reminderDialogEventsS = Observable.merge(hideClassReminderDialogS, openClassReminderSettingsEventS)

    // The last event wins: a show sets true, and a hide or a settings open sets false; it starts
    // hidden.
    val isReminderDialogVisibleS = Observable.merge(
        showClassReminderDialogS.map { true },
        reminderDialogEventsS.map { false }
    ).startWith(false)

    // With no selected class, the user counts as not signed up.
    val isSignedUpS = selectedClassesS.map { it.value?.signedUp ?: false }

    // Example: signed up with showUserClassBookings false gives !false && true = true, so the
    // screen is told the profile is hidden; showUserClassBookings true gives false.
    val notifyProfileHiddenS = Observable.combineLatest(showUserProfileS, isSignedUpS,
        BiFunction { isShownInSettings: Boolean, isSignedUp: Boolean ->
            !isShownInSettings && isSignedUp
        })

    val whoIsInEnabledS = featureSettingsS.map { it.enabled(DynamicFeature.CLASSES_WHO_IS_IN) }

    val isClassesRatingEnabledS = featureSettingsS.map { it.enabled(DynamicFeature.CLASSES_RATINGS) }

    // A TrainerItem exists only when both a class and its trainerId are present. Name and position
    // fall back to "", and the favourite flag checks the trainerId, converted with toLong, against
    // the set: trainerId 7 with favourites {7} gives true.
    val trainerItemOptionalS: Observable<Optional<TrainerItem>> =
        Observables.combineLatest(
            selectedClassesS,
            favouriteTrainersS,
            { detailsOptional: Optional<FullClassesDetails>, favourites: Set<Long> ->
                detailsOptional.value?.let {
                    it.trainerId?.let {
                        TrainerItem(
                            it,
                            detailsOptional.value?.trainerName ?: "",
                            detailsOptional.value?.trainerPhotoUrl,
                            detailsOptional.value?.trainerPosition ?: "",
                            favourites.contains(it.toLong())
                        )
                    }
                }.optional
            })
    // Shared so the trainer item is computed once for all subscribers of stateS3Parts.
    val trainerItemSharedS: Observable<Optional<TrainerItem>> = trainerItemOptionalS
            .shareStatesForever()

    val updateReminderSettingsEventS = reminderDialogEventsS
        .map { AppEvent.User.Settings.UpdateClassReminderDialogSettings }

    val changeIsFavouriteEventS = eventS
        .ofType(Event.ChangeIsFavourite::class.java)

    // Toggles the class type: a class already marked favourite sends RemoveFromFavourites,
    // otherwise AddToFavourites, both with its classTypeId.
    val favouriteChangedS = changeIsFavouriteEventS
        .mapToLatestFrom(selectedClassesS)
        .filterNotNull()
        .map { it.isFavourite to it.classTypeId }
        .map { (isFavourite, classTypeId) ->
            when (isFavourite) {
                true -> AppEvent.User.Classes.RemoveFromFavourites(classTypeId)
                false -> AppEvent.User.Classes.AddToFavourites(classTypeId)
            }
        }

    val favouriteEventsS = favouriteChangedS.shareEventsForever()

    val refreshDetailsEventS = eventS
        .ofType(Event.RefreshDetails::class.java)

    // throttleFirst passes the first trigger and ignores others for 300 ms, so a summary and a
    // manual refresh 100 ms apart give one burst. flatMap expands each burst into five Refresh
    // events, one per DataType.
    val refreshEventsS = Observable.merge(bookingSummaryS, refreshDetailsEventS)
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .flatMap {
            Observable.just(
                DataType.AccountSettings, DataType.Classes,
                DataType.Clubs, DataType.PersonalTrainings, DataType.Trainers
            )
        }
        .map { AppEvent.User.Refresh(it) }

    // startWith(false) on both flags lets isLoadingS emit before either source does.
    val isAppBusyWithDefaultS: Observable<Boolean> = isAppBusyS.startWith(false)
    val isBookedTrainingsLoadingWithDefaultS: Observable<Boolean> = isBookedTrainingsLoadingS.startWith(false)

    // Loading reflects the app busy flag combined by or with the booked trainings loading flag.
    val isLoadingS: Observable<Boolean> = isAppBusyWithDefaultS
        .or(isBookedTrainingsLoadingWithDefaultS)
        .shareStatesForever()

    // Every navigation, refresh, favourite, settings and flow event leaves the model through this
    // single stream.
    val userEventsS = Observable
        .mergeArray<AppEvent>(
            classesBookingUserEventsS,
            ptCancellingUserEventsS,
            chooseParticipantsEventS,
            trainerDetailsEventS,
            openPrivacySettingsEventS,
            openClassReminderSettingsEventS,
            refreshEventsS,
            favouriteEventsS,
            updateReminderSettingsEventS
        )

    // Each of the three groups emits only after all of its own streams have emitted, and stateS
    // waits for all three groups.
    val stateS1Parts =
        Observable.combineLatest(
            isLoadingS,
            selectedClassesS,
            whoIsInEnabledS,
            classesParticipantsS
        ) { isLoading, selectedClass, whoIsInEnabled,
            classesParticipants -> Quartet(isLoading, selectedClass, whoIsInEnabled, classesParticipants) }

    val stateS2Parts =
        Observable.combineLatest(
            classesBookingStateS,
            notifyProfileHiddenS,
            isClassesRatingEnabledS,
            isReminderDialogVisibleS
        ) { classBookingState, notifyProfileHidden, isClassesRatingEnabled,
            isReminderVisible -> Quartet(classBookingState, notifyProfileHidden, isClassesRatingEnabled, isReminderVisible) }

    val stateS3Parts =
        Observables.combineLatest(
            trainerItemSharedS,
            overlappingInfoStatesS,
            ptCancellingStateS
        ) { trainerItem, overlappingInfoState, ptCancellingFlowState ->
            Triple(
                trainerItem,
                overlappingInfoState,
                ptCancellingFlowState
            )
        }

    // The arguments to State are not in group order: participants (fourth) comes before whoIsIn
    // (third), and rating comes before the profile notice. Several are Boolean, so a wrong order
    // still compiles; any change to State's parameters must be matched here. Optionals are
    // unwrapped with value, so a missing class, trainer or dialog becomes null.
    val stateS = Observable.combineLatest(
        stateS1Parts, stateS2Parts, stateS3Parts,
        Function3 { state1Parts: Quartet<Boolean, Optional<FullClassesDetails>, Boolean, List<DbClassesParticipant>>,
                    state2Parts: Quartet<ClassesBookingFlow.State, Boolean, Boolean, Boolean>,
                    state3Parts: Triple<Optional<TrainerItem>, Optional<PtOverlappingBox.State>, PtCancellingFlow.State> ->
            State(
                state1Parts.first,
                state1Parts.second.value,
                state1Parts.fourth,
                state1Parts.third,
                state2Parts.third,
                state2Parts.second,
                state2Parts.fourth,
                state3Parts.first.value,
                state3Parts.second.value,
                state2Parts.first,
                state3Parts.third
            )
        }
    )

    // The caller renders the first element and dispatches the second.
    return Pair(
        stateS,
        userEventsS
    )
}
