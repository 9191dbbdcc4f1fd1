/*
 * Shows up to five fixed home-screen tiles in three rows and turns taps on them into `Event`
 * values on `events`. The five tile views are inflated once, and their click streams are wired in
 * `init`. `render` then takes a `State` of visibility flags, clears every row, and re-adds only
 * the visible tiles in their fixed order. The number of visible tiles picks the row arrangement. A
 * lone tile gets outer margins on both sides, while a pair shares only the small inner margin
 * between its two tiles.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.HomeTileHolderBinding
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toPx
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class HomeTileHolder @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<HomeTileHolder.State, HomeTileHolder.Event> {

    /**
     * `PublishRelay` passes items only to observers subscribed at that moment, so clicks made
     * before anyone subscribes are not replayed.
     */
    override val events: Relay<Event> = PublishRelay.create()

    /**
     * These views are inflated with no parent, so they carry no layout params until `addView`
     * gives them `LinearLayout` defaults; the later casts to `LinearLayout.LayoutParams` rely on
     * that.
     */
    private val mobileCheckInTile = View.inflate(context, R.layout.home_mobile_check_in, null)
    private val buyProductsTile = View.inflate(context, R.layout.home_product_payments, null)
    private val manageMembershipsTile = View.inflate(context, R.layout.home_manage_memberships, null)
    private val facilityBookingTile = View.inflate(context, R.layout.home_facility_booking, null)
    private val familyBookingTile = View.inflate(context, R.layout.home_family_booking, null)


    /**
     * The order must match `getVisibilityList`, because `render` pairs the two lists by position.
     */
    private val tiles = listOf(
            mobileCheckInTile,
            buyProductsTile,
            manageMembershipsTile,
            facilityBookingTile,
            familyBookingTile
    )

    private val verticalMargin = resources.getDimensionPixelSize(R.dimen.dashboard_vertical_margin)
    private val outerHorizontalMargin = resources.getDimensionPixelSize(R.dimen.margin_large)
    private val innerHorizontalMargin = resources.getDimensionPixelSize(R.dimen.margin_small)

    /**
     * Passing true attaches the inflated rows to this frame, so `rows` are already children here.
     */
    private val binding = HomeTileHolderBinding.inflate(LayoutInflater.from(context), this, true)

    private val rows = listOf(
            binding.homeTileHolderFirstRow,
            binding.homeTileHolderSecondRow,
            binding.homeTileHolderThirdRow
    )

    init {
        mobileCheckInTile.subscribeClicks(Event.MobileCheckIn)
        buyProductsTile.subscribeClicks(Event.BuyProducts)
        manageMembershipsTile.subscribeClicks(Event.ManageMemberships)
        facilityBookingTile.subscribeClicks(Event.FacilityBooking)
        familyBookingTile.subscribeClicks(Event.FamilyBooking)
    }

    override fun render(state: State?) {
        if (state == null) {
            // A null state hides the whole holder and leaves the current tiles in place.
            isVisible = false
            return
        }
        isVisible = true
        // A view can have only one parent, so each tile must be detached before it is added to a
        // row again.
        removeTiles()
        // For example, flags (true, false, true, true, false) keep check-in, memberships and
        // facility; that makes three tiles, shown as one tile in the first row and two in the
        // second.
        tiles
                .zip(state.getVisibilityList())
                .filter { it.second }
                .map { it.first }
                .let {
                    when (it.size) {
                        0 -> Unit
                        1 -> renderOneTile(it)
                        2 -> renderTwoTiles(it)
                        3 -> renderThreeTiles(it)
                        4 -> renderFourTiles(it)
                        5 -> renderFiveTiles(it)
                        else -> throw IllegalArgumentException("Too many tiles")
                    }
                }
    }

    private fun State.getVisibilityList() = listOf(
            isMobileCheckInVisible,
            isBuyProductsVisible,
            isManageMembershipVisible,
            isFacilityBookingVisible,
            isFamilyBookingVisible
    )

    /**
     * Every row is hidden here, so rows that the chosen arrangement leaves empty stay collapsed.
     */
    private fun removeTiles() {
        rows.forEach {
            it.removeAllViews()
            it.isVisible = false
        }
    }

    private fun renderOneTile(views: List<View>, row: LinearLayout = binding.homeTileHolderFirstRow) {
        require(views.size == 1)
        row.isVisible = true
        row.addView(views[0])
        // Writing the params back through the `layoutParams` setter makes the view lay out again
        // with the new margins.
        with(views[0].layoutParams as LinearLayout.LayoutParams) {
            marginStart = outerHorizontalMargin
            marginEnd = outerHorizontalMargin
            setCommonAttributes(this)
            views[0].layoutParams = this
        }
    }

    private fun renderTwoTiles(views: List<View>, row: LinearLayout = binding.homeTileHolderFirstRow) {
        require(views.size == 2)
        row.isVisible = true
        addFirstView(views[0], row)
        addSecondView(views[1], row)
    }

    /**
     * The first visible tile takes the full first row, and the next two share the second row.
     */
    private fun renderThreeTiles(views: List<View>) {
        require(views.size == 3)
        renderOneTile(views.subList(0, 1), binding.homeTileHolderFirstRow)
        renderTwoTiles(views.subList(1, 3), binding.homeTileHolderSecondRow)
    }

    private fun renderFourTiles(views: List<View>) {
        require(views.size == 4)
        renderTwoTiles(views.subList(0, 2), binding.homeTileHolderFirstRow)
        renderTwoTiles(views.subList(2, 4), binding.homeTileHolderSecondRow)
    }

    /**
     * The result is 1 + 2 + 2, so five tiles use all three rows.
     */
    private fun renderFiveTiles(views: List<View>) {
        require(views.size == 5)
        renderOneTile(views.subList(0, 1), binding.homeTileHolderFirstRow)
        renderTwoTiles(views.subList(1, 3), binding.homeTileHolderSecondRow)
        renderTwoTiles(views.subList(3, 5), binding.homeTileHolderThirdRow)
    }

    /**
     * This is the left tile of a pair: outer margin at its start and inner margin toward its
     * neighbour. `addSecondView` uses zero start, so the gap between the two tiles is only the
     * inner margin.
     */
    private fun addFirstView(view: View, row: LinearLayout) {
        row.addView(view)
        with(view.layoutParams as LinearLayout.LayoutParams) {
            marginStart = outerHorizontalMargin
            marginEnd = innerHorizontalMargin
            setCommonAttributes(this)
            view.layoutParams = this
        }
    }

    private fun addSecondView(view: View, group: LinearLayout) {
        group.addView(view)
        with(view.layoutParams as LinearLayout.LayoutParams) {
            marginStart = 0
            marginEnd = outerHorizontalMargin
            setCommonAttributes(this)
            view.layoutParams = this
        }
    }

    /**
     * Width 0 with weight 1 splits the row width evenly between its tiles. The height is 160
     * passed through `toPx`.
     */
    private fun setCommonAttributes(view: LinearLayout.LayoutParams) {
        with(view) {
            weight = 1F
            width = 0
            height = 160.toPx(context)
            topMargin = verticalMargin
            bottomMargin = verticalMargin
        }
    }

    /**
     * Each throttled click is mapped to this tile's fixed event and forwarded into `events`; the
     * default throttle value is 300.
     */
    private fun View.subscribeClicks(event: Event, throttle: Long = 300L) =
            throttledClicks(throttle)
                    .map { event }
                    .subscribeForever(events)

    /**
     * There is one object per tile, emitted when that tile is tapped.
     */
    sealed class Event {
        object MobileCheckIn : Event()
        object BuyProducts : Event()
        object ManageMemberships : Event()
        object FacilityBooking : Event()
        object FamilyBooking : Event()
    }

    /**
     * The flag order matches `tiles`; a false flag leaves that tile out of every row.
     */
    data class State(
            val isMobileCheckInVisible: Boolean,
            val isBuyProductsVisible: Boolean,
            val isManageMembershipVisible: Boolean,
            val isFacilityBookingVisible: Boolean,
            val isFamilyBookingVisible: Boolean
    )
}
