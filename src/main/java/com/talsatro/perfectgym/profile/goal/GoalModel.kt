/*
 * Turns the goal screen's user events and the app's goal, units, clock, progress and company
 * streams into one screen state stream and one stream of app events. Set-goal and end-goal
 * requests raise a pending question held in confirmationS. Any Answer clears that question, and a
 * positive answer is matched with the question that was pending so that it either opens the goal
 * wizard or ends the shown goal. The state is rebuilt from the latest value of all six inputs, so
 * it emits nothing until the goal, units and time streams have each produced a value.
 */
package com.talsatro.perfectgym.profile.goal

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.DataType
import com.talsatro.perfectgym.data.DbCompany
import com.talsatro.perfectgym.data.GoalWithProgresses
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.goal.Goal.Confirmation
import com.talsatro.perfectgym.profile.goal.Goal.Event
import com.talsatro.perfectgym.profile.goal.Goal.State
import com.talsatro.perfectgym.util.Optional
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.pairWithLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.startWithNull
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import org.threeten.bp.Instant

/**
 * Takes the goal, units, one-minute clock, goal-in-progress flag and selected company streams from
 * the app model output and passes them, in that order, to the overload below.
 */
fun goalModelImpl(
        appModelOutput: AppModelOutput,
        eventS: Observable<Event>
): Pair<Observable<State>, Observable<AppEvent>> = goalModelImpl(
        eventS,
        appModelOutput.goals.goalS,
        appModelOutput.unitsS,
        appModelOutput.currentTimeOneMinuteS,
        appModelOutput.goals.goalInProgressS,
        appModelOutput.companies.selectedCompanyS
)

fun goalModelImpl(
        eventS: Observable<Event>,
        goalS: Observable<Optional<GoalWithProgresses>>,
        unitsS: Observable<Units>,
        currentTimeS: Observable<Instant>,
        goalInProgressS: Observable<Boolean>,
        selectedCompanyS: Observable<DbCompany>
): Pair<Observable<State>, Observable<AppEvent>> {
    // A single shared goal stream is read by the set-goal check, the end-goal path and the state.
    val goalStatesS = goalS.shareStatesForever()

    // Setting a goal while one is shown asks first; without a goal the wizard opens straight away
    val setGoalS = eventS.ofType<Event.SetGoal>()
            .pairWithLatestFrom(goalStatesS)
            .map { (_, goal) -> goal.value != null }
            .shareEventsForever()
    val endGoalS = eventS.ofType<Event.EndGoal>()
    val answerS = eventS.ofType<Event.Answer>()

    // Holds the question now awaiting an answer. SET_GOAL appears only when a goal was shown,
    // END_GOAL appears on every end request, and the value goes back to empty after any answer,
    // positive or not. The empty start lets the state below combine before any event arrives.
    val confirmationS = Observable.merge(
            setGoalS.filter { it }.map { Confirmation.SET_GOAL.optional },
            endGoalS.map { Confirmation.END_GOAL.optional },
            answerS.map { Optional<Confirmation>(null) }
    )
            .startWith(Optional<Confirmation>(null))
            .shareStatesForever()

    // the question answered: confirmationS itself is already cleared by the answer when this reads it
    val confirmedS = answerS
            .filter { it.dialogEvent == ConfirmDialogEvent }
            .pairWithLatestFrom(confirmationS.filter { it.value != null })
            .map { (_, confirmation) -> confirmation }
            .filterNotNull()
            .shareEventsForever()

    // Example: with no goal shown, SetGoal maps to false and the wizard opens at once. With a goal
    // shown, it maps to true and raises SET_GOAL, and the wizard opens only after the positive
    // answer.
    val openWizardS = Observable.merge(
            setGoalS.filter { !it }.map { Unit },
            confirmedS.filter { it == Confirmation.SET_GOAL }.map { Unit }
    ).map<AppEvent> { AppEvent.User.ChooseScreen(Screen.GOAL_WIZARD) }

    // Ends the goal that is shown at the moment of confirmation. If the goal has become empty in
    // the meantime, filterNotNull drops the request.
    val endActiveGoalS = confirmedS
            .filter { it == Confirmation.END_GOAL }
            .pairWithLatestFrom(goalStatesS)
            .map { (_, goal) -> goal }
            .filterNotNull()
            .map<AppEvent> { AppEvent.User.Goal.End(it.goal.id) }

    // A refresh asks the app to reload goals only.
    val refreshS = eventS.ofType<Event.Refresh>()
            .map<AppEvent> { AppEvent.User.Refresh(DataType.Goals) }

    // The progress flag starts as false and the company starts as null, so neither holds back the
    // first state. distinctUntilChanged skips a rebuild whose fields all equal the previous state.
    val stateS = Observables.combineLatest(
            goalStatesS,
            confirmationS,
            unitsS,
            currentTimeS,
            goalInProgressS.startWith(false),
            selectedCompanyS.startWithNull()
    ) { (goal), (confirmation), units, currentTime, isInProgress, (company) ->
        State(goal, confirmation, units, currentTime, isInProgress, company)
    }
            .distinctUntilChanged()

    val appEventS = Observable.merge(openWizardS, endActiveGoalS, refreshS)

    return stateS to appEventS.shareEventsForever()
}
