/*
 * Signs in, then puts a CheckInUser(1) event straight into the app model instead of tapping
 * through home. It expects the QR code screen, and after a tap on its content, a bitmap in the QR
 * image.
 */
package com.talsatro.perfectgym.checkin

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.util.getScreen
import com.talsatro.perfectgym.util.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInTest {

    @Test
    fun `a member checks in at a club with the QR code the club API issues`() {
        signIn()
        // Going through the app model skips the home tile and the club list, so the next started
        // Activity must be the QR code screen.
        DI.provideAppModel().events.put(AppEvent.User.CheckInUser(1))
        val screen = nextActivity()!!
        assertEquals(Screen.CHECK_IN_QR_CODE, screen.getScreen())
        val qrContent = screen.findViewById<android.view.View>(R.id.qrContent)
        qrContent.performClick()
        awaitValue { (qrContent.findViewById<ImageView>(R.id.qrCodeView).drawable as? BitmapDrawable)?.bitmap }
    }
}
