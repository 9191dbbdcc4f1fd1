/*
 * Hosts the home screen: it shows a HomeScreen, binds it to the home model and event logger, sets
 * up the bottom bar, and tells the model the dashboard was opened. It also watches model states,
 * and each time shouldStartInAppUpdateFlow turns true it fetches update info. Depending on that
 * info it starts the update flow, completes a downloaded update, or does nothing. Stream errors
 * and a failed flow result both reach the model as InAppUpdateError. The subscription lives in
 * compositeDisposable until onDestroy clears it.
 */
package com.talsatro.perfectgym.home

import android.content.Intent
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.appupdate.AppUpdateProvider
import com.talsatro.perfectgym.bind
import com.talsatro.perfectgym.setupBottomBarModel
import com.talsatro.perfectgym.util.FirebaseLogger
import com.talsatro.perfectgym.util.PgAppCompatActivity
import com.talsatro.perfectgym.util.bindLogger
import com.talsatro.perfectgym.util.put
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class HomeActivity : PgAppCompatActivity() {

    /**
     * Built lazily, so the view is created when onCreate first touches it, not while the activity
     * object is being constructed.
     */
    private val screen by lazy { HomeScreen(this) }
    private val model = DI.provideHomeModel()
    private val appUpdateProvider: AppUpdateProvider = DI.provideAppUpdateProvider()
    /**
     * Holds the update subscription so it can be dropped when the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private val firebaseAnalytics: FirebaseAnalytics = DI.provideFirebaseAnalytics()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screen)
        bind(model, screen)
        bindLogger(screen, DI.provideEventLogger(this), FirebaseLogger::toLogEvent)
        setupBottomBarModel(screen.bottomNavigation)
        model.events put Home.Event.DashboardOpened
        subscribeAppUpdateInfo()
    }

    override fun onBackPressed() {
        // An open drawer swallows the back press; only a closed drawer lets the activity go back.
        if (screen.isDrawerOpen) {
            screen.isDrawerOpen = false
        } else super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 666 is the request code of the in-app update flow
        if (requestCode == 666) {
            // Any other result code is ignored; confirm and cancel are only logged, while failure
            // also notifies the model.
            when (resultCode) {
                RESULT_OK -> logEvent("in_app_update_user_confirmed")
                RESULT_CANCELED -> logEvent("in_app_update_user_canceled")
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    logEvent("in_app_update_failed")
                    model.events put Home.Event.InAppUpdateError
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super so no update callback runs against a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun subscribeAppUpdateInfo() {
        // The states false, true, true, false, true become true, true after distinct and filter,
        // so there are two fetches and repeated true states do not refetch. An error ends the
        // chain for good.
        model.states
            .map { it.shouldStartInAppUpdateFlow }
            .distinctUntilChanged()
            .filter { it }
            .switchMapSingle { appUpdateProvider.appUpdateInfoS }
            .flatMapCompletable { appUpdateInfo ->
                when {
                    // isAvailable is checked first, so a state matching neither rule completes
                    // without acting.
                    appUpdateInfo.isAvailable -> AppUpdateProvider.startAppUpdateFlow(appUpdateInfo, this)
                    appUpdateInfo.isTriggered -> AppUpdateProvider.completeUpdate()
                    else -> Completable.complete()
                }
            }
            .subscribe({ }, { model.events put Home.Event.InAppUpdateError })
            .addTo(compositeDisposable)
    }

    private fun logEvent(name: String) {
        firebaseAnalytics.logEvent(name, null)
    }

    private fun isClientVersionStale(days: Int?): Boolean {
        // A null staleness counts as fresh; 4 days gives false and 5 gives true.
        return if (days == null) false else days >= 5
    }

    /**
     * Priority 3 with 5 stale days starts the flow; priority 2 or 4 stale days does not.
     */
    private val AppUpdateInfo.isAvailable
        get() = updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                updatePriority() >= 3 && isClientVersionStale(clientVersionStalenessDays())

    /**
     * Only an update already downloaded in a running flow is completed here.
     */
    private val AppUpdateInfo.isTriggered
        get() = updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                installStatus() == InstallStatus.DOWNLOADED
}
