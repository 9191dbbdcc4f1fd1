/*
 * Builds the trainer screen's state and the app events it raises, using only reactive streams.
 * User events are split by type: refresh and slot selection map straight to app events, while a
 * favourite toggle is resolved against the latest selected trainer and favourite id set. The state
 * is rebuilt whenever the selected trainer, favourites, grouped free slots, current date or
 * loading flag changes. Slots are grouped by their start time string, and each group is collapsed
 * into one entry that gives its duration range.
 */
package com.talsatro.perfectgym.pt.trainer

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.PersonalTrainingGroupedSlots
import com.talsatro.perfectgym.data.PersonalTrainingSlot
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.combineLatest
import com.talsatro.perfectgym.util.displayDuration
import com.talsatro.perfectgym.util.isFavourite
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.toLocalDate

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import org.threeten.bp.Instant

/**
 * Feeds the trainer, personal-training and per-minute clock streams of the app model into
 * trainerModelImpl, which can also be called directly with other streams.
 */
fun trainerModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<Trainer.Event>
): Pair<Observable<Trainer.State>, Observable<AppEvent>> =
    trainerModelImpl(
        eventS = eventS,
        favouriteTrainerS = appModelOutput.trainers.favouriteTrainersS,
        selectedTrainerS = appModelOutput.trainers.selectedTrainerS,
        personalTrainingSlotsS = appModelOutput.personalTrainings.personalTrainingsSlotsS,
        currentTimeS = appModelOutput.currentTimeOneMinuteS,
        isBusyS = appModelOutput.personalTrainings.isPtLoadingInProgressS
    )

fun trainerModelImpl(
    eventS: Observable<Trainer.Event>,
    favouriteTrainerS: Observable<Set<Long>>,
    selectedTrainerS: Observable<Optional<com.talsatro.perfectgym.data.Trainer>>,
    personalTrainingSlotsS: Observable<List<PersonalTrainingSlot>>,
    currentTimeS: Observable<Instant>,
    isBusyS: Observable<Boolean>
): Pair<Observable<Trainer.State>, Observable<AppEvent>> {
    // Shared because both the add-to-favourites and the remove-from-favourites streams below read
    // from it.
    val changeIsFavouriteEventS: Observable<Trainer.Event.ChangeIsFavourite> = eventS
        .ofType(Trainer.Event.ChangeIsFavourite::class.java)
        .shareEventsForever()

    val refreshAppEventS =
        eventS
            .ofType(Trainer.Event.Refresh::class.java)
            .flatMap {
                // One Refresh event emits two app events, RefreshTrainings and then
                // Refresh(DataType.Products).
                Observable.just<AppEvent>(
                    AppEvent.User.PersonalTrainings.RefreshTrainings,
                    AppEvent.User.Refresh(DataType.Products)
                )
            }
            .shareEventsForever()

    val selectSlotAppEventS = eventS
        .ofType(Trainer.Event.SelectSlot::class.java)
        .map { event -> AppEvent.User.PersonalTrainings.SelectSlot(event.startDateTime) }
        .shareEventsForever()

    // Holds a null trainer when none is selected. Each favourite toggle reads the latest pair from
    // this stream.
    val trainerAndFavouritesS: Observable<Pair<com.talsatro.perfectgym.data.Trainer?, Set<Long>>> = Observables.combineLatest(
        selectedTrainerS, favouriteTrainerS
    ) { optionalTrainer, favourites ->
        optionalTrainer.value to favourites
    }.shareStatesForever()

    // This filter and the one below are exact opposites, so each toggle with a trainer selected
    // emits exactly one of Add or Remove. A toggle with no trainer selected emits neither. For
    // example, with favourites {5} and trainer 5 selected, the toggle emits
    // RemoveFromFavourites(5).
    val addToFavouriteAppEventS = changeIsFavouriteEventS
        .mapToLatestFrom(trainerAndFavouritesS)
        .filter { (trainer, favourites) -> trainer != null && !trainer.isFavourite(favourites) }
        .map { (trainer, _) -> AppEvent.User.Trainers.AddToFavourites(trainer!!.id) }
        .shareEventsForever()

    val removeFromFavouriteAppEventS = changeIsFavouriteEventS
        .mapToLatestFrom(trainerAndFavouritesS)
        .filter { (trainer, favourites) -> trainer != null && trainer.isFavourite(favourites) }
        .map { (trainer, _) -> AppEvent.User.Trainers.RemoveFromFavourites(trainer!!.id) }
        .shareEventsForever()

    // Slots sharing a start time string become one grouped entry.
    val groupedSlotsS = personalTrainingSlotsS
        .map { slots -> slots.groupBy { it.startDateTime }.toGroupedSlots() }
        .shareStatesForever()

    // The clock ticks every minute, but distinctUntilChanged lets a value through only when the
    // local date in the app's time zone changes.
    val todayS = currentTimeS
        .map { it.toLocalDate(DI.provideTimeZoneId()) }
        .distinctUntilChanged()
        .shareStatesForever()

    // No state is emitted until both inner combinations have produced a value. After that, any
    // change in the five sources rebuilds the whole state.
    val stateS: Observable<Trainer.State> = Observables.combineLatest(
        Observables.combineLatest(selectedTrainerS, favouriteTrainerS),
        combineLatest(groupedSlotsS, todayS, isBusyS)
    ) { (optionalTrainer, favourites), (slots, today, isBusy) ->
        val (trainer) = optionalTrainer
        // When no trainer is selected, every trainer field is null and isFavourite is evaluated on
        // a null receiver.
        Trainer.State(
            photoUrl = trainer?.photoUrl,
            displayName = trainer?.displayName,
            position = trainer?.position,
            description = trainer?.description,
            isFavourite = trainer.isFavourite(favourites),
            freeSlots = slots,
            today = today,
            isBusy = isBusy
        )
    }

    // The four app event streams are merged into one, with no ordering between them.
    return stateS to Observable.merge<AppEvent>(
        addToFavouriteAppEventS,
        refreshAppEventS,
        removeFromFavouriteAppEventS,
        selectSlotAppEventS
    )
}

/**
 * Groups are sorted by their start time string, so the order is the string order of that field.
 */
private fun Map<String, List<PersonalTrainingSlot>>.toGroupedSlots(): List<PersonalTrainingGroupedSlots> =
    values
        .filter { it.isNotEmpty() }
        .map { slots -> slots.toGroupedSlots() }
        .sortedBy { it.startDateTime }

/**
 * Calls first(), so the list must not be empty; the filter above ensures this. For durations 30,
 * 60 and 45, min comes from the 30-minute slot and max from the 60-minute slot. "0" applies only
 * when minBy or maxBy returns null.
 */
private fun List<PersonalTrainingSlot>.toGroupedSlots() =
    PersonalTrainingGroupedSlots(
        startDateTime = first().startDateTime,
        minDuration = minBy { it.durationInMinutes }?.displayDuration() ?: "0",
        maxDuration = maxBy { it.durationInMinutes }?.displayDuration() ?: "0",
        clubName = first().clubName,
        clubId = first().clubId
    )
