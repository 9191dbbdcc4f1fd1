/*
 * Builds the reactive model behind a goal-creation wizard, turning UI events plus tracking
 * services, units and a busy flag into a stream of wizard states and a stream of app events. A
 * BehaviorRelay holds the goal draft. Selection events rewrite the draft, and cancel either steps
 * it back or leaves the wizard when no goal type is set. SetGoal events merge name and target into
 * the latest draft, feed validation errors into the state, and when valid emit a Goal.Create event
 * and reset the draft. Helper functions map goal types to activity types, tracking-service ids and
 * filtered service lists.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.AppEvent.User.ChooseScreen
import com.talsatro.perfectgym.data.AppEvent.User.Goal
import com.talsatro.perfectgym.data.AppModelOutput
import com.talsatro.perfectgym.data.CreateGoalParam
import com.talsatro.perfectgym.data.DbGoalActivityType
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event.Navigation
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event.SetGoal
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event.Select.SelectActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event.Select.SelectGoalType
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.Event.Select.SelectTrackingService
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.GoalData
import com.talsatro.perfectgym.profile.goal.wizard.GoalWizard.State.Errors
import com.talsatro.perfectgym.units.getFromKilometersToMeters
import com.talsatro.perfectgym.units.getFromMilesToMeters
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.put
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever
import com.talsatro.perfectgym.util.subscribeForever
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * Delegates to the stream overload, taking tracking services from the goals part of
 * appModelOutput, and units and the busy flag from appModelOutput itself.
 */
fun goalWizardModelImpl(
    appModelOutput: AppModelOutput,
    eventS: Observable<GoalWizard.Event>
): Pair<Observable<GoalWizard.State>, Observable<AppEvent>> {
    val goalsModel = appModelOutput.goals
    return goalWizardModelImpl(
        goalsModel.trackingServicesS,
        appModelOutput.unitsS,
        eventS,
        appModelOutput.isBusyS
    )
}

fun goalWizardModelImpl(
    trackingServicesS: Observable<List<TrackingServiceWithConfigurations>>,
    unitsS: Observable<Units>,
    eventS: Observable<GoalWizard.Event>,
    isBusyS: Observable<Boolean>
): Pair<Observable<GoalWizard.State>, Observable<AppEvent>> {
    // Starts with an empty GoalData so that withLatestFrom and combineLatest readers have a draft
    // before any selection; the select, cancel and create branches below all write back into this
    // relay.
    val goalDataRelay = BehaviorRelay.createDefault<GoalData>(GoalData())
    // Choosing a goal type builds a fresh draft, dropping any name and target, while picking an
    // activity or service changes only that field. Select events arriving before trackingServicesS
    // has emitted are dropped by withLatestFrom.
    eventS.ofType<Event.Select>()
            .withLatestFrom<GoalData, List<TrackingServiceWithConfigurations>, GoalData>(
                    goalDataRelay, trackingServicesS,
                    Function3 { event, goalData, trackingServices ->
                        when (event) {
                            is SelectGoalType -> createGoalData(trackingServices, event)
                            is SelectActivityType -> goalData.copy(activityType = event.activityType)
                            is SelectTrackingService -> goalData.copy(trackingServiceId = event.id)
                        }
                    }
            )
            .subscribeForever(goalDataRelay)

    val cancelledByUserS = eventS.ofType<Navigation.Cancel>()
    // Pairs each cancel with the draft at that moment and is shared, so both branches below see
    // the same cancel.
    val clearGoalDataS = cancelledByUserS.mapToLatestFrom(goalDataRelay).shareEventsForever()

    clearGoalDataS
            .filter { it.type != null }
            .map {
                // A distance draft with a service chosen steps back by clearing activity and
                // service but keeping the type; any other typed draft resets to empty. For
                // example, DISTANCE with service 5 becomes DISTANCE with no service, and a second
                // cancel then resets it.
                when {
                    it.type == GoalType.DISTANCE && it.trackingServiceId != null -> it.copy(
                            activityType = null,
                            trackingServiceId = null
                    )
                    it.type in setOf(GoalType.STEPS, GoalType.CALORIES, GoalType.CLUB_VISIT) -> GoalData()
                    else -> GoalData()
                }
            }
            .subscribeForever(goalDataRelay)

    // A cancel on a draft with no type leaves the wizard, emitting ChooseScreen for the goal
    // screen with stack = false.
    val returnToGoalsScreenS = clearGoalDataS
            .filter { it.type == null }
            .map { ChooseScreen(Screen.GOAL, stack = false) }
            .shareEventsForever()

    // Merges name and target into the latest draft; target is parsed with toIntOrNull, so text
    // such as "12a" becomes null and fails target validation.
    val goalNameRelay = eventS.ofType<SetGoal>()
            .withLatestFrom(goalDataRelay.distinctUntilChanged(),
                    BiFunction { setGoal: SetGoal, goalData: GoalData ->
                        goalData.copy(name = setGoal.name, targetValue = setGoal.target.toIntOrNull())
                    }
            )

    // Each flag is true where its check fails; startWith gives the state an error value before any
    // SetGoal arrives.
    val errors = goalNameRelay.map {
        Errors(!it.isNameValid(), !it.isTargetValid(), !it.isTrackingServiceValid())
    }.startWith(Errors())

    // Recomputed whenever the draft or the service list changes; a draft with no type yields an
    // empty list.
    val availableTrackingServicesS = Observables.combineLatest(
            goalDataRelay.distinctUntilChanged(), trackingServicesS) { goalData: GoalData, trackingServices: List<TrackingServiceWithConfigurations> ->
        trackingServices.filter(goalData.type)
    }
            .distinctUntilChanged()
            .shareStatesForever()

    // combineLatest emits only after all five inputs have emitted, so unitsS and isBusyS must
    // produce a value before any state appears.
    val stateS = Observables.combineLatest(
            goalDataRelay.distinctUntilChanged(),
            availableTrackingServicesS,
            unitsS,
            errors,
            isBusyS
    ) { goalData, trackingServices, units, errorsState, isBusy ->
        GoalWizard.State(goalData, trackingServices, units, isBusy, errorsState)
    }.distinctUntilChanged()

    // Confirm maps straight to the integrations screen without looking at the draft.
    val goalCreatedS = eventS.ofType<Navigation.Confirm>()
    val integrationsScreenS = goalCreatedS.map {
        ChooseScreen(Screen.INTEGRATIONS)
    }
    // Invalid SetGoal events emit nothing here and show only through the errors in the state; a
    // valid one emits Goal.Create and then clears the draft.
    val goalCreateS = goalNameRelay
            .filter { it.isValid() }
            .withLatestFrom(unitsS, BiFunction { setGoal: GoalData, units: Units -> createGoalParam(setGoal, units) })
            .map<AppEvent> { Goal.Create(it) }
            .doOnNext { goalDataRelay.put(GoalData()) }

    return stateS to Observable.merge(returnToGoalsScreenS, integrationsScreenS, goalCreateS)
}

/**
 * A draft is valid only when the tracking-service, name and target checks all pass.
 */
private fun GoalData.isValid() = isTrackingServiceValid() && isNameValid() && isTargetValid()

private fun GoalData.isTrackingServiceValid() = trackingServiceId != null
private fun GoalData.isNameValid() = !name.isNullOrBlank()
/**
 * A missing target counts as 0, so the target must be a positive integer.
 */
private fun GoalData.isTargetValid() = (targetValue ?: 0) > 0

/**
 * Reached only through isValid, which guarantees name and targetValue are non-null before the !!
 * reads.
 */
private fun createGoalParam(goalData: GoalData, units: Units): CreateGoalParam {
    return CreateGoalParam(
            name = goalData.name!!,
            targetActivityGoal = goalData.type!!.createActivityGoal(),
            targetActivityType = createActivityType(goalData.type, goalData.activityType),
            trackingServiceId = goalData.trackingServiceId,
            targetActivityValue = createValue(goalData.targetValue!!, goalData.type, units)
    )
}

/**
 * Distance targets become meters, from miles under imperial length units and from kilometers
 * otherwise; other goal types pass through. For example, 5 under IMPERIAL goes through
 * getFromMilesToMeters(5).
 */
private fun createValue(value: Int, type: GoalType, units: Units) = when (type) {
    GoalType.DISTANCE -> when (units.length) {
        UnitSystem.IMPERIAL -> getFromMilesToMeters(value)
        else -> getFromKilometersToMeters(value)
    }
    else -> value
}

/**
 * Uses the services matching the chosen type so that a club-visit goal can pre-select a service.
 */
private fun createGoalData(
        trackingServices: List<TrackingServiceWithConfigurations>,
        event: SelectGoalType
): GoalData {
    val activities = trackingServices.filter(event.goalType)
    return GoalData(
            type = event.goalType,
            activityType = event.goalType.resolveActivityType(),
            trackingServiceId = resolveTrackingServiceId(event.goalType, activities)
    )
}

/**
 * Distance leaves the activity type unset so that it stays open for a SelectActivityType event.
 */
fun GoalType.resolveActivityType(): ActivityType? = when (this) {
    GoalType.DISTANCE -> null
    GoalType.CALORIES -> ActivityType.CALORIES
    GoalType.STEPS -> ActivityType.STEPS
    GoalType.CLUB_VISIT -> ActivityType.CLUB_VISIT
}

/**
 * Only club visits pre-select a service: the first one, in list order, with a ClubVisit
 * configuration, or null when none has one.
 */
fun resolveTrackingServiceId(
        type: GoalType,
        trackingServices: List<TrackingServiceWithConfigurations>
): Long? = when (type) {
    GoalType.CLUB_VISIT -> trackingServices
            .flatMap { it.activitiesConfigurations }
            .firstOrNull { it.type == DbGoalActivityType.ClubVisit }
            ?.trackingServiceId
    else -> null
}

/**
 * Club-visit goals use "Count"; every other type uses its own value.
 */
private fun GoalType.createActivityGoal(): String =
        when (this) {
            GoalType.CLUB_VISIT -> "Count"
            else -> value
        }

/**
 * Calories and steps map to "DailyActivity", club visit to its fixed activity value, and distance
 * to the chosen activity's value, or null when none is chosen.
 */
private fun createActivityType(type: GoalType?, activityType: ActivityType?): String? =
        when (type) {
            GoalType.CALORIES, GoalType.STEPS -> "DailyActivity"
            GoalType.CLUB_VISIT -> ActivityType.CLUB_VISIT.value
            else -> activityType?.value
        }

/**
 * Keeps the services having at least one configuration whose type is in the goal type's set; for
 * non-club types a service must also be connected, and a null trackingService fails that check. A
 * null type yields an empty list. For example, for DISTANCE a service with only a Cycling
 * configuration is kept only if connected.
 */
private fun List<TrackingServiceWithConfigurations>.filter(type: GoalType?) =
        if (type == null) emptyList()
        else {
            val activityTypes = when (type) {
                GoalType.CALORIES, GoalType.STEPS -> setOf(DbGoalActivityType.DailyActivity)
                GoalType.CLUB_VISIT -> setOf(DbGoalActivityType.ClubVisit)
                GoalType.DISTANCE -> setOf(DbGoalActivityType.Running, DbGoalActivityType.Cycling)
            }
            val areTrackingServicesNeeded = type != GoalType.CLUB_VISIT
            filter { configurations ->
                configurations.activitiesConfigurations
                        .map { it.type }
                        .intersect(activityTypes)
                        .isNotEmpty()
            }.let { trackingServices ->
                // Club visits don't need a connected tracking service
                if (areTrackingServicesNeeded) trackingServices.filter { it.trackingService?.isConnected == true }
                else trackingServices
            }
        }
