package com.talsatro.perfectgym.clubs

import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OpeningHoursTest {

    @Test
    fun `a club's opening hours list the week and the coming exceptions`() {
        val details = openClubDetails()
        awaitValue { details.findViewById<android.widget.TextView>(R.id.addressView).text.takeIf { it.isNotEmpty() } }
        details.findViewById<View>(R.id.openingHoursValue).performClick()
        val hours = nextActivity()!!
        assertEquals(Screen.OPENING_HOURS, hours.getScreen())

        val week = hours.findViewById<ViewGroup>(R.id.openingHoursList)
        val days = awaitValue { week.texts().chunked(2).takeIf { it.isNotEmpty() } }
        println("DBG days $days")
        val exceptions = hours.findViewById<ViewGroup>(R.id.openingHoursExceptionsList).texts()
        println("DBG exceptions $exceptions")
        assertEquals(DI.translate(R.string.android_club_details_closed), exceptions.last())
    }
}
