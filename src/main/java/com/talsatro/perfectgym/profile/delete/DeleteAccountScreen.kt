/*
 * Inflates the delete-account layout into this ConstraintLayout and exposes its go-back button as
 * a stream of GoBack events on the events relay. render is empty because State has no fields to
 * draw.
 */
package com.talsatro.perfectgym.profile.delete

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DeleteAccountScreenBinding
import com.talsatro.perfectgym.profile.delete.DeleteAccount.Event
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class DeleteAccountScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), PGView<DeleteAccount.State, DeleteAccount.Event> {

    /**
     * A PublishRelay gives no replay, so clicks made before anything subscribes to events are not
     * seen later.
     */
    override val events: Relay<Event> = PublishRelay.create()
    private val binding: DeleteAccountScreenBinding

    init {
        inflate(R.layout.delete_account_screen, true)
        // Binding looks up children of this view, so it must come after the inflate call attaches
        // the layout.
        binding = DeleteAccountScreenBinding.bind(this)
        // Button clicks are throttled, mapped to GoBack and handed with the events relay to
        // subscribeForever.
        subscribeForever(binding.deleteAccountGoBackButton.throttledClicks().map { Event.GoBack }, events)
    }

    override fun render(state: DeleteAccount.State?) {

    }

}
