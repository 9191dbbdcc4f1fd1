package com.talsatro.perfectgym.login

import android.content.Intent
import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailOnlineJoinTest {

    @Test
    fun `the email screen's online-join offer opens the join page once confirmed`() {
        val email = emailScreen()
        val offer = email.findViewById<View>(R.id.orView)
        awaitValue { offer.takeIf { it.visibility == View.VISIBLE } }
        offer.performClick()
        confirmDialog()

        val browser = awaitStartedIntent()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString, browser.dataString!!.contains("/links/online-join?whiteLabelId="))
    }
}
