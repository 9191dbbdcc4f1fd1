/*
 * Signs in, reaches the home dashboard and waits until the upcoming-classes list has at least one
 * item; the test passes once awaitValue gets a count above zero and has no assertion beyond that
 * wait.
 */
package com.talsatro.perfectgym.home

import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.signIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun `the home dashboard lists the member's upcoming booked class`() {
        val home = signIn().upTo(Screen.HOME)
        val upcoming = home.findViewById<RecyclerView>(R.id.upcomingClassesRecycler)
        awaitValue { upcoming.adapter?.itemCount?.takeIf { it > 0 } }
    }
}
