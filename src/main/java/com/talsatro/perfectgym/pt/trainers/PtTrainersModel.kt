/*
 * Turns the personal-trainer screen's UI events and the app's trainer, skill, favourite, club and
 * busy streams into a state stream paired with an outgoing app-event stream. Trainers that have no
 * skills are dropped. The rest are filtered by the current text query and sorted by display name
 * with the injected collator. They are then mapped to list items, each flagged when its id is in
 * the favourites set. Refresh, trainer-choice and club-choice events become app events and are
 * merged into the second element of the returned pair.
 */
package com.talsatro.perfectgym.pt.trainers

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubItem
import com.talsatro.perfectgym.data.DbClub
import com.talsatro.perfectgym.data.DbTrainerSkill
import com.talsatro.perfectgym.data.Trainer
import com.talsatro.perfectgym.data.TrainerItem
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event.ChangeQuery
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event.ChooseClub
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event.ChooseTrainer
import com.talsatro.perfectgym.pt.trainers.PtTrainers.Event.Refresh
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import kotlin.Pair

/**
 * Convenience overload that picks the needed streams out of the app model output and delegates to
 * the fully parameterised version below.
 */
fun ptTrainersModelImpl(appModelOutput: AppModelOutput, eventS: Observable<PtTrainers.Event>)
        : Pair<Observable<PtTrainers.State>, Observable<AppEvent>> =
        ptTrainersModelImpl(
                eventS,
                appModelOutput.trainers.trainersInClubS,
                appModelOutput.trainers.trainersSkillsS,
                appModelOutput.chosenClub.selectedClubForPersonalTrainingS,
                appModelOutput.trainers.isBusyS,
                appModelOutput.trainers.favouriteTrainersS)

fun ptTrainersModelImpl(eventS: Observable<Event>,
                        trainersS: Observable<List<Trainer>>,
                        skillsS: Observable<List<DbTrainerSkill>>,
                        selectedClubS: Observable<Optional<DbClub>>,
                        isBusyS: Observable<Boolean>,
                        favouriteTrainersS: Observable<Set<Long>>)
        : Pair<Observable<PtTrainers.State>, Observable<AppEvent>> {

    // Starting with an empty query lets the filtered list emit before the user types anything, and
    // repeated identical queries are ignored.
    val queryS = eventS.ofType<ChangeQuery>().map { it.query }
            .startWith("")
            .distinctUntilChanged()
            .shareStatesForever()

    val refreshEventS = eventS.ofType<Refresh>().map { AppEvent.User.PersonalTrainings.RefreshTrainer }.shareEventsForever()

    val chooseTrainerEventS = eventS.ofType<ChooseTrainer>().map { AppEvent.User.Trainers.PtChooseTrainerDetails(it.id) }.shareEventsForever()

    val chooseClubEventS = eventS.ofType<ChooseClub>().map { AppEvent.User.ChooseScreen(Screen.PT_TRAINERS_FILTER) }.shareEventsForever()

    // The empty start value lets combineLatest produce a list before the trainer source emits.
    val trainersInClubS = trainersS.startWith(emptyList<Trainer>())

    val skillsWithEmptyS = skillsS.startWith(emptyList<DbTrainerSkill>())

    // Only trainers having at least one skill are listed
    val trainersWithSkillsS = Observable.combineLatest(
            trainersInClubS,
            skillsWithEmptyS,
            BiFunction<List<Trainer>, List<DbTrainerSkill>, List<TrainerWithSkillS>> { trainers, skills -> trainers.addSkills(skills) })
            .map { it.filter { it.skills.isNotEmpty() }.map { it.trainer } }
            .startWith(emptyList<Trainer>())
            .shareStatesForever()

    // Each new query or trainer list re-filters and re-sorts the whole list.
    val filteredTrainersS = Observable.combineLatest(
            queryS, trainersWithSkillsS,
            BiFunction<String?, List<Trainer>, List<Trainer>> { query, trainers -> trainers.filterByQuery(query).sortedWith(compareBy(DI.provideCollator()) { it.displayName }) })
            .shareStatesForever()

    val trainerItemsS = Observables.combineLatest(filteredTrainersS, favouriteTrainersS)
            .map { (trainerDbs, favourites) -> trainerDbs.map { TrainerItem(it.id, it.displayName, it.photoUrl, it.position, favourites.contains(it.id)) } }
            .shareStatesForever()

    // Empty optionals are dropped; the start value and the destructured club in the final combine
    // let the state carry no club before one is chosen.
    val selectedClubItemS = selectedClubS
            .filterNotNull()
            .map { ClubItem(it.id, it.name, false) }
            .startWithNull()
            .distinctUntilChanged()
            .shareStatesForever()

    val eventsS: Observable<AppEvent> = Observable.merge(chooseClubEventS, chooseTrainerEventS, refreshEventS)

    // combineLatest waits for every source, so no state is emitted until isBusyS has produced a
    // value.
    return Observables.combineLatest(trainerItemsS, selectedClubItemS, isBusyS)
            { trainerDbs, (club), isBusy -> PtTrainers.State(trainerDbs, club, isBusy) } to eventsS
}

/**
 * Scans the full skill list once per trainer, matching skills on trainerId.
 */
private fun List<Trainer>.addSkills(skills: List<DbTrainerSkill>) =
        this.map { TrainerWithSkillS(it, skills.filter { skill -> skill.trainerId == it.id }) }

/**
 * A null, empty or whitespace-only query leaves the list unchanged.
 */
private fun List<Trainer>.filterByQuery(query: String?) = if (query.isNullOrBlank()) {
    this
} else {
    this.filter {
        val queryLower = query!!.toLowerCase(DI.provideLocale())
        // Fields are joined without a separator, so a query can match across a boundary. For
        // example, name "Ann" plus position "Coach" gives "anncoach", which contains "nco".
        val textToSearch = with(it) { (displayName.toLowerCase(DI.provideLocale()) + description.orEmpty().toLowerCase(DI.provideLocale()) + position.toLowerCase(DI.provideLocale())) }
        textToSearch.contains(queryLower, true)
    }
}
