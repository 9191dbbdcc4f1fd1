/*
 * Switches units through the settings dialog and checks where they land: the app's data store and
 * the activity timeline's distance text. The test goes to imperial and then back to metric from
 * the same profile screen. The second pass therefore checks that choosing metric replaces the
 * earlier imperial choice.
 */
package com.talsatro.perfectgym.settings

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.UnitSystem
import com.talsatro.perfectgym.data.Units
import com.talsatro.perfectgym.profile.clickInLatestDialog
import com.talsatro.perfectgym.profile.open
import com.talsatro.perfectgym.profile.openProfile
import com.talsatro.perfectgym.profile.texts
import com.talsatro.perfectgym.units.formatDistance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsSettingsTest {

    // Chooses the units in the settings' dialog, awaits them saved, then finds the timeline's distance in them.
    private fun chooseUnits(profile: android.app.Activity, length: Int, mass: Int, system: UnitSystem) {
        val settings = profile.open(R.id.settingsSection)
        settings.findViewById<android.view.View>(R.id.changeUnitsSection).performClick()
        clickInLatestDialog(length)
        clickInLatestDialog(mass)
        clickInLatestDialog(R.id.confirmButton)
        // The await ends on the length system alone; the next line then requires the mass system
        // to match as well.
        awaitValue { DI.providePerfectGymDataStore().units?.takeIf { it.length == system } }
        assertEquals(Units(system, system), DI.providePerfectGymDataStore().units)

        // Settings is finished before activities opens, so each step starts from the profile
        // screen.
        settings.finish()
        val activities = profile.open(R.id.activitiesSection)
        val timeline = activities.findViewById<android.view.View>(R.id.activitiesView)
        // Formatting 5200.0 with the chosen system gives the exact distance text to look for among
        // the timeline's texts.
        awaitValue { timeline.texts().takeIf { 5200.0.formatDistance(system) in it } }
        activities.finish()
    }

    @Test
    fun `imperial units are saved and the activity timeline shows distances in them, then metric again`() {
        val profile = openProfile()
        chooseUnits(profile, R.id.unitsOfLengthImperial, R.id.unitsOfMassImperial, UnitSystem.IMPERIAL)
        // and back to metric: ticking metric unticks imperial, so kilometres show again
        chooseUnits(profile, R.id.unitsOfLengthMetric, R.id.unitsOfMassMetric, UnitSystem.METRIC)
    }
}
