/*
 * Shows one activity's details: a header styled by activity type, an icon, title and date line, a
 * list of stats, and a delete confirmation dialog. Back-button clicks call onBackPressed on the
 * hosting Activity. Remove-button clicks and dialog answers become delete events that are pushed
 * into the events relay. render stores the unit system and fills the header and details only when
 * loading has finished. Stat row holders read that stored unit system and the shared stats list
 * when they bind.
 */
package com.talsatro.perfectgym.profile.activities.details

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.databinding.ActivityDetailsScreenBinding
import com.talsatro.perfectgym.databinding.ActivityStatItemBinding
import com.talsatro.perfectgym.profile.ActivityType
import com.talsatro.perfectgym.profile.activities.ActivityItem
import com.talsatro.perfectgym.profile.activities.ActivityStatItem
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.Event.DeleteActivityCancel
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.Event.DeleteActivityConfirm
import com.talsatro.perfectgym.profile.activities.details.ActivityDetails.Event.DeleteActivityStart
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getCompatDrawable
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.getDisplayValue
import com.talsatro.perfectgym.util.getTypeIcon
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import org.threeten.bp.LocalDate

class ActivityDetailsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PGView<ActivityDetails.State, ActivityDetails.Event> {

    /**
     * Outgoing user intents. A PublishRelay keeps no value, so events emitted before anything
     * subscribes are lost.
     */
    override val events: Relay<ActivityDetails.Event> = PublishRelay.create()

    /**
     * Handed to the adapter once in init. refreshRecycler changes its contents in place and never
     * reassigns it, so the adapter keeps seeing the same list.
     */
    private val activityStats: MutableList<ActivityStatItem> = ArrayList()

    private val confirmationDialog: ConfirmationDialog = ConfirmationDialog(context)

    private val binding: ActivityDetailsScreenBinding

    val bottomNavigation: BottomNavigationBar
        get() = binding.bottomNavigation

    /**
     * Must be set by render before any stat row binds, because ActivityStatHolder reads it on
     * every bind.
     */
    private lateinit var unitSystem: UnitSystem

    init {
        // Must run before bind, since the binding looks up children that this inflation adds.
        inflate(R.layout.activity_details_screen, true)
        binding = ActivityDetailsScreenBinding.bind(this)
        // If the context is not an Activity, the click is ignored.
        subscribeForever(binding.activityDetailsBackButton.throttledClicks()) { (context as? Activity)?.onBackPressed() }
        binding.activityDetailsStatsRecycler.setHasFixedSize(true)
        binding.activityDetailsStatsRecycler.adapter = basicAdapterWithConstructors(activityStats) {
            // Every row inflates activity_stat_item and is bound by an ActivityStatHolder built
            // from that view.
            R.layout.activity_stat_item to ::ActivityStatHolder
        }

        // Both sources are merged into one stream that feeds events: the remove button starts the
        // delete, and the dialog buttons confirm or cancel it.
        subscribeForever(
            Observable.merge(
                binding.activityDetailsRemoveButton.events.map { DeleteActivityStart },
                confirmationDialog.events.map {
                    when (it) {
                        ConfirmDialogEvent -> DeleteActivityConfirm
                        CancelDialogEvent -> DeleteActivityCancel
                    }
                }
            ), events
        )
    }

    override fun render(state: ActivityDetails.State?) {
        // A null state counts as not loading.
        val isLoading = state?.isInProgress ?: false
        binding.loader.roundLoader.setVisible(isLoading)
        // A null state, or a state without a unit system, falls back to metric.
        unitSystem = state?.unitSystem ?: UnitSystem.METRIC

        // While loading, the header and details keep whatever they last showed.
        if (!isLoading) {
            renderHeader(state?.activity)

            // The date label needs today, so without it only the header is refreshed.
            if (state?.today != null) {
                renderActivityDetails(state.activity, state.today)
            }
        }

        // Rendered on every call. Null is passed whenever the flag is not exactly true, which
        // includes a null state.
        confirmationDialog.render(when {
            state?.isDeleteConfirmationVisible == true -> confirmationDialog(DI.translate(R.string.android_activities_details_remove_confirmation))
            else -> null
        })
    }

    private fun renderHeader(activity: ActivityItem?) {
        // A null activity leaves the header untouched.
        activity?.let { actItem ->
            when (actItem.type) {
                // Club and class visits get a fixed logo and the accent status bar. Every other
                // type is themed with its service colour and logo.
                ActivityType.CLUB_VISIT, ActivityType.CLASS_VISIT -> renderVisitHeader()
                else -> renderGenericHeader(actItem)
            }
        }
    }

    private fun renderGenericHeader(actItem: ActivityItem) {
        with(binding) {
            listOf(activityDetailsHeader, activityDetailsLogo).forEach { it.setVisible(true) }
            clubClassVisitLogo.setVisible(false)
            activityDetailsLogo.loadImage(actItem.serviceLogoUrl, isAnimated = true)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one not in "#RRGGBB" form.
            val serviceColor = actItem.getParsedServiceColor()
            (context as? Activity)?.apply {
                window.statusBarColor = serviceColor
                activityDetailsHeader.setBackgroundColor(serviceColor)
            }
        }
    }

    private fun renderVisitHeader() {
        with(binding) {
            listOf(activityDetailsHeader, activityDetailsLogo).forEach { it.setVisible(false) }
            clubClassVisitLogo.setVisible(true)
            (context as? Activity)?.apply {
                window.statusBarColor = getCompatColor(R.color.colorAccent)
            }
        }
    }

    private fun ActivityItem.getParsedServiceColor() = Color.parseColor(serviceColor)

    private fun renderActivityDetails(activityDetails: ActivityItem?, today: LocalDate) {
        with(binding) {
            if (activityDetails != null) {
                // A null activity changes nothing, so the previous icon, texts and stats stay on
                // screen.
                activityDetailsActivityIcon.setImageResource(activityDetails.type.icon)
                activityDetailsActivityTitle.text = activityDetails.title
                activityDetailsActivityDate.text = activityDetails.getDate(today)
                refreshRecycler(activityDetails.stats)
            }
        }
    }

    /**
     * For example, an activity dated today reads as the translated "today" label, a comma, then
     * its display time.
     */
    private fun ActivityItem.getDate(today: LocalDate) = "${getDayLabel(today)}, ${getDisplayTime()}"

    private fun refreshRecycler(stats: List<ActivityStatItem>?) {
        // Null stats clear the list.
        activityStats.replaceWith(stats ?: emptyList())
        // A full refresh also redraws the divider on every row, because which row is last can
        // change.
        binding.activityDetailsStatsRecycler.adapter?.notifyDataSetChanged()
    }

    /**
     * The checks run in order: a date one day before today gives "yesterday", the same day gives
     * "today", and any other date, including a future one, gives the localized date.
     */
    private fun ActivityItem.getDayLabel(today: LocalDate) = when {
        today == date.plusDays(1L) -> DI.translate(R.string.glossary_yesterday)
        today == date -> DI.translate(R.string.glossary_today)
        else -> getDisplayLocalizedDate()
    }

    override fun onDetachedFromWindow() {
        // Dismissed here so the dialog does not stay open after the view leaves the window.
        confirmationDialog.dismiss()
        super.onDetachedFromWindow()
    }

    /**
     * An inner class, so that bind can read the screen's unitSystem and activityStats.
     */
    private inner class ActivityStatHolder(itemView: View) : ViewHolderBinder<ActivityStatItem>(itemView) {

        private val binding = ActivityStatItemBinding.bind(itemView)

        override fun bind(item: ActivityStatItem) {
            with(binding) {
                activityStatItemType.text = item.getDisplayType()
                // When there is no icon, the image view is not touched.
                item.getTypeIcon()?.let {
                    activityStatItemIcon.setImageDrawable(getCompatDrawable(it))
                }
                activityStatItemValue.text = item.getDisplayValue(unitSystem)
                // The divider is hidden only on the last row. With 3 stats, rows 0 and 1 show it
                // and row 2 hides it.
                activityStatItemDivider.setVisible(adapterPosition != activityStats.size - 1)
            }
        }
    }
}
