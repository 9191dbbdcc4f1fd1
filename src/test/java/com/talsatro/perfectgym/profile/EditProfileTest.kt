package com.talsatro.perfectgym.profile

import android.view.View
import android.widget.EditText
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    @Test
    fun `the member changes the name, takes a photo with the camera and saves both at the club API`() {
        val edit = openProfile().open(R.id.editAccountButton)
        assertEquals(Screen.PROFILE_EDIT, edit.getScreen())
        val firstName = edit.findViewById<View>(R.id.firstNameInput).findViewById<EditText>(R.id.editView)
        // Waits for the loaded name first, otherwise a late load could overwrite the new name
        // typed below.
        awaitValue { firstName.text.toString().takeIf { it.isNotEmpty() } }

        edit.findViewById<View>(R.id.editProfilePhotoView).performClick()
        clickInLatestDialog(R.id.takePhotoButton)
        // Pauses for a second of real time, then runs the main looper's pending tasks, so that
        // work started by the photo step reaches the screen before the save.
        Thread.sleep(1000)
        com.talsatro.perfectgym.idleMain()
        firstName.setText("Alexandra")
        edit.findViewById<View>(R.id.editProfileSaveButton).performClick()
        // Both the new name and a photo URL holding the account's prefix must reach the same row;
        // the wait ends only when the two are there together.
        awaitValue { Backend.row("accounts").takeIf { it["firstName"] == "Alexandra" && (it["photoUrl"] as String).contains("account-1-") } }
    }

    companion object {
        @BeforeClass @JvmStatic fun backend() { Backend.stub }
    }
}
