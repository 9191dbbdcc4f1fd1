/*
 * An Android view that shows club details as a coordinator layout with a toolbar, a photo strip,
 * tabs and one child view per tab. render spreads a ClubDetailsUi.State over the toolbar, the
 * photo adapter and the child views. Pull-to-refresh, child view events and photo taps are all
 * forwarded into the events relay. Tabs are rebuilt only when the classes or trainers flags
 * change.
 */
package com.talsatro.perfectgym.clubs.details

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.clubs.details.tab.ClubAboutView
import com.talsatro.perfectgym.data.formatted
import com.talsatro.perfectgym.databinding.ClubDetailsScreenBinding
import com.talsatro.perfectgym.databinding.PhotoItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setupSelectionsWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * Keeps only the fields the About tab uses.
 */
fun ClubDetailsUi.State.toAboutState(): ClubAboutView.State {
    return ClubAboutView.State(
        clubDetails = clubDetails,
        peopleInClub = peopleInClub
    )
}

class ClubDetailsScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs), PGView<ClubDetailsUi.State, ClubDetailsUi.Event> {

    /**
     * A PublishRelay passes values only to current subscribers, so events emitted before anyone
     * subscribes are lost.
     */
    override val events: Relay<ClubDetailsUi.Event> = PublishRelay.create()

    /**
     * This list is shared with the photo adapter. render replaces its contents in place and then
     * notifies the adapter, so this list instance must not be swapped for another.
     */
    private val photosUrls = mutableListOf<String>()
    /**
     * Holds the last flags passed to setupTabs; it is null until the first call, so the first call
     * always builds the tabs.
     */
    private var enabledTabs: Pair<Boolean, Boolean>? = null

    private val binding: ClubDetailsScreenBinding = run {
        inflate(R.layout.club_details_screen, attachToRoot = true)
        ClubDetailsScreenBinding.bind(this)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    init {
        with(binding) {
            // Starts with all four tabs; render later drops the classes or trainers tab when the
            // state disables it.
            setupTabs(classesEnabled = true, trainersEnabled = true)
            photosView.adapter = photosUrls.basicAdapterWithConstructors(withStableId = false) {
                R.layout.photo_item to ::PhotoViewHolderBinder
            }
            // Refresh gestures become RefreshDetails events and are merged with the child views'
            // events into the screen's relay.
            Observable.mergeArray(
                swipeToRefresh.throttledRefreshes().map { ClubDetailsUi.Event.RefreshDetails },
                clubClassesView.events,
                clubContactsView.events,
                clubTrainersView.events
            ).subscribeForever(events)
        }
    }

    private fun setupTabs(classesEnabled: Boolean, trainersEnabled: Boolean) {
        // Repeated renders with the same flags, such as (true, false) twice, rebuild the tabs only
        // once.
        if (enabledTabs == classesEnabled to trainersEnabled) return
        enabledTabs = classesEnabled to trainersEnabled
        binding.tabLayout.setupSelectionsWith(
            binding.oneOfLayout,
            R.string.android_club_details_about_tab_title,
            R.string.android_club_details_classes_tab_title.takeIf { classesEnabled },
            R.string.android_club_details_contacts_tab_title,
            R.string.android_club_details_trainers_tab_title.takeIf { trainersEnabled }
        )
    }

    /**
     * A null state stops the refresh indicator, clears the titles and address, empties the photo
     * list and shows all tabs.
     */
    override fun render(state: ClubDetailsUi.State?) {
        with(binding) {
            swipeToRefresh.isRefreshing = state?.isInProgress == true
            setupTabs(state?.isClassesEnabled ?: true, state?.isTrainersEnabled ?: true)
            val club = state?.clubDetails?.club
            collapsingToolbar.title = club?.name
            toolbar.title = club?.name
            addressView.text = club?.address?.formatted
            photosUrls.replaceWith(state?.clubDetails?.photosUrls.orEmpty())
            photosView.adapter?.notifyDataSetChanged()
            clubAboutView.render(state?.toAboutState())
            clubClassesView.render(state?.clubDetails)
            clubContactsView.render(state?.clubDetails)
            clubTrainersView.render(state?.trainers)
        }
    }

    private inner class PhotoViewHolderBinder(view: View) : ViewHolderBinder<String>(view) {
        private val photoView = PhotoItemBinding.bind(view).photoView
        /**
         * The click handler is set up once per holder, so it reads this field to send the URL of
         * the currently bound item; clicks before any bind send nothing.
         */
        private var photoUrl: String? = null

        init {
            photoView.throttledClicks().subscribeForever { photoUrl?.let { events.accept(ClubDetailsUi.Event.ChoosePhoto(it)) } }
        }

        override fun bind(item: String) {
            photoUrl = item
            photoView.loadImage(item, centerCrop = true)
        }
    }
}
