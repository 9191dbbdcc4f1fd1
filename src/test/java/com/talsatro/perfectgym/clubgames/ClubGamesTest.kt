/*
 * Signs in and opens the club games module by sending ChooseModule straight to the first bottom
 * navigation bar's events. It then waits until the games screen's empty state is shown. No tab
 * view is tapped; the event is the only input.
 */
package com.talsatro.perfectgym.clubgames

import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.bottombar.BottomBar
import com.talsatro.perfectgym.bottombar.BottomNavigationBar
import com.talsatro.perfectgym.profile.findAll
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClubGamesTest {

    @Test
    fun `club games, disabled in this release, open from the bottom bar and show their empty state`() {
        val home = signIn().upTo(Screen.HOME)
        // findAll searches the home screen's views for the bar; first() throws if there is none.
        home.findAll(BottomNavigationBar::class.java).first().events.accept(BottomBar.Event.ChooseModule(Module.CLUB_GAMES))
        val games = listOf<android.app.Activity>().upTo(Screen.CLUB_GAMES)
        val empty = games.findViewById<android.view.View>(R.id.challengesEmptyState)
        // isShown needs the view and all its ancestors visible, so a hidden parent keeps the wait
        // going.
        awaitValue { empty.takeIf { it.isShown } }
    }
}
