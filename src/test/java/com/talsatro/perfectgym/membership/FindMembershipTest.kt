/*
 * Follows a member who adds a membership at a second company. From home the member goes to the
 * companies search, narrowed to one match, and then to the e-mail screen for Second Gym. An
 * incomplete address must raise the field's error before the complete one moves on to the
 * confirmation screen. There the open-mail button must hand an Intent to the mail app registered
 * at the start. Continue returns to home, where Second Gym must appear among the companies.
 */
package com.talsatro.perfectgym.membership

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.getScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindMembershipTest {

    @Test
    fun `a member finds a membership at another company by e-mail, opens the mail app and continues (B5, B6, B7)`() {
        installMailApp()
        val home = signIn().upTo(Screen.HOME)
        home.findViewById<View>(R.id.homeAddNewMemberships).performClick()

        val companies = nextActivity()!!
        assertEquals(Screen.FIND_MEMBERSHIP_COMPANIES, companies.getScreen())
        // Sets the query text without submitting it. The next check expects the list to narrow to
        // a single row from this alone.
        companies.findViewById<SearchView>(R.id.searchView).setQuery("second", false)
        val list = companies.findViewById<RecyclerView>(R.id.findMembershipCompaniesList)
        // Waiting for exactly one item proves the filter ran, not just that Second Gym is among
        // all the companies.
        awaitValue { list.adapter?.itemCount?.takeIf { it == 1 } }
        list.awaitRow("Second Gym").performClick()

        val email = nextActivity()!!
        assertEquals(Screen.FIND_MEMBERSHIP_EMAIL, email.getScreen())
        awaitValue { email.findViewById<TextView>(R.id.selectedCompanyName).text?.toString()?.takeIf { it == "Second Gym" } }
        val field = email.findViewById<EditText>(R.id.emailEditText)
        val find = email.findViewById<View>(R.id.findMembershipFindMembershipButton)
        // This address has no top-level domain, so the layout error awaited next must appear.
        field.setText("member@example")
        find.performClick()
        awaitValue { email.findViewById<TextInputLayout>(R.id.emailLayout).error }
        Thread.sleep(400)
        field.setText("member@example.com")
        find.performClick()

        val confirm = nextActivity()!!
        assertEquals(Screen.FIND_MEMBERSHIP_CONFIRM_EMAIL, confirm.getScreen())
        awaitValue { confirm.findViewById<TextView>(R.id.confirmEmailText).text?.toString()?.takeIf { it == "member@example.com" } }
        confirm.findViewById<View>(R.id.confirmEmailOpenEmail).performClick()
        // The handed-over Intent must name the mail package registered in installMailApp.
        assertEquals(MAIL_APP, awaitHandOver().`package`)

        confirm.findViewById<View>(R.id.confirmEmailContinue).performClick()
        listOf(nextActivity()!!).upTo(Screen.HOME)
                .findViewById<RecyclerView>(R.id.homeCompaniesRecycler).awaitRow("Second Gym")
    }

    /**
     * Registers one fake activity for two Intents: a mailto SENDTO and a launcher MAIN aimed at
     * MAIL_APP. Both a lookup for a mail app and a launch of that app then resolve under
     * Robolectric.
     */
    private fun installMailApp() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val inbox = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = MAIL_APP; name = "$MAIL_APP.Inbox" } }
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "user@mail.example", null)), inbox)
        packages.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(MAIL_APP), inbox)
    }

    private companion object {
        const val MAIL_APP = "com.example.mail"
    }
}
