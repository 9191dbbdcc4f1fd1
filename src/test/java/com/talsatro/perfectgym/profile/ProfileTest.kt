/*
 * Walks from the profile screen to the screens it links to. The test waits for the member's name
 * in the collapsing toolbar and opens Settings by finding the section titled "Settings". It then
 * checks that report a problem and privacy each start a view Intent. Each of those Intents carries
 * the URL taken from the app config.
 */
package com.talsatro.perfectgym.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import com.talsatro.perfectgym.widget.Section
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun `the profile shows the member and leads to its screens, report a problem and terms`() {
        val profile = openProfile()
        val toolbar = profile.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        // A non-blank toolbar title shows that the member's data has loaded and the screen is
        // filled in.
        awaitValue { toolbar.title?.toString()?.takeIf { it.isNotBlank() } }

        // the member finds the settings by the section's name
        val settingsSection = profile.findAll(Section::class.java).single { it.findViewById<TextView>(R.id.nameView).text.toString() == "Settings" }
        settingsSection.performClick()
        assertEquals(Screen.SETTINGS, nextActivity()!!.getScreen())
        profile.findViewById<View>(R.id.reportProblemSection).performClick()
        // The next started Intent is taken off the queue here. The privacy check below then reads
        // the Intent that comes after it.
        val report = nextIntent()
        assertEquals(Intent.ACTION_VIEW, report.action)
        assertEquals(DI.config.reportIssueFormUrl, report.dataString)
        Thread.sleep(600)
        profile.findViewById<View>(R.id.privacySection).performClick()
        // Privacy opens the terms of service URL from the same config.
        assertEquals(DI.config.termsOfServiceUrl, nextIntent().dataString)
    }
}
