/*
 * Checks that booking a session product the member holds none of offers to buy one. Accepting that
 * offer opens the products screen, and the test waits until the screen shows the 30 min product.
 */
package com.talsatro.perfectgym.pt

import android.view.View
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuySessionTest {

    @Test
    fun `with no session left, buy sessions opens the products screen on the session's product`() {
        val (_, slots) = openTrainerSlots()
        slots.first { it.findViewById<View>(R.id.trainingTimeView) != null }.performClick()
        val trainings = nextActivity()!!
        // The member holds 60 min sessions only
        trainings.list(R.id.trainingsRecycler).awaitItems(2).first { "Personal training 30 min" in it.texts() }
            .findViewById<View>(R.id.bookTrainingButton).performClick()
        awaitDialog(trainings.getString(R.string.android_dialog_pt_booking_confirmation_sign_up_title)).click(R.id.confirmButton)
        // Confirming the buy offer leaves the trainings screen for the products screen.
        awaitDialog(trainings.getString(R.string.android_dialog_pt_buy_product_title)).click(R.id.confirmButton)

        val products = nextActivity()!!
        assertEquals(Screen.PRODUCTS, products.getScreen())
        // Waits until a text view on the products screen reads the session's product name.
        awaitValue { products.window.decorView.texts().takeIf { "Personal training 30 min" in it } }
    }
}
