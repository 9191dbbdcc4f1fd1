/*
 * Renders the trainer state as a toolbar plus two tabs, availability and details, switched through
 * a OneOfLayout. Each state is split into a separate sub-state for each tab. Refresh and slot
 * selection from the availability tab are turned into Trainer events and pushed into the screen's
 * own event relay.
 */
package com.talsatro.perfectgym.pt.trainer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.TrainerScreenBinding
import com.talsatro.perfectgym.pt.trainer.availability.TrainerAvailabilityView
import com.talsatro.perfectgym.pt.trainer.details.TrainerDetailsView
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.widget.OneOfLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay

class TrainerScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PGView<Trainer.State, Trainer.Event> {

    /**
     * A PublishRelay does not replay, so a subscriber sees only the events emitted after it
     * subscribes.
     */
    override val events: PublishRelay<Trainer.Event> = PublishRelay.create()
    private val binding: TrainerScreenBinding

    init {
        // The layout must be inflated before it is bound below.
        inflate(R.layout.trainer_screen, true)
        orientation = VERTICAL
        val rootView = this

        // The accessor properties at the bottom of the class read binding, so none of them may be
        // used in init before this assignment.
        binding = TrainerScreenBinding.bind(rootView)
        rootView.setBackgroundColor(rootView.getCompatColor(R.color.windowBackground))
        toolbar.apply { setupTitle(R.string.trainer_details_title) }
        // The title order here sets the tab order, with availability first and details second.
        tabLayout.setupSelectionsWith(
            oneOfLayout,
            R.string.android_trainers_availability_tab_title,
            R.string.android_trainers_details_tab_title
        )
        // Pull-to-refresh on the availability tab becomes the screen's Refresh event. The model
        // turns that event into the training and product refreshes.
        trainerAvailabilityTab
            .events
            .ofType(TrainerAvailabilityView.Event.Refresh::class.java)
            .map { Trainer.Event.Refresh }
            .subscribeForever(events)
        // Only the slot's start time is carried forward into the screen event.
        trainerAvailabilityTab
            .events
            .ofType(TrainerAvailabilityView.Event.SelectSlot::class.java)
            .map { Trainer.Event.SelectSlot(it.startDateTime) }
            .subscribeForever(events)
    }

    /**
     * A null state sets the default translated title and passes null to both tabs.
     */
    override fun render(state: Trainer.State?) {
        toolbar.setupTitle(state?.displayName ?: DI.translate(R.string.trainer_details_title))
        trainerDetailsTab.render(state?.toTrainerDetailsState())
        trainerAvailabilityTab.render(state?.toTrainerAvailabilityState())
    }

    /**
     * Each accessor reads through binding. Only toolbar and bottomNavigation are visible outside
     * the class.
     */
    val toolbar: Toolbar get() = binding.toolbar
    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation
    private val tabLayout: TabLayout get() = binding.tabLayout
    private val oneOfLayout: OneOfLayout get() = binding.oneOfLayout
    private val trainerDetailsTab: TrainerDetailsView get() = binding.trainerDetailsTab
    private val trainerAvailabilityTab: TrainerAvailabilityView get() = binding.trainerAvailabilityTab
}

private fun Trainer.State.toTrainerDetailsState() =
    TrainerDetailsView.State(
        photoUrl = photoUrl,
        displayName = displayName,
        position = position,
        description = description
    )

/**
 * The model's isBusy flag drives the tab's refreshing indicator, and freeSlots becomes the tab's
 * groupedSlots.
 */
private fun Trainer.State.toTrainerAvailabilityState() =
    TrainerAvailabilityView.State(
        today = today,
        isRefreshing = isBusy,
        groupedSlots = freeSlots
    )
