/*
 * Login screen that takes an e-mail address and can offer an online-join option. A click on
 * continue sends the typed e-mail. A click on the join link opens a confirmation dialog and emits
 * RequestOnLineJoin; confirming that dialog sends ChooseJoinOnline with the url kept from the
 * latest state. render drives the loader, the join link's visibility, the e-mail text, the field
 * error and the popup.
 */
package com.talsatro.perfectgym.login.email

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.EmailScreenBinding
import com.talsatro.perfectgym.login.email.Login.Event
import com.talsatro.perfectgym.login.email.Login.State
import com.talsatro.perfectgym.util.getString
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.orFalse
import com.talsatro.perfectgym.util.setString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class EmailScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    CoordinatorLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    private val onlineJoinDialog = ConfirmationDialog(context)
    /**
     * Holds the url from the latest render; an empty value hides the join link. The dialog's
     * confirm reads it, so a confirmation sends whatever the last render stored.
     */
    private var onlineJoinUrl = ""

    init {
        // Inflation must come before the binding initializer below, because initializers and init
        // blocks run in order and bind needs the inflated children.
        inflate(R.layout.email_screen, true)
    }

    private val binding = EmailScreenBinding.bind(this)

    init {
        with(binding) {
            toolbar.setupTitle(R.string.android_login_title)
            loginProvideEmailText.text = DI.translate(R.string.android_login_provide_email)
            loginButton.text = DI.translate(R.string.android_login_continue)
            orView.text = DI.translate(R.string.android_login_join_online)
            // Stays hidden until a render carries a non-empty url.
            orView.setVisible(false)

            val emailProvidedS = loginButton.throttledClicks().map { Event.EmailProvided(emailEditText.getString()) }
            // The dialog opens here directly, before the event reaches the model.
            val requestOnlineJoinS = orView.throttledClicks().doOnNext { showOnlineJoinDialog() }.map { Event.RequestOnLineJoin }
            // Any ConfirmDialogEvent from the dialog counts as a choice to join.
            val chooseJoinOnlineS = onlineJoinDialog.events.ofType(ConfirmDialogEvent::class.java)
                .map { Event.ChooseJoinOnline(onlineJoinUrl) }
            Observable.merge<Event>(emailProvidedS, requestOnlineJoinS, chooseJoinOnlineS).subscribeForever(events)
        }
    }

    override fun render(state: State?) {
        with(binding) {
            loader.roundLoader.setVisible(state?.isInProgress.orFalse())
            onlineJoinUrl = state?.url.orEmpty()
            orView.setVisible(onlineJoinUrl.isNotEmpty())
            // A missing or empty e-mail leaves the text the user typed untouched.
            if (state?.email?.isNotEmpty() == true) emailEditText.setString(state.email)
            emailLayout.error = state?.errorText
            if (state?.showOnlineJoinPopup == true) showOnlineJoinDialog()
        }
    }

    private fun showOnlineJoinDialog() {
        // Prevents a second dialog: both a link click and a state with showOnlineJoinPopup call
        // this method, so a click followed by such a render opens the dialog only once.
        if (onlineJoinDialog.isVisible) return
        onlineJoinDialog.render(
            confirmationDialog(
                title = DI.translate(R.string.android_login_join_online_dialog_title),
                confirmText = DI.translate(R.string.android_login_join_online)
            )
        )
    }

    val toolbar: Toolbar get() = binding.toolbar
}
