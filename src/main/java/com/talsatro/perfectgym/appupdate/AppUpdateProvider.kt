/*
 * Runs flexible in-app updates through Play Core's AppUpdateManager as a singleton. On first
 * access it registers an install-state listener that pushes each state into appUpdateStatusS. A
 * subscription on that subject reacts to each state: DOWNLOADED shows an alert whose button
 * completes the update, and INSTALLED, CANCELED or FAILED unregister the listener. Callers first
 * read appUpdateInfoS, then pass the info and an activity to startAppUpdateFlow. Every
 * subscription made here is added to compositeDisposable.
 */
package com.talsatro.perfectgym.appupdate

import android.app.Activity
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.ButtonData
import com.talsatro.perfectgym.data.ShowAlert
import com.talsatro.perfectgym.data.TitleData
import com.talsatro.perfectgym.util.AlertPresenter
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

object AppUpdateProvider {

    /**
     * Created once from the application instance when the object is first accessed.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(DI.provideApplication())
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Fed only by appUpdateListener; it keeps no past states, so a state is handled only if it is
     * emitted while subscribed.
     */
    internal val appUpdateStatusS: PublishSubject<InstallState> = PublishSubject.create<InstallState>()
    private val alerter: AlertPresenter = DI.provideAlertPresenter()

    /**
     * Lazy, so registerListener and both unregisterListener calls receive the same instance, which
     * is what lets unregistering match the registered listener.
     */
    private val appUpdateListener: InstallStateUpdatedListener by lazy {
        InstallStateUpdatedListener { stateS -> appUpdateStatusS.onNext(stateS) }
    }

    /**
     * The getter builds a new Single on each read, and each subscription issues a fresh
     * appUpdateInfo request; task failure becomes onError.
     */
    val appUpdateInfoS : Single<AppUpdateInfo>
        get() = Single.create { emitter ->
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener { info ->
                emitter.onSuccess(info)
            }.addOnFailureListener { error ->
                emitter.onError(error)
            }
        }

    /**
     * Runs once, on first access to the object; states start flowing into the subject as soon as
     * the listener is registered.
     */
    init {
        appUpdateManager.registerListener(appUpdateListener)
        subscribeAppUpdateStatus()
    }

    /**
     * Deferred until subscribed; the result comes back to the activity's onActivityResult under
     * APP_UPDATE_REQUEST_CODE. The callable's return value is ignored.
     */
    fun startAppUpdateFlow(appUpdateInfo: AppUpdateInfo, activity: Activity): Completable =
        Completable.fromCallable {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                APP_UPDATE_REQUEST_CODE
            )
        }

    /**
     * Deferred until subscribed, as the alert button does.
     */
    fun completeUpdate(): Completable = Completable
        .fromCallable { appUpdateManager.completeUpdate() }

    private fun subscribeAppUpdateStatus() {
        // switchMapCompletable disposes the previous state's completable when a new state arrives.
        // The DOWNLOADED alert completable never finishes, so it stays active until the next
        // state.
        appUpdateStatusS.switchMapCompletable { stateS ->
            when (stateS.installStatus()) {
                InstallStatus.DOWNLOADED -> showAlertForCompleteUpdate()
                InstallStatus.INSTALLED,
                InstallStatus.CANCELED,
                InstallStatus.FAILED -> Completable.fromCallable {
                    appUpdateManager.unregisterListener(
                        appUpdateListener
                    )
                }
                else -> Completable.complete()
            }
        }.subscribe(
            {},
            { appUpdateManager.unregisterListener(appUpdateListener) }
        ).addTo(compositeDisposable)
    }

    /**
     * Never signals completion or error; the alert is shown once when switchMapCompletable
     * subscribes.
     */
    private fun showAlertForCompleteUpdate(): Completable =
        Completable.create {
            alerter.invoke(
                ShowAlert(
                    title = TitleData(
                        DI.translate(R.string.android_inappupdate_alert_title),
                        R.style.AlertTextTitle
                    ),
                    text = DI.translate(R.string.android_inappupdate_alert_msg),
                    background = R.color.colorStrava,
                    button = ButtonData(
                        buttonAppearance = R.style.AlertButton,
                        text = DI.translate(R.string.android_inappupdate_alert_btn),
                        onClick = {
                            completeUpdate().subscribe().addTo(compositeDisposable)
                        }
                    ),
                    buttonTextColor = android.R.color.white
                )
            )
        }

    /**
     * Passed to startUpdateFlowForResult so the update result can be matched in onActivityResult.
     */
    const val APP_UPDATE_REQUEST_CODE = 666
}
