/*
 * Builds the class-filter screen as a vertical layout and connects its two child sections and save
 * button to one event relay. Events from the clubs and favourites sections are mapped one-to-one
 * into screen-level Event values and merged into that relay, so a single subscriber sees every
 * user action. Rendering runs the other way: one nullable State is split into a separate State for
 * each section. All wiring happens once in init, after the binding exists.
 */
package com.talsatro.perfectgym.classes.filter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.classes.filter.ClassesFilter.Event
import com.talsatro.perfectgym.classes.filter.ClassesFilter.State
import com.talsatro.perfectgym.classes.filter.ClubsFilterSection.Event.CheckAllClubsClick
import com.talsatro.perfectgym.classes.filter.ClubsFilterSection.Event.ClubItemClicked
import com.talsatro.perfectgym.classes.filter.ClubsFilterSection.Event.UncheckAllClubsClick
import com.talsatro.perfectgym.classes.filter.FavouritesFilterSection.Event.FavouriteClassesClicked
import com.talsatro.perfectgym.classes.filter.FavouritesFilterSection.Event.FavouriteClubsClicked
import com.talsatro.perfectgym.classes.filter.FavouritesFilterSection.Event.FavouriteTrainersClicked
import com.talsatro.perfectgym.databinding.ClassesFilterScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ClassesFilterScreen(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    PGView<State, Event> {
    constructor(context: Context) : this(context, null)

    /**
     * A PublishRelay delivers only to current subscribers, so events emitted before anyone
     * subscribes are lost.
     */
    override val events: Relay<Event> = PublishRelay.create()

    private val binding: ClassesFilterScreenBinding

    init {
        orientation = VERTICAL
        // Attaching the inflated layout as children must come first, because bind(this) looks up
        // views among those children.
        inflate(R.layout.classes_filter_screen, true)
        binding = ClassesFilterScreenBinding.bind(this)
        // The toolbar getter reads binding, so this call is only valid after binding is assigned
        // on the line above.
        toolbar.setupTitle(R.string.android_classes_filter_title)
        setupFavouritesSection()
        setupClubsSection()
        setupSaveFiltersBtn()
    }

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * A null state still renders both sections, with every flag false and an empty club list.
     */
    override fun render(state: State?) {
        renderClubsSection(state)
        renderFavouriteSection(state)
    }

    private fun setupClubsSection() {
        binding.clubsSection.events.run {
            val allClubsEvents = ofType(CheckAllClubsClick::class.java)
                .map { Event.CheckAllClubsClick }

            val noClubEvents = ofType(UncheckAllClubsClick::class.java)
                .map { Event.UncheckAllClubsClick }

            val clubSelected = ofType(ClubItemClicked::class.java)
                .map { Event.ClubItemClicked(it.clubId) }

            // The three mapped streams stay independent, and merge passes each one through as soon
            // as it fires.
            Observable.merge(allClubsEvents, noClubEvents, clubSelected).subscribeForever(events)
        }
    }

    private fun setupFavouritesSection() {
        binding.favouritesSection.events.run {
            val favouritesClassesEvents = ofType(FavouriteClassesClicked::class.java)
                .map { Event.ChangeFavouriteClassesSettings(it.isChecked) }

            val favouritesClubsEvents = ofType(FavouriteClubsClicked::class.java)
                .map { Event.ChangeFavouriteClubsSettings(it.isChecked) }

            val favouritesTrainersEvents = ofType(FavouriteTrainersClicked::class.java)
                .map { Event.ChangeFavouriteTrainersSettings(it.isChecked) }

            Observable.merge(favouritesClassesEvents, favouritesClubsEvents, favouritesTrainersEvents)
                .subscribeForever(events)
        }
    }

    private fun setupSaveFiltersBtn() = with(binding.saveFiltersBtn) {
        // Each click that passes throttledClicks becomes exactly one SaveFilters event.
        throttledClicks().map { Event.SaveFilters }.subscribeForever(events)
    }

    /**
     * The arguments are positional, in the order clubs, trainers, classes, which is not the order
     * used in setupFavouritesSection.
     */
    private fun renderFavouriteSection(state: State?) {
        binding.favouritesSection.render(
            FavouritesFilterSection.State(
                state?.isFavouriteClubsEnabled.orFalse(),
                state?.isFavouriteTrainersEnabled.orFalse(),
                state?.isFavouriteClassesChecked.orFalse()
            )
        )
    }

    /**
     * The third argument is negated after the null default is applied: an enabled flag of true
     * gives false, and false or null gives true.
     */
    private fun renderClubsSection(state: State?) {
        binding.clubsSection.render(
            ClubsFilterSection.State(
                state?.clubItems ?: emptyList(),
                state?.areAllClubsSelected.orFalse(),
                !state?.isFavouriteClubsEnabled.orFalse()
            )
        )
    }

}
