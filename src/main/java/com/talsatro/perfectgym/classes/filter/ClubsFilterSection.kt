/*
 * A collapsible filter section for picking clubs, drawn from a State and reporting user actions as
 * Events. render copies the state's club list into a list owned by the view, which the recycler
 * adapter is built on, then updates the all-clubs button and refreshes the adapter. Throttled
 * clicks on the all-clubs button and on each item's checkbox are mapped to events and pushed to
 * the events relay. Tapping the header swaps between expanded and collapsed constraint layouts and
 * rotates the arrow.
 */
package com.talsatro.perfectgym.classes.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ClassesFilterClubsSectionBinding
import com.talsatro.perfectgym.databinding.ClubItemCheckableBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class ClubsFilterSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), PGView<ClubsFilterSection.State, ClubsFilterSection.Event> {

    /**
     * Every Event from the button, the checkboxes and the item holders is pushed into this relay.
     */
    override val events: PublishRelay<Event> = PublishRelay.create()

    /**
     * True while the collapsed layout is applied; flipped after each accepted header tap.
     */
    private var folded = false
    /**
     * Time in milliseconds of the last accepted header tap; starting at zero lets the first tap
     * through.
     */
    private var lastClicked = 0L

    /**
     * setupRecyclerView builds the adapter from this list, so render changes its contents and then
     * calls notifyDataSetChanged.
     */
    private val clubItems = mutableListOf<ClassesFilterClubItem>()

    private val binding = ClassesFilterClubsSectionBinding.inflate(LayoutInflater.from(context), this, true)

    data class State(
        val clubItems: List<ClassesFilterClubItem> = emptyList(),
        val areAllClubsSelected: Boolean = false,
        val isEnabled: Boolean = true
    )

    sealed class Event {
        object CheckAllClubsClick : Event()
        object UncheckAllClubsClick : Event()
        data class ClubItemClicked(val clubId: Long) : Event()
    }

    init {
        with(binding) {
            sectionHeader.filterSectionTitle.text = DI.translate(R.string.android_classes_filters_filter_by_clubs)
            setupRecyclerView()
            setupAllClubsButton()
            setupCollapsing()
        }
    }

    /**
     * A null state disables the section, clears the list and shows the "check all" label, because
     * each orFalse turns null into false.
     */
    override fun render(state: State?) {
        isEnabled = state?.isEnabled.orFalse()
        clubItems.replaceWith(state?.clubItems.orEmpty())
        binding.allClubsButton.apply {
            text = when {
                state?.areAllClubsSelected.orFalse() -> DI.translate(R.string.android_classes_filters_uncheck_all)
                else -> DI.translate(R.string.android_classes_filters_check_all)
            }
            isEnabled = this@ClubsFilterSection.isEnabled
            // Alpha follows the enabled flag set just above: 1.0 when enabled, 0.3 when disabled.
            alpha = if (this@apply.isEnabled) 1.0f else 0.3f
        }
        // A full refresh lets every holder re-read the items and the section's enabled flag.
        binding.classesFilterRecycler.adapter?.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        binding.classesFilterRecycler.apply {
            setHasFixedSize(true)
            addVerticalDivider()
            adapter = basicAdapterWithConstructors(clubItems) {
                R.layout.club_item_checkable to ::ClubItemHolder
            }
        }
    }

    private fun setupAllClubsButton() {
        binding.allClubsButton.throttledClicks().map {
            // The choice uses the list at click time; for an empty list all() returns true, so
            // UncheckAllClubsClick is sent.
            if (clubItems.areAllSelected()) Event.UncheckAllClubsClick else Event.CheckAllClubsClick
        }.subscribeForever(events)
    }

    private fun setupCollapsing() {
        binding.sectionHeader.header.setOnClickListener {
            // ignore clicks arriving while the previous collapse/expand animation is still running
            if (System.currentTimeMillis() - lastClicked < 350) return@setOnClickListener
            // Example: a tap at 1000 ms is accepted, and a tap at 1200 ms is ignored because 200 <
            // 350, leaving lastClicked at 1000.
            lastClicked = System.currentTimeMillis()
            // When folded, the full layout comes back and the arrow returns to 0°; otherwise the
            // collapsed layout is applied and the arrow turns to 180°.
            if (folded) animate(R.layout.classes_filter_clubs_section, 0f) else animate(
                R.layout.classes_filter_clubs_section_collapsed, 180f
            )
            folded = folded.not()
        }
    }

    private fun animate(newLayout: Int, arrowRotationAngle: Float) {
        val constraints = ConstraintSet().apply {
            clone(context, newLayout)
        }
        // This must run before applyTo so the constraint change is animated rather than applied at
        // once.
        TransitionManager.beginDelayedTransition(this@ClubsFilterSection)
        constraints.applyTo(binding.clubsFilterRoot)
        // The 300 ms arrow rotation ends before the 350 ms tap guard expires.
        binding.sectionHeader.filterSectionArrow.animate().setDuration(300).rotation(arrowRotationAngle).start()
    }

    inner class ClubItemHolder(itemView: View) : ViewHolderBinder<ClassesFilterClubItem>(itemView) {

        private val binding = ClubItemCheckableBinding.bind(itemView)

        override fun bind(item: ClassesFilterClubItem) = binding.run {
            setBackgroundResource(R.color.windowBackground)
            with(clubItem) {
                clubNameView.text = item.name
                addressView.text = item.address
                dividerView.setVisible(item.distanceFormatted != null)
                isFavouriteView.setVisible(item.isFavourite)
                distanceView.apply {
                    setVisible(item.distanceFormatted != null)
                    text = item.distanceFormatted
                }
            }

            checkboxView.apply {
                // The section's enabled flag is read at bind time, so it reaches the checkboxes
                // only through the refresh in render.
                isEnabled = this@ClubsFilterSection.isEnabled
                isChecked = item.isChecked
            }
                .throttledClicks()
                .map { Event.ClubItemClicked(item.id) }
                .subscribeForever(this@ClubsFilterSection.events)
        }
    }

    private fun List<ClassesFilterClubItem>.areAllSelected(): Boolean = all(ClassesFilterClubItem::isChecked)
}
