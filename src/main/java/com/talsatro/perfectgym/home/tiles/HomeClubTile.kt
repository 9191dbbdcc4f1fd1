/*
 * Renders a home-club card from HomeClubInfo, and hides the whole tile when the state is null.
 * Otherwise render picks which sections are visible, tints the icon and name by open status, and
 * fills in the open/closed label, opening hours, club name and people count. The top-level
 * extensions at the bottom decide section visibility, and setVisibilities applies them. Throttled
 * clicks on the root are wired into events once in init and stay connected for the view's
 * lifetime.
 */
package com.talsatro.perfectgym.home.tiles

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.HomeClubInfo
import com.talsatro.perfectgym.databinding.HomeClubTileBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class HomeClubTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), PGView<HomeClubInfo, Unit> {

    /**
     * The layout is inflated into this FrameLayout before bind runs, because bind looks up the
     * child views by id and they must already exist.
     */
    private val binding = run {
        inflate(R.layout.home_club_tile, true)
        HomeClubTileBinding.bind(this)
    }

    /**
     * A PublishRelay emits only to current subscribers, so any click that happens before something
     * subscribes is dropped.
     */
    override val events: Relay<Unit> = PublishRelay.create()

    init {
        binding.root.throttledClicks() subscribeForever events
    }

    override fun render(state: HomeClubInfo?) {
        if (state == null) {
            setVisible(false)
        } else {
            setVisible(true)
            setVisibilities(state)
            setColors(state.isOpenNow)
            renderClubOpenClosed(state)
            renderOpeningHours(state)
            binding.homeClubName.text = state.name
            binding.peopleValue.text = getPeopleInClubText(state.peopleInTheClub, state.clubLimit)
        }
    }

    /**
     * SRC_IN keeps the icon's shape and alpha but replaces its colour with the accent colour when
     * open or the dimmed colour when closed.
     */
    private fun setColors(openNow: Boolean) {
        val color = getCompatColor(if (openNow) R.color.colorAccent else R.color.colorDimmedText)
        binding.homeClubIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        binding.homeClubName.setTextColor(color)
    }

    /**
     * After opening hours the tile shows tomorrow's hours instead of today's, one entry per line.
     * For example, ["6-12","14-22"] renders as two lines.
     */
    private fun renderOpeningHours(item: HomeClubInfo) {
        if (item.isAfterOpeningHours) {
            binding.openingHoursTitle.text = DI.translate(R.string.android_home_club_opening_hours_tomorrow)
            binding.openingHoursValue.render(item.openingHoursTomorrow.joinToString("\n"))
        } else {
            binding.openingHoursTitle.text = DI.translate(R.string.android_home_club_opening_hours_today)
            binding.openingHoursValue.render(item.openingHoursToday.joinToString("\n"))
        }
    }

    private fun renderClubOpenClosed(item: HomeClubInfo) {
        binding.clubOpenText.text = if (item.isOpenNow) DI.translate(R.string.android_home_club_open) else DI.translate(R.string.android_home_club_closed)
    }

    private fun setVisibilities(item: HomeClubInfo) {
        binding.peopleInClubLay.setVisible(item.isPeopleInTheClubVisible())
        binding.clubOpenText.setVisible(item.isClubOpenClosedVisible())
        binding.openingHoursLay.setVisible(item.isOpeningHoursVisible())
        // The closed-tomorrow text appears exactly when the hours section is hidden, meaning both
        // hour lists are empty.
        binding.closedTomorrowText.setVisible(!item.isOpeningHoursVisible())
    }

    /**
     * A null count is shown as 0, and the plural form is chosen by that count. With count 12 and
     * limit 50, the argument becomes "12 / 50". With a null limit, the plain plural receives 12.
     */
    private fun getPeopleInClubText(peopleInTheClub: Int?, clubLimit: Int?): String {
        val peopleInClub = peopleInTheClub ?: 0
        val peopleLimit = "$peopleInClub / $clubLimit"
        return if (clubLimit == null) {
            DI.translate(R.plurals.android_home_club_people_count, peopleInClub, peopleInClub)
        } else {
            DI.translate(R.plurals.android_home_club_people_count_with_limit, peopleInClub, peopleLimit)
        }
    }
}

fun HomeClubInfo.isPeopleInTheClubVisible() = peopleInTheClub != null

fun HomeClubInfo.isOpeningHoursVisible() = openingHoursToday.isNotEmpty() || openingHoursTomorrow.isNotEmpty()

/**
 * The open/closed label depends only on tomorrow's hours being non-empty, not on today's.
 */
fun HomeClubInfo.isClubOpenClosedVisible() = openingHoursTomorrow.isNotEmpty()
