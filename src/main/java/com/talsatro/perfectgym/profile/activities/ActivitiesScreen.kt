/*
 * Shows a refreshable timeline of activities grouped under day headers, and turns user actions
 * into Events on the events relay. render copies the state's items into the adapter's list,
 * records the unit system and the refresh and empty flags, then notifies the adapter. The adapter
 * picks a day row or an activity row holder from each item's runtime type. Activity rows read the
 * shared unitSystem when formatting stats, so render must set it before the adapter binds.
 * Pull-to-refresh emits Refresh, and a tap on an activity row emits ChooseActivityDetails with
 * that row's id.
 */
package com.talsatro.perfectgym.profile.activities

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.databinding.ActivitiesScreenBinding
import com.talsatro.perfectgym.databinding.ActivityItemBinding
import com.talsatro.perfectgym.databinding.ActivityStatsBinding
import com.talsatro.perfectgym.databinding.DayItemBinding
import com.talsatro.perfectgym.profile.ActivityType.CLASS_VISIT
import com.talsatro.perfectgym.profile.ActivityType.CLUB_VISIT
import com.talsatro.perfectgym.profile.activities.Activities.Event
import com.talsatro.perfectgym.profile.activities.Activities.State
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.applyGradientToTitle
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getDisplayTime
import com.talsatro.perfectgym.util.getDisplayValue
import com.talsatro.perfectgym.util.getTypeIcon
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toLocalDateTime
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class ActivitiesScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs), PGView<State, Event> {

    /**
     * Outgoing stream of user Events; the swipe refresher and each bound activity row push into
     * it.
     */
    override val events: Relay<Event> = PublishRelay.create()
    private val items: MutableList<TimelineItem> = mutableListOf()
    /**
     * Items only become non-empty inside render, which assigns this before notifying the adapter,
     * so no stat row is bound before it is set.
     */
    private lateinit var unitSystem: UnitSystem

    private val binding: ActivitiesScreenBinding

    init {
        inflate(R.layout.activities_screen, true)
        binding = ActivitiesScreenBinding.bind(this)

        binding.swipeToRefresh.throttledRefreshes().map { Event.Refresh }.subscribeForever(events)
        binding.toolbar.setupTitle(titleId = R.string.android_activities_title)
        binding.collapsingToolbar.applyGradientToTitle()
        binding.activitiesView.addVerticalDivider()
        binding.activitiesView.adapter = basicAdapterWithConstructors(items) {
            when (items[it]) {
                is ActivityItem -> R.layout.activity_item to ::ActivitiesViewHolder
                is DayItem -> R.layout.day_item to ::DayViewHolder
            }
        }
    }

    val bottomNavigation: BottomNavigationBar get() = binding.bottomNavigation

    val toolbar: Toolbar get() = binding.toolbar

    override fun render(state: State?) {
        items replaceWith (state?.items ?: listOf())
        unitSystem = state?.unitSystem ?: UnitSystem.METRIC
        // The empty view shows only when a state has an empty list; a null state clears the rows
        // but keeps the empty view hidden.
        binding.noActivities.activitiesEmptyView.setVisible(state?.items?.isEmpty() == true)
        binding.swipeToRefresh.isRefreshing = state?.isInProgress == true

        // Full rebind after the list contents are replaced in place, so existing rows also pick up
        // the new unitSystem.
        binding.activitiesView.adapter?.notifyDataSetChanged()
    }

    private inner class ActivitiesViewHolder(view: View) : ViewHolderBinder<TimelineItem>(view) {

        private val binding = ActivityItemBinding.bind(itemView)

        override fun bind(item: TimelineItem) {
            (item as ActivityItem).apply {
                binding.activityTypeIconView.setImageResource(type.icon)
                binding.activityTitleView.text = title
                binding.activityServiceView.text =
                    ("${DI.translate(R.string.glossary_with)} $service").takeUnless {
                        type in listOf(CLUB_VISIT, CLASS_VISIT)
                    }
                binding.activityTimeView.text = startDate.toLocalDateTime().getDisplayTime()
                binding.root.throttledClicks().map { Event.ChooseActivityDetails(id) }
                    .subscribeForever(events)
                bindStats(this)
            }
        }

        private fun bindStats(item: ActivityItem) {
            // Child stat views are resized first because bindStatItem addresses them by index i.
            adjustNumberOfStatsViews(item)
            item.stats.forEachIndexed(::bindStatItem)
        }

        private fun bindStatItem(i: Int, item: ActivityStatItem) {
            ActivityStatsBinding.bind(binding.activityStatsLayout.getChildAt(i)).apply {
                // The icon is set only when getTypeIcon returns one; otherwise the view's current
                // image is left as it is.
                item.getTypeIcon()?.let(statIconView::setImageResource)
                statValueView.text = item.getDisplayValue(unitSystem)
            }
        }

        /**
         * Makes the stats container hold exactly one child per stat: with 2 stats and 4 children
         * the first 2 children are removed; with 3 stats and 1 child, 2 more are inflated.
         */
        private fun adjustNumberOfStatsViews(item: ActivityItem) = itemView.apply {
            when {
                item.stats.size > binding.activityStatsLayout.childCount -> {
                    repeat(item.stats.size - binding.activityStatsLayout.childCount) {
                        binding.activityStatsLayout.addView(View.inflate(context, R.layout.activity_stats, null))
                    }
                }
                item.stats.size < binding.activityStatsLayout.childCount -> {
                    binding.activityStatsLayout.removeViews(0, binding.activityStatsLayout.childCount - item.stats.size)
                }
            }
        }
    }

    private class DayViewHolder(view: View) : ViewHolderBinder<TimelineItem>(view) {
        private val binding = DayItemBinding.bind(itemView)

        override fun bind(item: TimelineItem) {
            (item as DayItem).apply {
                // Both texts come ready-formatted on the item; nothing is computed here.
                binding.weekDayView.text = dayOfWeek
                binding.dateView.text = displayDate
            }
        }
    }
}
