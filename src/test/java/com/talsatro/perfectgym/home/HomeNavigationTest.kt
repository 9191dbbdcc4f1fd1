/*
 * Walks from the home dashboard into three screens: the first upcoming class, the home club card
 * and the Book classes button, asserting the screen each one opens. Opening the class must also
 * select, in the app model, the one stored booking that is not cancelled.
 */
package com.talsatro.perfectgym.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {

    @Test
    fun `an upcoming class opens its details, the home club tile the club and Book classes the schedule`() {
        val home = signIn().upTo(Screen.HOME)
        val upcoming = home.findViewById<RecyclerView>(R.id.upcomingClassesRecycler)
        awaitValue { upcoming.adapter?.itemCount?.takeIf { it > 0 } }
        // Lays the recycler out by hand at a fixed size; without a layout pass
        // findViewHolderForAdapterPosition has no holder to return.
        upcoming.measure(0, 0); upcoming.layout(0, 0, 1080, 1920)
        upcoming.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Screen.CLASSES_DETAILS, nextActivity()!!.getScreen())
        // single fails unless exactly one stored booking is not cancelled, which ties this check
        // to the seeded data.
        val booked = DI.providePerfectGymDb().loadDbClassBookings().blockingGet().single { !it.isCanceled }
        // The selection reaches the app model asynchronously, so the selected class's id is polled
        // until it matches that booking.
        awaitValue { DI.provideAppModel().output.classes.selectedClassS.blockingFirst().value?.id?.takeIf { it == booked.classesId } }

        awaitValue { home.findViewById<View>(R.id.homeHomeClub).takeIf { it.isShown } }.performClick()
        assertEquals(Screen.CLUB_DETAILS, nextActivity()!!.getScreen())

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the club screen's location permission request
        home.findViewById<View>(R.id.bookAClassButton).performClick()
        // Idle so that the posted navigation to the schedule has run before the start is read.
        idleMain()
        assertEquals(Screen.CLASSES, nextActivity()!!.getScreen())
    }
}
