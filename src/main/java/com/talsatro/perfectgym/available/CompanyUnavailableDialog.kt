/*
 * Shows an alert dialog that cannot be cancelled and wraps the unavailable-company view, driven by
 * a State holding the company info and a universal flag. The view's events are forwarded to a
 * model obtained from DI, and an OK event also closes the dialog through render(null).
 */
package com.talsatro.perfectgym.available

import android.content.Context
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGModel
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.data.CompanyAvailableInfo
import com.talsatro.perfectgym.util.subscribeForever

class CompanyUnavailableDialog(context: Context) : Renderer<CompanyUnavailableDialog.State> {

    data class State(
        val companyInfo: CompanyAvailableInfo,
        val isUniversal: Boolean
    )

    private val dialogView = CompanyUnavailableView(context)
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
        .setView(dialogView)
        .setCancelable(false)
        .setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP }
        .create()

    val model: PGModel<CompanyUnavailable.State, CompanyUnavailable.Event> = DI.provideCompanyUnavailableModel()
    val eventS = dialogView.events

    init {
        eventS.subscribeForever(model.events)
        eventS.ofType(CompanyUnavailable.Event.OkClicked::class.java).subscribe { render(null) }
    }

    /**
     * A null state dismisses the dialog; otherwise the view is filled before the dialog is shown,
     * so it appears with current content.
     */
    override fun render(state: State?) {
        if (state == null) {
            dialog.dismiss()
        } else {
            dialogView.render(state)
            dialog.show()
        }
    }

    fun dismiss() = dialog.dismiss()
}
