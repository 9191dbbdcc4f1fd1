/*
 * Implements the goal wizard as a custom ConstraintLayout that draws a GoalWizard.State and
 * reports user actions as GoalWizard.Event values through one relay. The init block inflates the
 * layout, fills two lists (goal types and distance activity types) and labels each step view with
 * its translated title. It also merges the dialog buttons, the details view and the set-goal
 * button into that relay. render uses the state's screenTag string resource to decide which
 * controls are shown, and each list row pushes its own selection event into the same relay when
 * bound. toDialogState turns the state's dialog part into a FullscreenDialog.State, adding a
 * tracking-service row only when both its icon URL and name exist.
 */
package com.talsatro.perfectgym.profile.goal.wizard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ActivityTypeItemBinding
import com.talsatro.perfectgym.databinding.GoalTypeItemBinding
import com.talsatro.perfectgym.databinding.GoalWizardScreenBinding
import com.talsatro.perfectgym.databinding.TrackingServiceItemBinding
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.widget.FullscreenDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class GoalWizardScreen(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs), PGView<GoalWizard.State, GoalWizard.Event> {

    /**
     * Every event source in this view, including list rows, feeds this one relay, so a consumer
     * subscribes once to get all wizard events.
     */
    override val events: Relay<GoalWizard.Event> = PublishRelay.create()

    /**
     * Holds every GoalType constant in declaration order, so the goal list shows all of them.
     */
    private val goalTypeItems = GoalType.values().toList()

    /**
     * Declared before init so the binding exists when init runs, since Kotlin runs property
     * initializers and init blocks in textual order.
     */
    private val binding = run {
        inflate(R.layout.goal_wizard_screen, true)
        GoalWizardScreenBinding.bind(this)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    init {
        setupGoalTypeRecycler()
        setupActivityTypeRecycler()
        binding.toolbar.setupTitle(R.string.android_goal_wizard_type_title)

        // These tags are the same translated strings that render assigns to
        // goalWizardView.selected, so a step's tag and the selected title share identical text.
        binding.goalTypeRecycler.tag = DI.translate(R.string.android_goal_wizard_type_title)
        binding.activityTypeRecycler.tag = DI.translate(R.string.android_goal_wizard_activity_type_title)
        binding.goalDetailsView.tag = DI.translate(R.string.android_goal_wizard_details_title)

        Observable.merge(
                binding.goalWizardDialog.events
                        .map {
                            // Maps the two dialog button events one to one onto confirm and cancel
                            // navigation events.
                            when (it) {
                                FullscreenDialog.Event.ConfirmClick -> GoalWizard.Event.Navigation.Confirm
                                FullscreenDialog.Event.CancelClick -> GoalWizard.Event.Navigation.Cancel
                            }
                        },
                binding.goalDetailsView.events,
                binding.goalWizardSetGoalButton.throttledClicks()
                        .map {
                            // Target and name are read from the details view on each click, so the
                            // event carries the values entered at that moment.
                            GoalWizard.Event.SetGoal(
                                    binding.goalDetailsView.goalTarget,
                                    binding.goalDetailsView.goalName
                            )
                        }
        ).subscribeForever(events)
    }

    override fun render(state: GoalWizard.State?) {
        // A null state falls back to the goal type screen, and the loader below stays hidden.
        val titleRes = state?.screenTag ?: R.string.android_goal_wizard_type_title

        binding.loader.roundLoader.setVisible(state?.isInProgress ?: false)
        val title = DI.translate(titleRes)
        binding.toolbar.title = title

        binding.goalWizardView.selected = title

        // Hides the dialog and set-goal button and shows the toolbar on every render, so controls
        // from the previous screen never stay visible; the branches below switch on only what
        // their screen needs.
        binding.goalWizardDialog.setVisible(false)
        binding.goalWizardSetGoalButton.setVisible(false)
        binding.toolbar.setVisible(true)

        // The goal type and activity type screens match no branch and keep the reset layout.
        when (titleRes) {
            R.string.android_goal_wizard_details_title -> {
                binding.goalWizardSetGoalButton.setVisible(true)
                binding.goalDetailsView.render(state)
            }
            R.string.android_goal_wizard_fullscreen_dialog_tag -> {
                // A null state or null dialogState yields null here, which is passed to the dialog
                // as is.
                binding.goalWizardDialog.render(state?.toDialogState(context))
                binding.goalWizardDialog.setVisible(true)
                binding.toolbar.setVisible(false)
            }
        }
    }

    private fun setupGoalTypeRecycler() {
        binding.goalTypeRecycler.apply {
            setHasFixedSize(true)
            // Every goal type uses the goal_type_item layout and is bound by GoalTypeHolder.
            adapter = basicAdapterWithConstructors(goalTypeItems) {
                R.layout.goal_type_item to ::GoalTypeHolder
            }
        }
    }

    private fun setupActivityTypeRecycler() {
        binding.activityTypeRecycler.apply {
            setHasFixedSize(true)
            adapter = basicAdapterWithConstructors(ActivityType.DISTANCE_ACTIVITY_TYPES) {
                R.layout.activity_type_item to ::ActivityTypeHolder
            }
        }
    }

    inner class GoalTypeHolder(itemView: View) : ViewHolderBinder<GoalType>(itemView) {
        private val binding = GoalTypeItemBinding.bind(itemView)

        override fun bind(item: GoalType) {
            binding.goalTypeItemIcon.setImageDrawable(context.getCompatDrawable(item.iconRes))
            binding.goalTypeItemIcon.drawable.setTint(context.getCompatColor(item.colorRes))
            binding.goalTypeItemName.setText(DI.translate(item.nameRes))
            binding.goalTypeItemDescription.setText(DI.translate(item.descriptionRes))
            // The item is captured at bind time, so a click emits the goal type this row currently
            // shows.
            binding.root.throttledClicks()
                    .map { GoalWizard.Event.Select.SelectGoalType(item) }
                    .subscribeForever(events)
        }
    }

    inner class ActivityTypeHolder(itemView: View) : ViewHolderBinder<ActivityType>(itemView) {
        private val binding = ActivityTypeItemBinding.bind(itemView)

        override fun bind(item: ActivityType) {
            binding.activityTypeItemIcon.setImageDrawable(context.getCompatDrawable(item.icon))
            binding.activityTypeItemName.setText(DI.translate(item.nameRes))
            // As with goal types, the click emits the activity type bound to this row.
            binding.root.throttledClicks()
                    .map { GoalWizard.Event.Select.SelectActivityType(item) }
                    .subscribeForever(events)
        }
    }

}

/**
 * Returns null when the state has no dialogState, so the dialog then receives no state.
 */
private fun GoalWizard.State.toDialogState(context: Context) = dialogState?.let {
    // Both icon URL and service name are required, otherwise middleView is null and the dialog
    // shows only title and description.
    val trackingService = if (it.iconUrl != null && it.serviceName != null) {
        TrackingServiceItemBinding.inflate(LayoutInflater.from(context)).apply {
            // The corner radius is given in dp and converted to pixels for this context.
            trackingServiceIcon.loadImage(it.iconUrl, cornerRadius = 74.toPx(context))
            trackingServiceName.setText(it.serviceName)
        }
    } else null

    FullscreenDialog.State(
            title = it.title,
            description = it.description,
            middleView = trackingService?.root
    )
}
