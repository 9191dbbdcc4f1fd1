/*
 * Drives the home screen's in-app update flow against Play Core's FakeAppUpdateManager, put in
 * place by a Robolectric shadow of AppUpdateManagerFactory. The shadow's create hands each caller
 * a new fake and keeps the latest in playStore, which the test then steers: accept, start and
 * finish the download, then check the restart prompt and the install splash. Last, it delivers a
 * failed-update result to the home Activity and waits for the error toast.
 */
package com.talsatro.perfectgym.home

import android.content.Context
import android.view.View
import android.widget.Button
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.ActivityResult
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.currentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

// Play Core's fake manager plays the Play Store: an update is out, of high priority, and the installed version is stale
@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        /**
         * Set only by create; as a lateinit property, reading it before the app has asked for a
         * manager throws.
         */
        lateinit var playStore: FakeAppUpdateManager

        @JvmStatic @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply {
            // Int.MAX_VALUE as the available version code is above any installed one, so an update
            // is offered.
            setUpdateAvailable(Int.MAX_VALUE)
            setUpdatePriority(4)
            setClientVersionStalenessDays(7)
            playStore = this
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAppUpdateManagerFactory::class])
class InAppUpdateTest {

    @Test
    fun `home offers a flexible update, restarts into it once downloaded and shows a failed update's error`() {
        val home = signIn().upTo(Screen.HOME)
        // The app has requested an update once the fake shows its confirmation dialog.
        val playStore = awaitValue { ShadowAppUpdateManagerFactory.playStore.takeIf { it.isConfirmationDialogVisible } }

        // These three calls move the fake through accepted, downloading and downloaded, in the
        // order it expects.
        playStore.userAcceptsUpdate()
        playStore.downloadStarts()
        playStore.downloadCompletes()
        idleMain()
        // The restart prompt is a view with this alerter tag on the current Activity's window.
        val restart = awaitValue { currentActivity?.window?.decorView?.findViewWithTag<View>("com.tapadoo.alerter.Alert") }
        // The prompt's button is not looked up by id but found as the first Button in its view
        // tree.
        val button = (restart as android.view.ViewGroup).let { findButton(it) }
        assertEquals(home.getString(R.string.android_inappupdate_alert_btn), button.text.toString())
        button.performClick()
        // The fake shows its install splash once completeUpdate is called, so this wait proves the
        // button reached it.
        awaitValue { playStore.isInstallSplashScreenVisible.takeIf { it } }

        // Hands the failure result straight to the home Activity as if the update flow had
        // returned it.
        shadowOf(home).callOnActivityResult(666, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null)
        awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == home.getString(R.string.android_inappupdate_error) } }
    }

    /**
     * Depth-first: a direct Button child is taken first, otherwise each nested ViewGroup is
     * searched, with runCatching turning a subtree without a Button into null; firstNotNullOf
     * throws when no child yields one.
     */
    private fun findButton(group: android.view.ViewGroup): Button =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf {
            it as? Button ?: (it as? android.view.ViewGroup)?.let { child -> runCatching { findButton(child) }.getOrNull() }
        }
}
