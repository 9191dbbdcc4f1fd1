/*
 * Holds shared check-in steps. checkInFromHome taps the first tile of home's first row, picks the
 * club from the selection list and returns the QR code screen, asserting each screen on the way.
 * awaitQrCode waits until the QR image holds a bitmap.
 */
package com.talsatro.perfectgym.checkin

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.membership.awaitRow
import com.talsatro.perfectgym.membership.nextScreen
import com.talsatro.perfectgym.membership.tapTarget
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals

// From home: the mobile check-in tile, then the club on the selection screen; returns the QR code screen.
fun checkInFromHome(home: Activity, club: String): Activity {
    val tiles = home.findViewById<LinearLayout>(R.id.homeTileHolderFirstRow)
    // The tile is taken by position, so the mobile check-in tile must stay first in the first row.
    awaitValue { tiles.getChildAt(0) }.performClick()
    val selection = nextScreen()
    assertEquals(Screen.CHECK_IN_SELECTION, selection.getScreen())
    selection.findViewById<RecyclerView>(R.id.clubListViewRecyclerView).awaitRow(club).tapTarget().performClick()
    return nextScreen().also { assertEquals(Screen.CHECK_IN_QR_CODE, it.getScreen()) }
}

fun View.awaitQrCode() = awaitValue { (findViewById<ImageView>(R.id.qrCodeView).drawable as? BitmapDrawable)?.bitmap }
