/*
 * A non-cancelable dialog that asks the user to rate the app. Its title and description are
 * translated strings with the app name filled in. Each of the three buttons turns throttled clicks
 * into the matching RateAppEvent on the events relay. Rendering a null state hides the dialog, any
 * other state shows it, and dismiss closes it outright.
 */
package com.talsatro.perfectgym.classes.rating

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DialogRateAppBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay

class RateAppDialog(val context: Context) : PGView<Unit, RateAppEvent> {

  /**
   * PublishRelay never terminates and delivers only to subscribers present at the time of a click.
   */
  override val events = PublishRelay.create<RateAppEvent>()

  private val dialogBinding = DialogRateAppBinding.inflate(LayoutInflater.from(context))

  /**
   * Because setCancelable(false) is set, back presses and outside taps cannot close the dialog, so
   * a button is the only way out.
   */
  private val dialog = AlertDialog.Builder(context, R.style.BaseDialogTheme)
      .setView(dialogBinding.root)
      .setCancelable(false)
      .create()

  init {
    val appName = DI.translate(R.string.app_name)

    dialogBinding.rateAppDialogTitle.text =
        DI.translate(R.string.android_dialog_rate_app_title, null, appName)

    dialogBinding.rateAppDialogDescription.text =
        DI.translate(R.string.android_dialog_rate_app_description, null, appName)

    // The Never button reports RateAppEvent.Newer, the spelling used in RateAppEvent.
    dialogBinding.rateAppDialogNeverButton.throttledClicks()
        .map { RateAppEvent.Newer }
        .subscribeForever(events)

    dialogBinding.rateAppDialogRateLaterButton.throttledClicks()
        .map { RateAppEvent.RateLater }
        .subscribeForever(events)

    dialogBinding.rateAppDialogRateNowButton.throttledClicks()
        .map { RateAppEvent.RateNow }
        .subscribeForever(events)
  }

  /**
   * Only whether the state is present matters: hide() keeps the dialog so a later show() can reuse
   * it.
   */
  override fun render(state: Unit?) = when (state) {
    null -> dialog.hide()
    else -> dialog.show()
  }

  /**
   * Unlike render(null), this dismisses the dialog rather than just hiding it.
   */
  fun dismiss() {
    dialog.dismiss()
  }
}
