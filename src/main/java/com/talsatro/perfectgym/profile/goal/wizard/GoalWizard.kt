/*
 * Holds the goal creation wizard's state and the events that drive it, as one model over State and
 * Event. State is a plain data snapshot: every screen decision (which title, whether a blocking
 * dialog shows and its text) is recomputed from goalData, trackingServices and units by the
 * getters, not stored. screenTag depends on hasTrackingServices, isSelectedActivityTypeConfigured
 * and isTrackingServiceConfigured, and dialogState is derived from screenTag, so these getters
 * must stay consistent with each other. Event splits selections, goal submission and navigation,
 * and GoalData collects the choices made so far, all nullable until picked.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import androidx.annotation.StringRes
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.TrackingServiceWithConfigurations
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.goal.wizard.GoalType.CALORIES
import com.talsatro.perfectgym.profile.goal.wizard.GoalType.DISTANCE
import com.talsatro.perfectgym.profile.goal.wizard.GoalType.STEPS

interface GoalWizard : PGModel<GoalWizard.State, GoalWizard.Event> {

    data class State(
        val goalData: GoalData = GoalData(),
        val trackingServices: List<TrackingServiceWithConfigurations> = emptyList(),
        val units: Units = Units(),
        val isInProgress: Boolean = false,
        val errors: Errors = Errors()
    ) {

        /**
         * One flag per input that failed validation.
         */
        data class Errors(
            val goalName: Boolean = false,
            val target: Boolean = false,
            val trackingApp: Boolean = false,
        )

        data class DialogState(
            val title: String,
            val description: String,
            val iconUrl: String? = null,
            val serviceName: String? = null
        )

        /**
         * Picks the step title only when all three checks pass; any failure switches to the
         * full-screen dialog tag, which dialogState keys on.
         */
        @get:StringRes
        val screenTag: Int
            get() = if (hasTrackingServices && isSelectedActivityTypeConfigured && isTrackingServiceConfigured) {
                when {
                    isDetails -> R.string.android_goal_wizard_details_title
                    goalData.type == GoalType.DISTANCE -> R.string.android_goal_wizard_activity_type_title
                    else -> R.string.android_goal_wizard_type_title
                }
            } else R.string.android_goal_wizard_fullscreen_dialog_tag

        /**
         * True once a non-distance type is chosen or an activity type is set, so a distance goal
         * stays on the activity step until an activity is picked.
         */
        val isDetails: Boolean
            get() = (goalData.type != null && goalData.type != GoalType.DISTANCE) || goalData.activityType != null

        /**
         * Types outside distance, calories and steps, and a null type, never require a tracking
         * service.
         */
        val hasTrackingServices: Boolean
            get() = !setOf(DISTANCE, CALORIES, STEPS).contains(goalData.type) || trackingServices.isNotEmpty()

        val isSelectedActivityTypeConfigured: Boolean
            get() {
                val allActingConfigurations =
                    trackingServices.flatMap { it.activitiesConfigurations }

                // Checks only that a matching configuration exists, turned on or not;
                // isTrackingServiceConfigured checks the on state.
                return when {
                    goalData.type == DISTANCE && goalData.activityType != null ->
                        allActingConfigurations.any { it.type.name == goalData.activityType.value }
                    goalData.type == DISTANCE && goalData.activityType == null -> allActingConfigurations
                        .any { it.type.name in ActivityType.DISTANCE_ACTIVITY_TYPES.map { type -> type.value } }
                    // Covers calories and a null type, so a calories goal passes here even with no
                    // DailyActivity configuration.
                    goalData.type != STEPS -> true
                    else -> {
                        allActingConfigurations
                            .any { it.type.name == "DailyActivity" }
                    }
                }
            }

        val isTrackingServiceConfigured: Boolean
            get() {
                // Resolves the configuration name to check; a distance goal with no activity, or a
                // type outside distance, steps and calories, counts as configured.
                val trackingServiceType = when (goalData.type) {
                    DISTANCE -> {
                        if (goalData.activityType != null) goalData.activityType.value
                        else return true
                    }
                    STEPS, CALORIES -> "DailyActivity"
                    else -> return true
                }
                return if (goalData.trackingServiceId != null) {
                    // The chosen id must belong to a listed service, or !! throws.
                    val trackingService = trackingServices.firstOrNull { it.trackingService?.id == goalData.trackingServiceId }!!
                    val activityConfiguration = trackingService.activitiesConfigurations
                        .filter { it.type.name == trackingServiceType }
                    // For example, a steps goal whose only DailyActivity configuration is off
                    // gives false, so screenTag becomes the dialog tag.
                    activityConfiguration.any { it.isTurnedOn }
                } else trackingServices
                    .flatMap { it.activitiesConfigurations }
                    .filter { it.type.name == trackingServiceType }
                    .any { it.isTurnedOn }
            }

        val dialogState: DialogState?
            get() = if (screenTag == R.string.android_goal_wizard_fullscreen_dialog_tag) {
                // When both of these pass, the dialog can only be due to
                // isTrackingServiceConfigured failing, hence the not-configured variant.
                if (hasTrackingServices && isSelectedActivityTypeConfigured) getTrackingServicesNotConfiguredDialogState()
                else getNoTrackingServicesDialogState()
            } else null

        private fun getNoTrackingServicesDialogState(): DialogState = DialogState(
            title = DI.translate(R.string.android_goal_wizard_no_tracking_services),
            description = DI.translate(R.string.android_goal_wizard_dialog_no_tracking_services_description)
        )

        private fun getTrackingServicesNotConfiguredDialogState(): DialogState {

            // Prefers the activity name, then the goal type name, then an empty string.
            val activityTypeName = goalData.activityType?.let { DI.translate(it.nameRes) }
                ?: goalData.type?.let { DI.translate(it.nameRes) }.orEmpty()

            val allActingConfigurations = trackingServices.flatMap { it.activitiesConfigurations }

            // Looks up the service by the chosen id, else by the owner of the first matching
            // configuration, else by 0L; the icon and name stay null if nothing matches.
            val trackingService = trackingServices
                .firstOrNull {
                    it
                        .trackingService
                        ?.id == (goalData.trackingServiceId
                        ?: allActingConfigurations.firstOrNull { it.type.name == (if (goalData.type == DISTANCE) goalData.activityType?.value else "DailyActivity") }?.trackingServiceId
                        ?: 0L
                    )
                }
                ?.trackingService

            // The translated "with" is appended after a space, following the formatted title.
            return DialogState(
                title = DI.translate(R.string.android_common_not_configured_tracking_service, null, activityTypeName) + " ${DI.translate(R.string.glossary_with)}",
                description = DI.translate(R.string.android_goal_wizard_dialog_not_configured_tracking_service_description),
                iconUrl = trackingService?.iconUrl,
                serviceName = trackingService?.type
            )
        }
    }

    sealed class Event {

        sealed class Select : Event() {
            data class SelectGoalType(val goalType: GoalType) : Select()
            data class SelectActivityType(val activityType: ActivityType) : Select()
            data class SelectTrackingService(val id: Long) : Select()
        }

        /**
         * Target arrives as raw text, while GoalData keeps targetValue as an Int.
         */
        data class SetGoal(val target: String, val name: String) : Event()

        sealed class Navigation : Event() {
            object Confirm : Navigation()
            object Cancel : Navigation()
        }
    }

    data class GoalData(
        val name: String? = null,
        val type: GoalType? = null,
        val activityType: ActivityType? = null,
        val targetValue: Int? = null,
        val trackingServiceId: Long? = null,
    )
}
