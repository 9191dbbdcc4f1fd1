/*
 * Screen that collects an e-mail to look up a membership at a selected company. The find button
 * emits EmailProvided with the typed text. render shows the loader while the state is busy and
 * shows the selected company name. It also clears the e-mail field when the state holds no e-mail,
 * and shows the error only when the error text is non-empty.
 */
package com.talsatro.perfectgym.membership.find.email

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.FindMembershipEmailScreenBinding
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail.Event
import com.talsatro.perfectgym.membership.find.email.FindMembershipEmail.State
import com.talsatro.perfectgym.util.getString
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class FindMembershipEmailScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CoordinatorLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    init {
        // Inflating first lets the binding initializer below find the views.
        inflate(R.layout.find_membership_email_screen, true)
    }

    private val binding = FindMembershipEmailScreenBinding.bind(this)

    init {
        with(binding) {
            toolbar.setupTitle(R.string.android_find_membership_title)
            selectedCompanyTitle.text = DI.translate(R.string.android_find_membership_selected_company)
            findMembershipEmailDescription.text = DI.translate(R.string.android_find_membership_email_description)
            findMembershipFindMembershipButton.text = DI.translate(R.string.android_find_membership_find_button)
            findMembershipFindMembershipButton.throttledClicks()
                .map { Event.EmailProvided(emailEditText.getString()) }
                .subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            // A null state counts as not busy.
            loader.roundLoader.setVisible(state?.isBusy.orFalse())
            // A null state leaves the company name empty.
            selectedCompanyName.text = state?.companyName
            // the model clears the email (an empty string) when the company changes
            if (state?.email.isNullOrEmpty()) emailEditText.setString("")
            // An empty error string is turned into null, so it clears the field error instead of
            // showing an empty one; a non-empty state e-mail never overwrites the text the user
            // typed.
            emailLayout.error = state?.error?.takeIf { it.isNotEmpty() }
        }
    }

    val toolbar: Toolbar get() = binding.toolbar
}
