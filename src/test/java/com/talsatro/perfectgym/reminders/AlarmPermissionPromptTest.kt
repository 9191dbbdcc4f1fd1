/*
 * With exact alarms denied to the app, signing in and reaching home shows a dialog. Tapping its
 * confirm button starts the system's request-exact-alarm page, closes the dialog and starts
 * nothing more.
 */
package com.talsatro.perfectgym.reminders

import android.app.Dialog
import android.provider.Settings
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlarmPermissionPromptTest {

    @Test
    fun `without the exact-alarm permission home asks for it and opens the system page`() {
        // This is set before sign-in, so home already finds the permission missing.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        signIn().upTo(Screen.HOME)
        val prompt: Dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        prompt.findViewById<View>(R.id.confirmButton).performClick()
        idleMain()
        // nextStartedActivity takes the intent off Robolectric's queue, so the final null check
        // means no second activity was started.
        val started = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, started.action)
        awaitValue { (!prompt.isShowing).takeIf { it } }
        assertFalse(prompt.isShowing)
        // the one tap opens the system page once
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
