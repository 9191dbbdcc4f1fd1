/*
 * Checks that saving the profile with an empty first name is refused. The test opens the edit
 * screen from the profile, waits for the stored name to load, clears it and taps save. It then
 * expects the club API's message as a toast, no new screen, and the stored first name unchanged.
 */
package com.talsatro.perfectgym.profile

import android.view.View
import android.widget.EditText
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EditProfileEmptyNameTest {

    @Test
    fun `an empty first name is refused with the club API's message and the member stays on the edit screen`() {
        val edit = openProfile().open(R.id.editAccountButton)
        val firstName = edit.findViewById<View>(R.id.firstNameInput).findViewById<EditText>(R.id.editView)
        // Waits until the loaded name has filled the field, so a late load cannot refill the field
        // after it has been cleared.
        awaitValue { firstName.text.toString().takeIf { it.isNotEmpty() } }
        firstName.setText("")
        edit.findViewById<View>(R.id.editProfileSaveButton).performClick()

        awaitValue { ShadowToast.showedToast("The first name is required.").takeIf { it } }
        assertNull(nextActivity(2_000))
        assertEquals("Alex", Backend.row("accounts")["firstName"])
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
