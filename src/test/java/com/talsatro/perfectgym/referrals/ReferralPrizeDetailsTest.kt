package com.talsatro.perfectgym.referrals

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitItems
import com.talsatro.perfectgym.contracts.openFromHome
import com.talsatro.perfectgym.upTo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralPrizeDetailsTest {

    @Test
    fun `a prize opens with its name and description`() {
        val referrals = openFromHome(R.id.referralBoxSendButton, Screen.REFERRALS)
        referrals.findViewById<RecyclerView>(R.id.referralsPrizesRecycler).awaitItems { rows ->
            rows.firstOrNull { it.findViewById<TextView>(R.id.prizeItemName)?.text?.toString() == "Free month" }
        }.performClick()
        val details = emptyList<Activity>().upTo(Screen.REFERRALS_PRIZE_DETAILS)
        val description = details.findViewById<TextView>(R.id.referralsPrizeDetailsDescription)
        awaitValue { description.text?.toString()?.takeIf { it == "One month of membership for free." } }
        awaitValue { details.findViewById<TextView>(R.id.referralsPrizeDetailsName).text?.toString()?.takeIf { it == "Free month" } }
    }
}
