/*
 * Turns the selected trainer and the set of favourite trainer IDs into screen states, and turns
 * favourite toggles into app events that add or remove that trainer. trainerDetailsModel only
 * picks both streams out of AppModelOutput and hands them to trainerDetailsModelImpl. The impl
 * builds one shared (trainer, favourites) pair stream that both the state mapping and the toggle
 * handling read from. Each toggle is run through mapToLatestFrom on that pair, then goes to the
 * add or remove branch depending on current membership. The result is a pair with screen states
 * first and app events second.
 */
package com.talsatro.perfectgym.trainers.details

import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.Trainers.AddToFavourites
import com.talsatro.perfectgym.data.AppEvent.User.Trainers.RemoveFromFavourites
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.trainers.details.TrainerDetails.Event
import com.talsatro.perfectgym.trainers.details.TrainerDetails.Event.ChangeIsFavourite
import com.talsatro.perfectgym.trainers.details.TrainerDetails.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.isFavourite
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

fun trainerDetailsModel(
    appModelOutput: AppModelOutput,
    eventS: Observable<Event>,
) = trainerDetailsModelImpl(eventS,
    appModelOutput.trainers.favouriteTrainersS,
    appModelOutput.trainers.selectedTrainerS
)

fun trainerDetailsModelImpl(
    eventS: Observable<Event>,
    favouriteTrainerS: Observable<Set<Long>>,
    selectedTrainerS: Observable<Optional<Trainer>>,
): Pair<Observable<State>, Observable<AppEvent>> {
    // Shared so that the add and remove branches below subscribe to one upstream instead of each
    // subscribing to eventS separately.
    val changeIsFavouriveS = eventS.ofType<ChangeIsFavourite>().shareEventsForever()
    // combineLatest emits nothing until both the selected trainer and the favourites have emitted
    // at least once. The Optional is unwrapped to a nullable trainer, so later steps must handle
    // null.
    val stateS = Observables.combineLatest(selectedTrainerS, favouriteTrainerS) { optionalTainer, favourites ->
        optionalTainer.value to favourites
    }.shareStatesForever()

    // Toggling adds the trainer when not yet a favourite...
    val addToFavouritesS =
        changeIsFavouriveS.mapToLatestFrom(stateS)
            .filter { (trainer, favourites) ->
                trainer != null && !trainer.isFavourite(favourites)
            }
            .map { (trainer, _) ->
                AddToFavourites(trainer!!.id)
            }
            .shareEventsForever()

    // ...and removes it when it already is one.
    val removeFromFavouritesS =
        changeIsFavouriveS.mapToLatestFrom(stateS)
            .filter { (trainer, favourites) ->
                trainer != null && trainer.isFavourite(favourites)
            }
            .map { (trainer, _) ->
                RemoveFromFavourites(trainer!!.id)
            }
            .shareEventsForever()

    // With no trainer every text field and the photo URL are null. isFavourite is called on the
    // nullable trainer here, unlike in the filters, where the trainer is checked for null first.
    val mappedStateS = stateS.map { (trainer, favourites) ->
        TrainerDetails.State(
            photoUrl = trainer?.photoUrl,
            displayName = trainer?.displayName,
            position = trainer?.position,
            description = trainer?.description,
            isFavourite = trainer.isFavourite(favourites)
        )
    }

    // The states are not shared here, unlike the event streams. Add and remove events are merged
    // and cast to AppEvent to fit the declared return type.
    return mappedStateS to Observable.merge(addToFavouritesS, removeFromFavouritesS).cast(
        AppEvent::class.java)
}
