/*
 * Shows the disabled-sign-in notice as a non-cancelable AlertDialog and reports clicks on its
 * close button. The view texts are translated once in init. Every throttled close click is sent to
 * the model's events and also dismisses the dialog. render only calls show, so each time the
 * model's single State is rendered, the dialog appears.
 */
package com.talsatro.perfectgym.facebookdialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.DialogFacebookDisabledBinding
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks

class FacebookDisabledDialog(context: Context) : Renderer<FacebookDisabled.State> {

    private val binding = DialogFacebookDisabledBinding.inflate(LayoutInflater.from(context))
    /**
     * With setCancelable(false), back presses and outside taps do not close the dialog, which
     * leaves the close button as the user's exit.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    val model: PGModel<FacebookDisabled.State, FacebookDisabled.Event> = DI.provideFacebookDisabledDialogModel()
    val eventS = binding.fbDialogCloseBtn.throttledClicks()
        .map<FacebookDisabled.Event> { FacebookDisabled.Event.CloseClicked }
        .shareEventsForever()

    init {
        binding.fbDialogTitle.text = DI.translate(R.string.android_facebook_disabled_title)
        binding.fbDialogMessageOne.text = DI.translate(R.string.android_facebook_disabled_message_one)
        binding.fbDialogMessageTwo.text = DI.translate(R.string.android_facebook_disabled_message_two)
        binding.fbDialogMessageThree.text = DI.translate(R.string.android_facebook_disabled_message_three)
        binding.fbDialogCloseBtn.text = DI.translate(R.string.android_facebook_disabled_close)
        eventS.subscribeForever(model.events)
        eventS.subscribeForever { dismiss() }
    }

    override fun render(state: FacebookDisabled.State?) {
        // The state carries nothing, so render just shows the dialog; calling show on a dialog
        // that is already visible keeps it on screen.
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
