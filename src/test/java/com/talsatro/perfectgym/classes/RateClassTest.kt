/*
 * Rates an attended class from the home screen's rating card. The test taps past the end of the
 * first item's rating bar, waits for the confirm button to enable and presses it. It registers a
 * store activity for the market details intent, waits for the rate-app dialog and taps rate now.
 * It expects the started activity to carry the market URI of the app's own package. tapLastStar
 * sends a raw down and up touch pair and idles the main looper so the bar's listener runs.
 */
package com.talsatro.perfectgym.classes

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.idleMain
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateClassTest {

    // A tap at the far end of the bar: five stars, as the member gives them.
    private fun RatingBar.tapLastStar() {
        // One pixel past the right edge, so the touch position maps to the bar's maximum rating
        // whatever the bar's width.
        val x = width.toFloat() + 1f
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        // The up event reuses the down time as its gesture start, and its event time is 50 ms
        // later, so the two form one tap.
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
        idleMain()
    }

    @Test
    fun `a member rates an attended class five stars and is sent to the store page to rate the app`() {
        val home = signIn().upTo(Screen.HOME)
        awaitValue { home.findViewById<View>(R.id.homeClassesRating).takeIf { it.visibility == View.VISIBLE } }
            .click(R.id.rateButton)
        val rating = emptyList<android.app.Activity>().upTo(Screen.CLASSES_RATING)
        val item = awaitValue { rating.rows(R.id.rateClassRecycler, R.id.classRatingBar).firstOrNull() }
        // The first item must belong to the expected club before it is rated.
        assertEquals("Example Fitness Downtown", item.text(R.id.classRatePlace))
        item.findViewById<RatingBar>(R.id.classRatingBar).tapLastStar()
        // Rows are re-read on each poll, because confirm enables only after the rating has reached
        // the item.
        awaitValue { rating.rows(R.id.rateClassRecycler, R.id.classRatingBar).first().takeIf { it.findViewById<View>(R.id.classRateConfirm).isEnabled } }
            .click(R.id.classRateConfirm)

        // The URI is built from the running application's package name, so it matches whatever
        // package the app runs as.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${RuntimeEnvironment.getApplication().packageName}"))
        // Without a resolving activity the package manager finds no handler for the market intent;
        // the entry is added before rate now is tapped.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        val rateApp = awaitValue { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rateAppDialogRateNowButton) != null } }
        rateApp.click(R.id.rateAppDialogRateNowButton)
        // Only data URIs are compared; action and extras of the started intent are not checked.
        assertEquals(store.data, awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.data)
    }
}
