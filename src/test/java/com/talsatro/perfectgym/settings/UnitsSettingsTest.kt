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

    @Test
    fun `imperial units are saved and the activity timeline shows distances in them, then metric again`() {
        val profile = openProfile()
        val settings = profile.open(R.id.settingsSection)
        settings.findViewById<android.view.View>(R.id.changeUnitsSection).performClick()
        clickInLatestDialog(R.id.unitsOfLengthImperial)
        clickInLatestDialog(R.id.unitsOfMassImperial)
        clickInLatestDialog(R.id.confirmButton)
        awaitValue { DI.providePerfectGymDataStore().units?.takeIf { it.length == UnitSystem.IMPERIAL } }
        assertEquals(Units(UnitSystem.IMPERIAL, UnitSystem.IMPERIAL), DI.providePerfectGymDataStore().units)

        settings.finish()
        val activities = profile.open(R.id.activitiesSection)
        val timeline = activities.findViewById<android.view.View>(R.id.activitiesView)
        awaitValue { timeline.texts().takeIf { 5200.0.formatDistance(UnitSystem.IMPERIAL) in it } }

        // and back to metric: ticking metric unticks imperial, so kilometres show again
        activities.finish()
        val settingsAgain = profile.open(R.id.settingsSection)
        settingsAgain.findViewById<android.view.View>(R.id.changeUnitsSection).performClick()
        clickInLatestDialog(R.id.unitsOfLengthMetric)
        clickInLatestDialog(R.id.unitsOfMassMetric)
        clickInLatestDialog(R.id.confirmButton)
        awaitValue { DI.providePerfectGymDataStore().units?.takeIf { it.length == UnitSystem.METRIC } }
        assertEquals(Units(UnitSystem.METRIC, UnitSystem.METRIC), DI.providePerfectGymDataStore().units)

        settingsAgain.finish()
        val timelineAgain = profile.open(R.id.activitiesSection).findViewById<android.view.View>(R.id.activitiesView)
        awaitValue { timelineAgain.texts().takeIf { 5200.0.formatDistance(UnitSystem.METRIC) in it } }
    }
}
