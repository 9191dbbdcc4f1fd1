/*
 * Shows a ShowAlert command as an Alerter banner on whichever activity is current when it is
 * invoked, and does nothing if there is none. The command is wrapped in a Single that runs on the
 * main thread. On success, a banner is built from the alert's text, appearance and background, and
 * the optional icon, tint, title and button are added only when present. An error that has a
 * message becomes a toast instead. Each call's subscription is added to one CompositeDisposable
 * owned by the instance.
 */
package com.talsatro.perfectgym.util

import com.talsatro.perfectgym.data.ShowAlert
import com.tapadoo.alerter.Alerter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AlerterNotifier : AlertPresenter {

    private val disposables = CompositeDisposable()

    override operator fun invoke(
        command: ShowAlert
    ) {
        // The activity is captured once here, so the banner or toast goes to this activity even if
        // currentActivity changes before the main thread runs the callbacks.
        val activity = currentActivity ?: return

        Single.just(command)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error ->
                    error.message
                        ?.let { message -> activity.showToast(message) }
                },
                onSuccess = { alert ->
                    val alerter = Alerter.create(activity)
                        .setText(alert.text)
                        .setTextAppearance(alert.textAppearance)
                        .setBackgroundResource(alert.background)
                        .enableSwipeToDismiss()
                        .setDuration(10 * 60000)
                        .apply {
                            // A null optional part is skipped, and the banner still shows without
                            // it.
                            alert.icon?.let { drawableId ->
                                setIcon(drawableId)
                            }
                            // iconTint is a color resource id, so it is resolved through the
                            // activity before it is used as a filter.
                            alert.iconTint?.let { colorId ->
                                setIconColorFilter(activity.getCompatColor(colorId))
                            }
                            alert.title?.let { title ->
                                setTitle(title.title)
                                setTitleAppearance(title.titleAppearance)
                            }
                            alert.button?.let { button ->
                                addButton(button.text, button.buttonAppearance) { view ->
                                    button.onClick(view)
                                }
                            }
                        }
                    alerter
                        .setDuration(100L * 1000)
                        .show()
                }
            )
            .addTo(disposables)
    }
}
