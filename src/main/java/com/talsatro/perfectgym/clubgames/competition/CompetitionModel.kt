/*
 * Builds the competition screen's state stream and the app events it emits from one stream of
 * screen events plus app-wide inputs. Each dialog or picker flag is its own merge of show and hide
 * events seeded with false, and these flags join competition, time, units, busy and selected-team
 * inputs in one combineLatest. Join, Invite and ConfirmLeave look up the latest competition or
 * state, so what they emit depends on what those streams last delivered. The function returns the
 * state stream paired with one merged stream of navigation, share, join and drop events.
 */
package com.talsatro.perfectgym.clubgames.competition

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.clubgames.TEAM_COMPETITION_ID
import com.talsatro.perfectgym.clubgames.utils.textToShare
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.ClubGameType
import com.talsatro.perfectgym.data.CompetitionDetails
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.optional
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * Takes the current time, units and busy flag from the app model, and passes fixed streams for the
 * competition and selected team.
 */
internal fun competitionModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<Competition.Event>
): Pair<Observable<Competition.State>, Observable<AppEvent>> =
    competitionModelImpl(
        competitionS = Observable.never(),
        currentTimeS = appModelOutput.currentTimeTenMinutesS,
        unitsS = appModelOutput.unitsS,
        eventS = eventS,
        selectedTeamS = Observable.never(),
        isBusyS = appModelOutput.isBusyS
    )

internal fun competitionModelImpl(
    competitionS: Observable<Optional<CompetitionDetails>>,
    currentTimeS: Observable<Instant>,
    unitsS: Observable<Units>,
    eventS: Observable<Competition.Event>,
    selectedTeamS: Observable<Optional<Long>>,
    isBusyS: Observable<Boolean>
): Pair<Observable<Competition.State>, Observable<AppEvent>> {
    val competitionNullableS = competitionS
        .filterNotNull()
        .map { it.competition }

    val competitionNotNullS = competitionNullableS.filterNotNull()

    val showLeaveDialogS = eventS.ofType<Competition.Event.Leave>()
        .map { true }

    val hideLeaveDialogS = eventS.ofType<Competition.Event.ConfirmLeave>()
        .map { false }

    val cancelLeaveDialogS = eventS.ofType<Competition.Event.CancelLeave>()
        .map { false }

    // Leave opens the dialog, and ConfirmLeave or CancelLeave closes it; the starting false lets
    // combineLatest emit before any dialog event.
    val leaveDialogS = Observable.merge(showLeaveDialogS, hideLeaveDialogS, cancelLeaveDialogS)
        .startWith(false)

    // The team picker opens on Join only when the latest competition's id equals
    // TEAM_COMPETITION_ID.
    val showTeamPickerS: Observable<Boolean> = eventS.ofType<Competition.Event.Join>()
        .mapToLatestFrom(competitionNotNullS)
        .filter { it.id == TEAM_COMPETITION_ID }
        .map { true }

    val hiderTeamPickerS: Observable<Boolean> = eventS.ofType<Competition.Event.HideTeamPicker>()
        .map { false }

    val hiderTeamPickerAfterJoinS: Observable<Boolean> = eventS.ofType<Competition.Event.TeamJoin>()
        .map { false }

    // Choosing a team (TeamJoin) closes the picker as well as an explicit HideTeamPicker, so it
    // does not stay open after joining.
    val teamPickerS = Observable.merge(showTeamPickerS, hiderTeamPickerS, hiderTeamPickerAfterJoinS)
        .startWith(false)

    // Every input must emit once before any state appears; after that, a change to any one of them
    // yields a new State.
    val stateS = Observables.combineLatest(
        competitionS, currentTimeS, isBusyS, unitsS, teamPickerS, selectedTeamS, leaveDialogS
    ) { (competitionDetails), currentTime, isBusy, units, showTeamPicker, selectedTeam, showDialog ->
        Competition.State(competitionDetails, currentTime, isBusy, units, showTeamPicker, selectedTeam.value, showDialog)
    }

    // Independently of the picker, Join also navigates to the join screen whenever the latest
    // competition's id is positive.
    val chooseScreenAfterJoinS = eventS.ofType<Competition.Event.Join>()
        .mapToLatestFrom(competitionNotNullS)
        .filter { it.id > 0 }
        .map { AppEvent.User.ChooseScreen(Screen.COMPETITION_JOIN) }

    val chooseGameDetailS = eventS.ofType<Competition.Event.ChooseDetail>()
        .map { AppEvent.User.Games.ChooseGameDetail(ClubGameType.COMPETITION, it.type) }

    val shareTextS = eventS.ofType<Competition.Event.Invite>()
        .mapToLatestFrom(competitionNotNullS)
        .map { AppEvent.User.ShareText(it.textToShare) }

    val joinS = eventS.ofType<Competition.Event.TeamJoin>()
        .map { AppEvent.User.Games.JoinTeamCompetition(it.teamId) }

    // Confirming the leave dialog reads the latest state's competitionJoinId; if it is missing, no
    // DropCompetition is sent, but the dialog still closes.
    val leaveS = eventS
        .ofType<Competition.Event.ConfirmLeave>()
        .mapToLatestFrom(stateS)
        .map { it.competitionDetails?.competition?.value?.competitionJoinId.optional }
        .filterNotNull()
        .map { AppEvent.User.Games.DropCompetition(it) }

    // The merged sources emit different AppEvent subtypes, so the cast gives the stream a single
    // AppEvent type.
    val eventsS = Observable.mergeArray(
        chooseScreenAfterJoinS, chooseGameDetailS, shareTextS, joinS, leaveS
    )
        .cast(AppEvent::class.java)

    return stateS to eventsS
}
