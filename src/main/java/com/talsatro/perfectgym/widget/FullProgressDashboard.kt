/*
 * A FrameLayout that inflates its own layout, draws a State snapshot into its child views and
 * emits button clicks as events. render passes each part of the state to the button, badge,
 * check-item strip, two-column table, progress view and summary. The check items and table rows
 * live in mutable lists owned by this view, which the RecyclerView adapters read directly, so
 * render refills those lists and then notifies the adapters. Button clicks are throttled and
 * forwarded into the events relay. onSizeChanged pads the check-item strip so that an item of
 * check_item_width sits in the horizontal centre.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ChallengeDashboardItemBinding
import com.talsatro.perfectgym.databinding.CheckItemBinding
import com.talsatro.perfectgym.databinding.FullProgressDashboardBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.render
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class FullProgressDashboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<FullProgressDashboard.State, FullProgressDashboard.Event> {

    sealed class Event {
        object ButtonClick : Event()
    }

    /**
     * Every field has a default, so State() renders an empty dashboard. A null button hides the
     * button, and a null or blank badgeText hides the badge.
     */
    data class State(
        val name: String = "",
        val target: String = "",
        val trophy: Boolean = false,
        val subtitleTop: String? = null,
        val titleTop: String? = null,
        val subtitleMiddle: String? = null,
        val titleMiddle: String? = null,
        val progress: Int? = null,
        val divider: Boolean = false,
        val wreath: Boolean = false,
        val ornament: Boolean = false,
        val subtitleLeft: String? = null,
        val subtitleRight: String? = null,
        val subtitleBottom: String? = null,
        val titleBottom: String? = null,
        val bottomRightImageUrl: String? = null,
        val bottomLeftTextLine1: String? = null,
        val bottomLeftTextLine2: String? = null,
        val badgeText: String? = null,
        @ColorRes val badgeTextColorRes: Int? = null,
        @ColorRes val badgeBackgroundColorRes: Int? = null,
        val checkItems: List<CheckItem> = emptyList(),
        val table: List<Pair<String, String>> = emptyList(),
        val button: String? = null,
        val isStartNotificationVisible: Boolean = false,
        val isStartNotificationButtonVisible: Boolean = false,
        val startNotificationMessage: String? = null,
        val summary: String? = null
    )

    /**
     * A PublishRelay gives each click only to the subscribers present at that moment, and earlier
     * clicks are not replayed.
     */
    override val events: Relay<Event> = PublishRelay.create()

    /**
     * These lists are the adapters' backing data, shared by reference. Change them only in
     * renderCheckItems and renderTable, which notify the adapter right after.
     */
    private val checkItems: MutableList<CheckItem> = mutableListOf()
    private val table: MutableList<Pair<String, String>> = mutableListOf()
    private val binding: FullProgressDashboardBinding

    init {
        // Inflating must come before bind, because bind looks up the child views inside this
        // layout.
        inflate(R.layout.full_progress_dashboard, true)
        binding = FullProgressDashboardBinding.bind(this)
        binding.fullProgressDashboardTable.adapter = basicAdapterWithConstructors(table) {
            R.layout.challenge_dashboard_item to { view: View -> TableItemHolder(view) }
        }
        binding.fullProgressDashboardButton.throttledClicks().map { Event.ButtonClick }.subscribeForever(events)
        with (binding.fullProgressDashboardCheckItems) {
            (layoutManager as LinearLayoutManager).reverseLayout = true
            adapter = basicAdapterWithConstructors(checkItems) {
                R.layout.check_item to { view: View -> CheckItemHolder(view) }
            }.apply { setHasStableIds(false) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Integer pixels: w=1080 with check_item_width=120 gives 540-60=480 padding on each side,
        // which centres a single item.
        val sideMargin = w / 2 - resources.getDimensionPixelSize(R.dimen.check_item_width) / 2
        binding.fullProgressDashboardCheckItems.setPadding(sideMargin, 0, sideMargin, 0)
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun render(state: State?) {
        renderDashboardButton(state)
        renderBadge(state)
        renderCheckItems(state)
        renderTable(state)
        binding.fullProgressView.render(state)
        // The string key picks which child progressOrTrophy shows: "trophy" only when trophy is
        // true, otherwise "progress", including for a null state.
        binding.progressOrTrophy.setSelected(if (state?.trophy == true) "trophy" else "progress")
        binding.fullProgressDashboardNameView.text = state?.name
        binding.fullProgressDashboardTargetView.text = state?.target
        binding.fullProgressDashboardSummary.render(state?.summary)
    }

    private fun renderDashboardButton(state: State?) {
        with(binding.fullProgressDashboardButton) {
            // The text is set only when a label exists. A hidden button keeps its previous label.
            state?.button?.let { render(SadButton.State(it)) }
            isVisible = state?.button != null
        }
    }

    private fun renderBadge(state: State?) {
        // Absent colours fall back to black text on a white background.
        renderBadge(
                text = state?.badgeText,
                textColorRes = state?.badgeTextColorRes ?: android.R.color.black,
                backgroundColorRes = state?.badgeBackgroundColorRes ?: android.R.color.white
        )
    }

    private fun renderBadge(text: String?, @ColorRes textColorRes: Int, @ColorRes backgroundColorRes: Int) {
        with(binding.fullProgressDashboardBadgeTextView) {
            setText(text)
            setTextColor(getCompatColor(textColorRes))
            // Tints the existing background drawable in place, not a new one.
            this.background.setTint(getCompatColor(backgroundColorRes))
            isVisible = !text.isNullOrBlank()
        }
    }

    private fun renderCheckItems(state: State?) {
        val fullProgressDashboardCheckItems = binding.fullProgressDashboardCheckItems
        // The held list is refilled from the new state, or emptied when the state or its list is
        // null. The strip is then hidden when nothing is left.
        checkItems replaceWith state?.checkItems.orEmpty()
        fullProgressDashboardCheckItems.isVisible = checkItems.isNotEmpty()
        fullProgressDashboardCheckItems.adapter?.notifyDataSetChanged()
    }

    private fun renderTable(state: State?) {
        table replaceWith state?.table.orEmpty()
        binding.fullProgressDashboardTable.adapter?.notifyDataSetChanged()
    }

    internal inner class TableItemHolder(itemView: View) : ViewHolderBinder<Pair<String, String>>(itemView) {

        private val binding: ChallengeDashboardItemBinding = ChallengeDashboardItemBinding.bind(itemView)

        /**
         * Rows form a two-column grid by adapter position: even positions are the left column and
         * odd positions the right. Each cell draws the inner vertical border on its side facing
         * the other column. For table size 5, top borders go on positions 2, 3 and 4 (position >
         * 1), and bottom borders go on 0, 1 and 2 (position < 3).
         */
        override fun bind(item: Pair<String, String>) {
            val position = adapterPosition
            val parent = this@FullProgressDashboard
            binding.itemTitle.text = item.first
            binding.itemSubtitle.text = item.second
            binding.itemFrame.setBorderLeft(position % 2 == 1)
            binding.itemFrame.setBorderRight(position % 2 == 0)
            binding.itemFrame.setBorderTop(position > 1)
            binding.itemFrame.setBorderBottom(position < parent.table.size - 2)
        }
    }

    internal inner class CheckItemHolder(itemView: View) : ViewHolderBinder<CheckItem>(itemView) {

        private val binding: CheckItemBinding = CheckItemBinding.bind(itemView)

        override fun bind(item: CheckItem) = with(binding) {
            // finished has three states: true shows completed, false shows not completed, and null
            // marks the current item.
            checkItemIcon.setImageResource(when (item.finished) {
                true -> R.drawable.ic_completed_green
                false -> R.drawable.ic_not_completed_red
                null -> R.drawable.ic_current
            })
            checkItemCaption.text = item.caption
        }
    }
}
