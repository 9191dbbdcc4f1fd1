/*
 * Follows the notifications history from home. The badge must first read 2, and the history must
 * list two entries with Holiday opening hours first. Opening that entry must show its content and
 * drop the badge to 1, and mark all as read must hide the badge. The badge is read from the home
 * activity throughout, so home must update while the other screens are open.
 */
package com.talsatro.perfectgym.notifications

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsHistoryTest {

    @Test
    fun `the history lists the club's notifications, opening one shows it and marks it read, mark all clears the badge`() {
        val home = signIn().upTo(Screen.HOME)
        val badge = home.findViewById<TextView>(R.id.newNotificationsCounter)
        awaitValue { badge.text.toString().takeIf { badge.visibility == View.VISIBLE && it == "2" } }

        home.findViewById<View>(R.id.notificationsButton).performClick()
        val history = nextActivity()!!
        assertEquals(Screen.NOTIFICATIONS, history.getScreen())
        val list = history.findViewById<RecyclerView>(R.id.notificationsRecycler)
        awaitValue { list.adapter?.itemCount?.takeIf { it == 2 } }
        // RecyclerView creates its rows only once it is measured and laid out. Without this step
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Holiday opening hours", first.findViewById<TextView>(R.id.notificationTitle).text.toString())

        first.performClick()
        val details = nextActivity()!!
        assertEquals(Screen.NOTIFICATION_DETAILS, details.getScreen())
        val content = details.findViewById<TextView>(R.id.notificationContent)
        awaitValue { content.text.toString().takeIf { it.startsWith("The Downtown club is closed") } }
        // The drop from 2 to 1 shows that opening the details marked that one notification as
        // read.
        awaitValue { badge.text.toString().takeIf { it == "1" } }

        history.findViewById<View>(R.id.markAsReadButton).performClick()
        // takeIf turns false into null, so awaitValue keeps polling until the badge is no longer
        // visible.
        awaitValue { (badge.visibility != View.VISIBLE).takeIf { it } }
    }
}
