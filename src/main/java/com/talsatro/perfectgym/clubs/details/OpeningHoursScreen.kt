/*
 * Shows the opening-hours state as two lists, weekly hours and dated exceptions, rebuilding their
 * row views from scratch on every render. The close icon leaves through the hosting activity's
 * back action, and a scroll button jumps down to the exceptions block when there are any.
 */
package com.talsatro.perfectgym.clubs.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.OpeningHoursExceptionsItemBinding
import com.talsatro.perfectgym.databinding.OpeningHoursItemBinding
import com.talsatro.perfectgym.databinding.OpeningHoursScreenBinding
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class OpeningHoursScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), PGView<OpeningHours.State, OpeningHours.Event> {
    override val events: Relay<OpeningHours.Event> = PublishRelay.create()
    private val openingHoursItems: MutableList<OpeningHours.OpeningHoursItem> = mutableListOf()
    private val exceptionsItems: MutableList<OpeningHours.OpeningHoursExceptionItem> =
        mutableListOf()

    /**
     * Binds to this view itself once the layout has been inflated into it.
     */
    private val binding = inflate(R.layout.opening_hours_screen, true).run {
        OpeningHoursScreenBinding.bind(this@OpeningHoursScreen)
    }

    init {
        // Does nothing when the context is not an Activity.
        subscribeForever(binding.openingHoursCloseIcon.throttledClicks()) {
            (context as? Activity)?.onBackPressed()
        }
    }

    override fun render(state: OpeningHours.State?) {
        // A null state renders like an empty one, which shows the placeholder.
        openingHoursItems.replaceWith(state?.openingHours ?: listOf())
        exceptionsItems.replaceWith(state?.exceptions ?: listOf())
        val inflater = LayoutInflater.from(context)
        // Old rows are removed first so repeated renders do not stack duplicates.
        binding.openingHoursList.removeAllViews()
        // The weekly list area is shown only when there are weekly rows.
        binding.openingHoursScrollView.setVisible(openingHoursItems.isNotEmpty())
        // The placeholder appears only when both lists are empty.
        binding.openingHoursPlaceholderAndBackground.setVisible(openingHoursItems.isEmpty() && exceptionsItems.isEmpty())

        openingHoursItems.forEach { addOpeningHoursView(it, binding.openingHoursList, inflater) }

        binding.openingHoursExceptionsList.removeAllViews()
        exceptionsItems.forEach {
            addOpeningHoursExceptionView(it, binding.openingHoursExceptionsList, inflater)
        }
        binding.openingHoursExceptionsLayout.setVisible(exceptionsItems.isNotEmpty())
        // The scroll button depends on exceptions only, since it targets their block.
        binding.openingHoursScrollBtn.setVisible(exceptionsItems.isNotEmpty())

        // Reassigned on each render, replacing the previous listener; it scrolls until the
        // exceptions block's bottom edge.
        binding.openingHoursScrollBackground.setOnClickListener {
            binding.openingHoursScrollView.smoothScrollTo(0, binding.openingHoursExceptionsLayout.bottom)
        }
    }

    private fun addOpeningHoursExceptionView(
        item: OpeningHours.OpeningHoursExceptionItem,
        parent: ViewGroup,
        inflater: LayoutInflater
    ) {
        // Inflated with the parent only for layout params, then added explicitly.
        val binding = OpeningHoursExceptionsItemBinding.inflate(inflater, parent, false)
        binding.openingHoursExceptionsItemDates.text = item.dates
        binding.openingHoursExceptionsItemHours.text = item.hours
        parent.addView(binding.root)
    }

    private fun addOpeningHoursView(
        item: OpeningHours.OpeningHoursItem,
        parent: ViewGroup,
        inflater: LayoutInflater
    ) {
        val binding = OpeningHoursItemBinding.inflate(inflater, parent, false)
        binding.openingHoursItemWeekDay.text = item.weekDay
        // Each range sits on its own line, so two ranges give a two-line text.
        binding.openingHoursItemHours.text = item.hours.joinToString("\n")
        parent.addView(binding.root)
    }
}
