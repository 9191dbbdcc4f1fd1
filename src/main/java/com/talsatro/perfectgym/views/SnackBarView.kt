/*
 * Custom ConstraintLayout that inflates a snack bar layout into itself, shows a text label with an
 * optional background color, and reports button taps. Clicks on the button are throttled, mapped
 * to Event.ButtonClick and pushed into the events relay for the whole life of the view. Render
 * applies a State and does nothing when given null.
 */
package com.talsatro.perfectgym.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.SnackBarBinding
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.isVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class SnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PGView<SnackBarView.State, SnackBarView.Event> {

    private val binding: SnackBarBinding

    override val events = PublishRelay.create<SnackBarView.Event>()

    init {
        inflate(R.layout.snack_bar, true)
        // bind(this) looks up the layout's views under this view, so it must follow the inflate
        // call.
        binding = SnackBarBinding.bind(this)
        binding.snackBarButton
            .throttledClicks()
            .map { Event.ButtonClick }
            .subscribeForever(events)
    }

    override fun render(state: State?) {
        state?.let {
            // A null color leaves the previous background unchanged.
            it.snackbarColor?.let { colorRes ->
                setBackgroundColor(getCompatColor(colorRes))
            }
            binding.snackBarLabel.text = it.snackbarText
            this.isVisible = it.isVisible
        }
    }

    data class State(val isVisible: Boolean, val snackbarText: String, @ColorRes val snackbarColor: Int?)

    sealed class Event {
        object ButtonClick : Event()
    }
}
