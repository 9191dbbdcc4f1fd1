/*
 * Renders the home dashboard and turns user input from its child views into one stream of screen
 * events. The init block inflates the layout, wires every child view's events, clicks and
 * pull-to-refresh into `events`, and configures the company drawer and its list. `render` pushes a
 * nullable `State` into the same child views; a null state clears the company list and hides or
 * resets most widgets. Company rows live in a shared mutable list that `render` replaces before
 * notifying the adapter. Drawer opening and closing go through `isDrawerOpen`, which ignores
 * requests unless multi-company mode is on.
 */
package com.talsatro.perfectgym.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.databinding.CompanyItemBinding
import com.talsatro.perfectgym.databinding.HomeScreenBinding
import com.talsatro.perfectgym.home.Home.CompanyItem
import com.talsatro.perfectgym.home.Home.Event
import com.talsatro.perfectgym.home.Home.State
import com.talsatro.perfectgym.home.tiles.GoalTileEvent
import com.talsatro.perfectgym.home.tiles.ReferralsTile
import com.talsatro.perfectgym.home.tiles.UpcomingClassesTile
import com.talsatro.perfectgym.home.tiles.UpcomingPtTile
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.applyGradient
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.alarmSettingsDialog
import com.talsatro.perfectgym.widget.HomeTileHolder
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class HomeScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<State, Event> {

    /**
     * Single outlet for everything this screen emits; a PublishRelay never terminates and does not
     * replay earlier events to later subscribers.
     */
    override val events: Relay<Event> = PublishRelay.create()
    /**
     * Backing list handed to the adapter by reference, so `render` changes it in place instead of
     * creating a new adapter.
     */
    private val companiesItems = mutableListOf<CompanyItem>()
    /**
     * Created once and kept for the view's lifetime, so it can be reused and dismissed on detach.
     */
    private val alarmPermissionDialog = ConfirmationDialog(context)
    private val binding: HomeScreenBinding

    init {
        this.inflate(R.layout.home_screen, true)
        binding = HomeScreenBinding.bind(this)
        binding.apply {
            // With a single company the drawer is locked closed, so it cannot be swiped open.
            homeDrawer.setDrawerLockMode(if (DI.config.multiCompany) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            homeYourMemberships.applyGradient()
            homeCompaniesRecycler.apply {
                adapter = basicAdapterWithConstructors(companiesItems) {
                    // Maps the company row layout to the holder constructor used to build each
                    // row.
                    R.layout.company_item to ::CompanyHolder
                }.apply { setHasStableIds(false) }
                // When a row is recycled its image load is stopped; the cast relies on every
                // holder in this list being a `CompanyHolder`.
                setRecyclerListener { (it as CompanyHolder).stopImageLoading() }
            }
            homeCompany.apply {
                // The "change company" hint is only set in multi-company mode and is null
                // otherwise.
                subtitle = DI.translate(R.string.android_home_change_company).takeIf { DI.config.multiCompany }
                // Tapping the company header opens the drawer; the setter ignores this in
                // single-company mode.
                events.subscribeForever { isDrawerOpen = true }
            }

            // Each tile's own event types are translated into this screen's `Event` values before
            // being forwarded.
            homeTileHolder.events.run {
                Observable.mergeArray(
                        ofType(HomeTileHolder.Event.ManageMemberships::class.java).map { Event.ChooseMemberships },
                        ofType(HomeTileHolder.Event.BuyProducts::class.java).map { Event.ChooseBuyProducts },
                        ofType(HomeTileHolder.Event.MobileCheckIn::class.java).map { Event.ChooseCheckIn },
                        ofType(HomeTileHolder.Event.FacilityBooking::class.java).map { Event.ChooseFacilityBooking },
                        ofType(HomeTileHolder.Event.FamilyBooking::class.java).map { Event.ChooseFamilyBooking }
                ).subscribeForever(events)
            }

            upcomingClassesTile.events.run {
                Observable.merge(
                        ofType(UpcomingClassesTile.Event.ClassClicked::class.java).map { Event.ChooseClassesDetails(it.id) },
                        ofType(UpcomingClassesTile.Event.BookClassesClicked::class.java).map { Event.ChooseClasses },
                ).subscribeForever(events)
            }

            homeGoalGauge.events.run {
                Observable.merge(
                        ofType(GoalTileEvent.SetGoalClicked::class.java).map { Event.OpenSetGoalScreen },
                        ofType(GoalTileEvent.GoalProgressClicked::class.java).map { Event.OpenGoalScreen }
                ).subscribeForever(events)
            }

            upcomingPtTile.events.run {
                Observable.merge(
                        ofType(UpcomingPtTile.Event.BookPT::class.java).map { Event.BookPt },
                        ofType(UpcomingPtTile.Event.ShowBookedPt::class.java).map { Event.ChooseBookedPersonalTrainings },
                ).subscribeForever(events)
            }

            alarmPermissionDialog.events.run {
                Observable.merge(
                        ofType(ConfirmDialogEvent::class.java).map { Event.ChooseAlarmSettings },
                        ofType(CancelDialogEvent::class.java).map { Event.HideAlarmSettingsDialog },
                ).subscribeForever(events)
            }

            referralsTile.events.map { Event.SendReferralCode }.subscribeForever(events)

            homeScreenSwipeToRefresh.refreshes().map { Event.RefreshDashboard }.subscribeForever(events)

            notificationsButton.throttledClicks().map { Event.ChoosePushNotificationHistory }.subscribeForever(events)

            // After the event is passed on, the drawer is closed.
            homeAddNewMemberships.throttledClicks()
                    .map { Event.AddNewMemberships }
                    .doAfterNext { isDrawerOpen = false }
                    .subscribeForever(events)
            homeClassesRating.events.map { Event.ChooseRateClasses }.subscribeForever(events)
            homeHomeClub.events.map { Event.ChooseHomeClubDetails }.subscribeForever(events)
            homePerfectScore.events.map { Event.ChoosePerfectScore }.subscribeForever(events)
        }
    }

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    /**
     * The setter only acts in multi-company mode and when the requested state differs from the
     * current one.
     */
    var isDrawerOpen: Boolean
        get() = binding.homeDrawer.isDrawerOpen(Gravity.START)
        set(value) {
            if (isDrawerOpen == value || !DI.config.multiCompany) return
            // The guard has already ensured the current state differs from the target, so toggling
            // always reaches the requested value.
            binding.homeDrawer.run { if (isDrawerOpen) closeDrawer(Gravity.START) else openDrawer(Gravity.START) }
        }

    override fun render(state: State?) {
        // A null state empties the list; the adapter is notified further down, after the list
        // already holds its new contents.
        companiesItems.replaceWith(state?.companiesItems ?: emptyList())
        renderGoal(state)
        renderNotifications(state)
        renderPerfectScore(state)
        binding.apply {
            // The refresh spinner shows only while the state reports progress, and never for a
            // null state.
            homeScreenSwipeToRefresh.isRefreshing = state?.isInProgress == true
            referralsTile.render(ReferralsTile.State(state?.referralsEnabled.orFalse()))
            homeCompany.apply {
                title = state?.selectedCompanyName
                logoUrl = state?.selectedCompanyPhotoUrl
                // The company header is hidden whenever there is no selected company name.
                isVisible = state?.selectedCompanyName != null
            }
            // Notifies the whole list because `replaceWith` changes the shared list without
            // telling the adapter.
            homeCompaniesRecycler.adapter?.notifyDataSetChanged()
            homeTileHolder.render(state.toTileHolderState())
            homeClassesRating.render(state?.ratingItem)
            homeHomeClub.render(state?.homeClubInfo)
            upcomingClassesTile.render(state.toUpcomingClassesState())
            upcomingPtTile.render(state.toUpcomingPtState())
        }
        // A missing flag or null state counts as false, which hides the dialog.
        renderAlarmPermissionDialog(state?.shouldShowClassesReminderPermissionDialog.orFalse())
    }

    private fun renderGoal(state: State?) {
        binding.homeGoalGauge.apply {
            // The goal gauge shows only when goals are explicitly enabled, but it is still given
            // the progress value either way.
            isVisible = state?.goalEnabled == true
            render(state?.goalProgress)
        }
    }

    private fun renderPerfectScore(state: State?) {
        binding.homePerfectScore.apply {
            isVisible = state?.perfectScoreAvailable.orFalse()
            render(state.toPerfectScoreState())
        }
    }

    override fun onDetachedFromWindow() {
        // Dismisses the dialog so it does not stay on screen after this view is detached.
        alarmPermissionDialog.dismiss()
        super.onDetachedFromWindow()
    }

    private fun renderAlarmPermissionDialog(value: Boolean) {
        when {
            // The dialog is shown only on the transition from hidden to requested.
            !alarmPermissionDialog.isVisible && value -> alarmPermissionDialog.render(alarmSettingsDialog)
            // If it is already visible and still requested, nothing is re-rendered, so repeated
            // renders leave the open dialog untouched; any false value falls through and clears
            // it.
            alarmPermissionDialog.isVisible && value -> return
            else -> alarmPermissionDialog.render(null)
        }
    }

    private fun renderNotifications(state: State?) {
        binding.newNotificationsCounter.apply {
            // A null or zero count hides the badge.
            isVisible = (state?.newNotifications ?: 0) > 0
            text = (state?.newNotifications ?: 0).getNotificationsNumber()
        }
    }

    /**
     * Caps the badge text, so 42 shows "42", 99 shows "99" and 150 shows "+99".
     */
    private fun Int.getNotificationsNumber() = if (this <= 99) toString() else "+99"

    /**
     * Inner so each row can forward into the screen's `events` and close its drawer.
     */
    inner class CompanyHolder(itemView: View) : ViewHolderBinder<CompanyItem>(itemView) {

        private val binding = CompanyItemBinding.bind(itemView)

        override fun bind(item: CompanyItem) {
            binding.root.apply {
                renderItem(item)
                // The view's tag holds the subscription from its previous binding
                (tag as? Disposable)?.dispose()
                // The new subscription is kept in the tag so the next `bind` of this recycled view
                // can dispose of it. Each tap emits `ChooseCompany` with the bound item's
                // `remoteAccountId` and then closes the drawer.
                tag = events
                    .map { Event.ChooseCompany(item.remoteAccountId) }
                    .doAfterNext { this@HomeScreen.isDrawerOpen = false }
                    .subscribe(this@HomeScreen.events)
            }
        }

        /**
         * Called from the recycler listener when this row's view is recycled.
         */
        fun stopImageLoading() {
            binding.root.stopImageLoading()
        }
    }
}
