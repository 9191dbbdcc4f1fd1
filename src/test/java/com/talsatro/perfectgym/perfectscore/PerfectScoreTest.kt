/*
 * Robolectric tests for the perfect score screen: one opens it from the home screen and walks the
 * user path of reading the month's points, dismissing the explanation dialog and following the
 * awards link; the other checks the name fallback on PerfectScoreRankedUser.
 */
package com.talsatro.perfectgym.perfectscore

import android.view.View
import android.widget.TextView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitDialogButton
import com.talsatro.perfectgym.contracts.awaitHandOver
import com.talsatro.perfectgym.contracts.openFromHome
import com.talsatro.perfectgym.data.PerfectScoreRankedUser
import com.talsatro.perfectgym.data.name
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PerfectScoreTest {

    @Test
    fun `perfect score shows the month's points, explains them and opens the awards page`() {
        // The score view is the first child of the home screen's perfect score container.
        val score = openFromHome(Screen.PERFECT_SCORE) { it.findViewById<android.view.ViewGroup>(R.id.homePerfectScore).getChildAt(0) }
        val points = score.findViewById<TextView>(R.id.perfectScoreCurrentMonthPoints)
        // Polls until the points text matches exactly, so the data has loaded before anything is
        // clicked.
        awaitValue { points.text?.toString()?.takeIf { it == "240" } }

        score.findViewById<View>(R.id.perfectScoreExplanationButton).performClick()
        // The explanation opens a dialog, and it has to be confirmed before the awards button can
        // be reached.
        awaitDialogButton(R.id.confirmButton).performClick()

        val awards = score.findViewById<View>(R.id.checkAwardsBtn)
        // Waits until the button is actually visible, because a click before then would do
        // nothing.
        awaitValue { awards.takeIf { it.isShown } }.performClick()
        // The link leaves the app through an intent, and the check only needs its data URL to
        // contain the terms path.
        val url = awaitHandOver().dataString!!
        assertTrue(url, url.contains("/links/perfect-score-terms"))
    }

    @Test
    fun `a ranked member with a missing name shows the name there is, or Unknown`() {
        // With only the second field set, name returns that value.
        assertEquals("Nowak", PerfectScoreRankedUser(null, "Nowak", null, 10, 1).name)
        // When no name field is set, name falls back to "Unknown".
        assertEquals("Unknown", PerfectScoreRankedUser(null, null, null, 10, 1).name)
    }
}
