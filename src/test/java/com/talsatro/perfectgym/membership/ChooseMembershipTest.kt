/*
 * Signs in with an account that holds two memberships, waits for both rows, picks Example Fitness
 * and checks that home shows that company. It then taps Second Gym in home's company list and
 * expects a new home screen that shows Second Gym.
 */
package com.talsatro.perfectgym.membership

import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.nextActivity
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.widget.CompanyView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseMembershipTest {

    @Test
    fun `a member with two memberships chooses one, then switches to the other from home's drawer (B1, B8)`() {
        val membership = signIn("two.memberships@example.com").upTo(Screen.MEMBERSHIP)
        val list = membership.findViewById<RecyclerView>(R.id.multipleMembershipsFoundList)
        // Waiting for Second Gym first proves that the list holds both memberships before one is
        // chosen.
        list.awaitRow("Second Gym")
        list.awaitRow("Example Fitness").performClick()

        val home = listOf(nextActivity()!!).upTo(Screen.HOME)
        val company = home.findViewById<CompanyView>(R.id.homeCompany)
        awaitValue { company.title?.takeIf { it == "Example Fitness" } }

        home.findViewById<RecyclerView>(R.id.homeCompaniesRecycler).awaitRow("Second Gym")
                .findViewById<android.view.View>(R.id.companyViewLayout).performClick()
        // Switching starts a fresh home activity, so the company is read from switched and not
        // from home.
        val switched = listOf(nextActivity()!!).upTo(Screen.HOME)
        assertEquals("Second Gym", awaitValue { switched.findViewById<CompanyView>(R.id.homeCompany).title?.takeIf { it == "Second Gym" } })
    }
}
