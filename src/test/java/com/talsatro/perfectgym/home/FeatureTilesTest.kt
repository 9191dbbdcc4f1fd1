/*
 * Signs in, goes up to the home dashboard and clicks every entry point in turn, checking where
 * each one leads. Clicks go through local helpers that perform the click and then idle the main
 * looper, so any Activity start is recorded before it is read. Each check pops the next recorded
 * start from Robolectric's queue, so clicks and reads must stay paired and in order: one unread
 * start would shift every later assertion by one.
 */
package com.talsatro.perfectgym.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeatureTilesTest {

    /**
     * Waits through awaitValue until Robolectric has recorded a started Activity, then takes it
     * off the queue, so each call consumes exactly one start.
     */
    private fun nextIntent(): Intent = awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    // The screen whose Activity the app starts next (not launched: the target screens are tested on their own)
    private fun nextScreen(): Screen = nextIntent().let {
        // Only builds the Activity named by the intent's component and reads its screen; an
        // implicit intent with no component fails the !! here, so only in-app starts may go
        // through nextScreen.
        Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).get().getScreen()
    }

    @Test
    fun `each feature tile opens its screen and the bottom bar switches modules`() {
        val home = signIn().upTo(Screen.HOME)
        // Idling after the click lets posted navigation run before the next assertion reads the
        // start queue.
        fun click(view: View): View = view.also { it.performClick(); idleMain() }
        fun click(id: Int) = click(awaitValue { home.findViewById<View>(id).takeIf { it.isShown } })
        val tiles = home.findViewById<ViewGroup>(R.id.homeTileHolder)
        // Tiles are picked by row and position, so the expected targets depend on the layout's
        // tile order; HomeDashboardTest pins the counts per row to one, two and two.
        fun tile(row: Int, index: Int) = awaitValue { tiles.findViewById<ViewGroup>(row).getChildAt(index) }

        click(tile(R.id.homeTileHolderFirstRow, 0)); assertEquals(Screen.CHECK_IN_SELECTION, nextScreen())
        click(tile(R.id.homeTileHolderSecondRow, 0)); assertEquals(Screen.PRODUCTS, nextScreen())
        click(tile(R.id.homeTileHolderSecondRow, 1)); assertEquals(Screen.CONTRACTS, nextScreen())
        // The booking tiles start an ACTION_VIEW link rather than an app screen, so the raw intent
        // is read here instead of nextScreen.
        click(tile(R.id.homeTileHolderThirdRow, 0))
        assertTrue(nextIntent().let { it.action == Intent.ACTION_VIEW && it.dataString!!.contains("links/facility-booking") })
        click(tile(R.id.homeTileHolderThirdRow, 1))
        assertTrue(nextIntent().let { it.action == Intent.ACTION_VIEW && it.dataString!!.contains("links/family-booking") })

        // The goal card shows one of two views, so the shown one is clicked, and either of the two
        // goal screens is accepted.
        click(awaitValue { listOf(R.id.goalProgressLayout, R.id.setGoalButton).map { home.findViewById<View>(it) }.firstOrNull { it.isShown } })
        assertTrue(nextScreen() in listOf(Screen.GOAL, Screen.GOAL_WIZARD))
        click(R.id.rateButton)
        assertEquals(Screen.CLASSES_RATING, nextScreen())
        click(home.findViewById<ViewGroup>(R.id.homePerfectScore).getChildAt(0)); assertEquals(Screen.PERFECT_SCORE, nextScreen())
        click(R.id.referralBoxSendButton); assertEquals(Screen.REFERRALS, nextScreen())
        click(R.id.bookPtButton); assertEquals(Screen.PT_TRAINERS, nextScreen())

        // Bottom-bar items are looked up by tag from the window's decor view, which covers the
        // whole window and not only the home content.
        click(home.window.decorView.findViewWithTag<View>("DISCOVER")); assertEquals(Screen.MAP, nextScreen())
        click(home.window.decorView.findViewWithTag<View>("CLASSES")); assertEquals(Screen.CLASSES, nextScreen())
    }
}
