/*
 * Turns club-details UI events and app-wide streams into two streams: the screen state and the app
 * events the screen triggers. clubDetailsModel takes the needed streams from AppModelOutput and
 * passes them to clubDetailsModelImpl. That function derives feature flags from the feature
 * settings and appends ALL_TAG to the selected club's class tags. It then combines club, time,
 * busy flag, flags, people count and trainer items into ClubDetailsUi.State. Each kind of user
 * event is mapped to an AppEvent and merged into one stream, and the state emits only after every
 * combined stream has emitted at least once.
 */
package com.talsatro.perfectgym.clubs.details

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi.Event.ChangeFavouriteSettings
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi.Event.ChooseClubClasses
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi.Event.ChooseOpeningHours
import com.talsatro.perfectgym.clubs.details.ClubDetailsUi.Event.RefreshDetails
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Classes
import com.talsatro.perfectgym.data.AppEvent.User.Clubs
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubDetails
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbClassesTag
import com.talsatro.perfectgym.data.DbFeatureSetting
import com.talsatro.perfectgym.data.DynamicFeature
import com.talsatro.perfectgym.data.PeopleInClubCount
import com.talsatro.perfectgym.data.RemoteAccountDetails
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.util.enabled
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.getOptional
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.getDisplayLocalizedDayOfWeek
import com.talsatro.perfectgym.util.toLocalDateTime

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

import org.threeten.bp.Instant

/**
 * clubDetailsModelImpl takes plain streams, so it can be driven without an AppModelOutput.
 */
fun clubDetailsModel(appModelOutput: AppModelOutput, eventS: Observable<ClubDetailsUi.Event>): Pair<Observable<ClubDetailsUi.State>, Observable<AppEvent>> =
    clubDetailsModelImpl(
        eventS = eventS,
        selectedClubS = appModelOutput.clubs.selectedClubDetailsS,
        peopleInClubsS = appModelOutput.clubs.peopleInClubsS,
        currentTimeS = appModelOutput.currentTimeTenMinutesS,
        isBusyS = appModelOutput.isBusyS,
        dynamicFeaturesS = appModelOutput.settings.featureSettingsS,
        remoteAccountsS = appModelOutput.account.activeRemoteAccountsS,
        favouriteTrainerS = appModelOutput.trainers.favouriteTrainersS
    )

fun clubDetailsModelImpl(
    eventS: Observable<ClubDetailsUi.Event>,
    selectedClubS: Observable<Optional<ClubDetails>>,
    peopleInClubsS: Observable<List<PeopleInClubCount>>,
    currentTimeS: Observable<Instant>,
    isBusyS: Observable<Boolean>,
    dynamicFeaturesS: Observable<List<DbFeatureSetting>>,
    remoteAccountsS: Observable<List<RemoteAccountDetails>>,
    favouriteTrainerS: Observable<Set<Long>>
): Pair<Observable<ClubDetailsUi.State>, Observable<AppEvent>> =
    with(dynamicFeaturesS) {
        // Each flag re-emits on every feature-settings emission, even when its value is unchanged,
        // because no distinctUntilChanged is applied.
        val classesEnabledS = map(::isClassesEnabled)
        val trainersEnabledS = map(::isTrainersEnabled)
        val peopleInClubIsEnabled = map(::isPeopleInClubEnabled)

        val clubWithClassesTagsS = selectedClubS.map(::clubWithClassesTags)

        // Inside this block `this` is the stream of the selected club id, wrapped in Optional so
        // that a missing club or id still emits.
        with(selectedClubS.map(::selectedClubId)) {
            // The count is an empty Optional when the feature is off, when no club id is known, or
            // when no entry matches the club; for example, club 7 with entries for clubs 3 and 7
            // yields club 7's count.
            val peopleInClubS = Observables.combineLatest(
                peopleInClubsS, this, peopleInClubIsEnabled
            ) { peopleInClub, (clubId), peopleInClubEnabled ->
                (if (peopleInClubEnabled) {
                    peopleInClub.getForClub(clubId)
                } else null).getOptional()
            }

            // Each favourite tap takes the latest selected club, and details without a club are
            // dropped, so the `!!` in favouriteClubEvent is only reached when a club is present.
            val favouriteEventS = eventS.ofType<ChangeFavouriteSettings>()
                .mapToLatestFrom(selectedClubS)
                .filterNotNull()
                .filter { it.club != null }
                .map(::favouriteClubEvent)

            // Trainer items are rebuilt whenever the club or the favourite ids change; with no
            // club selected the list is empty.
            val trainersS = Observables.combineLatest(
                clubWithClassesTagsS, favouriteTrainerS
            ) { clubDetailsOptional, favouriteTrainersIds ->
                clubDetailsOptional.value?.trainers.orEmpty().toTrainerItems(favouriteTrainersIds)
            }

            val choosePhotoEventS = eventS
                .ofType<ClubDetailsUi.Event.ChoosePhoto>()
                .map(::choosePhotoEvent)

            val chooseClubClassesEventS = eventS
                .ofType<ChooseClubClasses>().map(::chooseClubClassesEvent)

            val chooseOpeningHoursEventS = eventS
                .ofType<ChooseOpeningHours>().map(::chooseOpeningHoursEvent)

            // One RefreshDetails event yields three Refresh events, for Clubs, Classes and
            // Trainers in that order.
            val refreshEventS = eventS
                .ofType<RefreshDetails>()
                .flatMap(::refreshDataTypes)
                .map(::refreshEvent)

            val openTrainerDetailsS = eventS
                .ofType<ClubDetailsUi.Event.ChooseTrainerDetails>()
                .map(::chooseTrainerDetailsEvent)

            // The parenthesised parameters destructure the Optionals, so clubDetails and
            // peopleInClubCount may be null. The weekday label is taken from currentTime's local
            // date.
            val state = Observables.combineLatest(
                clubWithClassesTagsS,
                currentTimeS,
                isBusyS,
                classesEnabledS,
                trainersEnabledS,
                peopleInClubS,
                trainersS
            ) { (clubDetails), currentTime, isLoading, classesEnabled, trainersEnabled, (peopleInClubCount), trainersS ->
                ClubDetailsUi.State(
                    isLoading, classesEnabled, trainersEnabled,
                    clubDetails?.copy(
                        classesTags = clubDetails.classesTags,
                        trainers = clubDetails.trainers,
                        photosUrls = clubDetails.photosUrls
                    ), currentTime
                        .toLocalDateTime().toLocalDate().getDisplayLocalizedDayOfWeek(), peopleInClubCount, trainersS
                )
            }

            // The six event sources are merged as they arrive, with no ordering between sources.
            val events = Observable.mergeArray<AppEvent>(
                favouriteEventS, choosePhotoEventS, chooseClubClassesEventS,
                chooseOpeningHoursEventS,
                refreshEventS,
                openTrainerDetailsS
            )
            state to events
        }
    }

private fun isClassesEnabled(it: List<DbFeatureSetting>) = it.enabled(DynamicFeature.CLASSES)

private fun isTrainersEnabled(it: List<DbFeatureSetting>) = it.enabled(DynamicFeature.INSTRUCTORS)

private fun isPeopleInClubEnabled(it: List<DbFeatureSetting>) = it.enabled(DynamicFeature.CLUB_WHO_IS_IN)

/**
 * Appends ALL_TAG to the club's tags, so tags [A, B] become [A, B, ALL_TAG]; an empty Optional
 * stays empty.
 */
private fun clubWithClassesTags(selectedClub: Optional<ClubDetails>): Optional<ClubDetails> =
    Optional(selectedClub.value?.let { it.copy(classesTags = it.createClassesTags()) })

private fun selectedClubId(it: Optional<ClubDetails>): Optional<Long?> = it.value?.club?.id.getOptional()

/**
 * A favourite club yields a removal and a non-favourite one yields an addition, so each tap flips
 * the current setting.
 */
private fun favouriteClubEvent(details: ClubDetails): Clubs {
    val clubId = details.club!!.id
    return when (details.isFavourite) {
        true -> Clubs.RemoveFromFavourites(clubId)
        false -> Clubs.AddToFavourites(clubId)
    }
}

private fun choosePhotoEvent(it: ClubDetailsUi.Event.ChoosePhoto): Clubs.ChoosePhoto = Clubs.ChoosePhoto(it.photoUrl)

/**
 * ALL_TAG is passed on as a null tag; any other tag is passed unchanged.
 */
private fun chooseClubClassesEvent(it: ClubDetailsUi.Event.ChooseClubClasses): Classes.ChooseClubClasses =
    Classes.ChooseClubClasses(it.clubId, it.classesTag.takeIf { tag -> tag != DbClassesTag.ALL_TAG })

private fun chooseOpeningHoursEvent(it: ClubDetailsUi.Event.ChooseOpeningHours): AppEvent.User.ChooseScreen =
    AppEvent.User.ChooseScreen(Screen.OPENING_HOURS)

/**
 * The event's content is ignored; only its arrival triggers the three refreshes.
 */
private fun refreshDataTypes(it: RefreshDetails): ObservableSource<DataType> {
    return Observable.just(
        DataType.Clubs, DataType.Classes, DataType.Trainers
    )
}

private fun refreshEvent(it: DataType): AppEvent.User.Refresh<DataType> =
    AppEvent.User.Refresh(type = it)

private fun chooseTrainerDetailsEvent(it: ClubDetailsUi.Event.ChooseTrainerDetails): AppEvent.User.Trainers.ChooseTrainerDetails =
    AppEvent.User.Trainers.ChooseTrainerDetails(it.trainerId)

/**
 * An item is marked favourite when its trainer id is in the given set.
 */
private fun List<Trainer>.toTrainerItems(favouriteTrainers: Set<Long>): List<TrainerItem> =
    map { TrainerItem(it.id, it.displayName, it.photoUrl, it.position, favouriteTrainers.contains(it.id)) }

/**
 * Returns the count of the first entry matching the id; a null id or no match gives null.
 */
fun List<PeopleInClubCount>.getForClub(clubId: Long?) = firstOrNull { clubId != null && it.clubId == clubId }?.peopleInClub

/**
 * Works on a copy, so the club's own list is left unchanged, and ALL_TAG always ends up last.
 */
private fun ClubDetails.createClassesTags(): List<DbClassesTag> = classesTags.toMutableList().apply {
    add(DbClassesTag.ALL_TAG)
}.toList()
