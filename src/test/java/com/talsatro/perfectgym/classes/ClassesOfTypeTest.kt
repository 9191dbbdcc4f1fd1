/*
 * Signs in and opens the home club's details from the home screen. It taps the class tag whose
 * label is the translated yoga tag, and expects the classes-of-type list to hold only Yoga Flow at
 * one club. It then opens the first row's details. Each screen is reached through nextScreen,
 * which builds the activity from the next started intent.
 */
package com.talsatro.perfectgym.classes

import android.app.Activity
import android.view.View
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClassesOfTypeTest {

    @Test
    fun `a club's yoga tag lists the club's yoga classes and opens one's details`() {
        val home = signIn().upTo(Screen.HOME)
        awaitValue { home.findViewById<View>(R.id.homeHomeClub).takeIf { it.isShown } }.performClick()
        val club = nextScreen(Screen.CLUB_DETAILS)
        // The label is matched against the app's translated text rather than a literal, so it
        // follows the current language.
        val yoga = DI.translate(R.string.class_tag_yoga)
        awaitValue { club.rows(R.id.classesView, R.id.classTypeLabel).firstOrNull { it.text(R.id.classTypeLabel) == yoga } }.performClick()

        val classesOfType = nextScreen(Screen.CLASSES_OF_TYPE)
        val rows = awaitValue { classesOfType.rows().takeIf { it.isNotEmpty() } }
        // Comparing with a one-pair set requires every row to have that same class and club;
        // duplicate rows collapse in toSet.
        assertEquals(setOf("Yoga Flow" to "Example Fitness Downtown"), rows.map { it.text(R.id.classesNameView) to it.text(R.id.clubNameView) }.toSet())

        rows.first().performClick()
        val details = nextScreen(Screen.CLASSES_OF_TYPE_DETAILS)
        awaitValue { details.findViewById<View>(R.id.classesDetailsBox).text(R.id.classesDetailsBoxClassName).takeIf { it == "Yoga Flow" } }
    }
}
