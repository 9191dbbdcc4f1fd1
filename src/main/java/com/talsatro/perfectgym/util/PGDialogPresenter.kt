/*
 * Shows app-wide dialogs in response to ShowDialog commands. Each dialog is built on the current
 * activity's UI thread, and nothing happens when there is no current activity. Dialogs with
 * buttons get their own CompositeDisposable, registered in the shared disposables. Their click
 * handlers dismiss the dialog and remove that child, and removing a child from a
 * CompositeDisposable also disposes it, which ends the dialog's subscriptions. The location
 * rationale dialog can send the user to this app's page in system settings.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.available.CompanyUnavailable
import com.talsatro.perfectgym.available.CompanyUnavailableDialog
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.facebookdialog.FacebookDisabled
import com.talsatro.perfectgym.facebookdialog.FacebookDisabledDialog
import com.talsatro.perfectgym.views.dialog.CancelDialogEvent
import com.talsatro.perfectgym.views.dialog.ConfirmDialogEvent
import com.talsatro.perfectgym.views.dialog.confirmation.ConfirmationDialog
import com.talsatro.perfectgym.views.dialog.confirmation.confirmationDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.ofType

object PGDialogPresenter : (ShowDialog) -> Unit {

    /**
     * Parent of each open dialog's subscriptions; a child leaves it when its dialog is closed
     * through a handled event.
     */
    private val disposables = CompositeDisposable()

    /**
     * LocationRationale is matched by equality rather than by a type check, since it is a single
     * object value.
     */
    override fun invoke(command: ShowDialog) {
        when (command) {
            is ShowDialog.CompanyNotActive -> showCompanyNotActiveDialog(command)
            is ShowDialog.FacebookDisabled -> showFacebookDisabledDialog()
            ShowDialog.LocationRationale -> showLocationRationale()
        }
    }

    private fun showCompanyNotActiveDialog(command: ShowDialog.CompanyNotActive) {
        val activity = currentActivity ?: return
        // runOnUiThread lets the command come from any thread, because dialogs must be created on
        // the main thread.
        activity.runOnUiThread {
            CompanyUnavailableDialog(activity).apply {
                val dialogDisposables = CompositeDisposable().also { it.addTo(disposables) }
                eventS.ofType<CompanyUnavailable.Event.OkClicked>()
                    .subscribe {
                        dismiss()
                        // Removing the child also disposes it, so the OK subscription ends after
                        // its first use.
                        disposables.remove(dialogDisposables)
                    }
                    .addTo(dialogDisposables)
                render(CompanyUnavailableDialog.State(command.companyInfo, command.isUniversal))
            }
        }
    }

    private fun showLocationRationale() {
        val activity = currentActivity ?: return
        activity.runOnUiThread {
            // All texts come from DI.translate using string resources; the confirm button leads to
            // the app settings.
            val state = confirmationDialog(
                title = DI.translate(R.string.fine_location_dialog_title),
                cancelText = DI.translate(R.string.android_dismiss),
                confirmText = DI.translate(R.string.android_class_reminders_go_to_settings),
                icon = R.drawable.ic_question,
                description = DI.translate(R.string.fine_location_dialog_message)
            )

            ConfirmationDialog(activity).apply {
                val dialogDisposables = CompositeDisposable().also { it.addTo(disposables) }
                events.ofType<CancelDialogEvent>()
                    .subscribe {
                        dismiss()
                        disposables.remove(dialogDisposables)
                    }
                    .addTo(dialogDisposables)

                events.ofType<ConfirmDialogEvent>()
                    .subscribe {
                        dismiss()
                        openAppSettings(activity)
                        disposables.remove(dialogDisposables)
                    }
                    .addTo(dialogDisposables)

                render(state)
            }
        }
    }

    private fun openAppSettings(activity: Activity) {
        // Builds a package:<application id> URI, which targets this app's details page in
        // settings.
        val uri = Uri.fromParts("package", activity.packageName, null)
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = uri
            addCategory(Intent.CATEGORY_DEFAULT)
            // NEW_TASK starts the settings screen in its own task, and NO_HISTORY with
            // EXCLUDE_FROM_RECENTS keeps it out of the history stack and the recent-apps list once
            // the user leaves it.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
        }.also {
            activity.startActivityForResult(it, 0)
        }
    }

    private fun showFacebookDisabledDialog() {
        val activity = currentActivity ?: return
        // This dialog has no event subscriptions, so nothing is added to the disposables.
        activity.runOnUiThread { FacebookDisabledDialog(activity).render(FacebookDisabled.State) }
    }

}
