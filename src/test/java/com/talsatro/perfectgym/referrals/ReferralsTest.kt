package com.talsatro.perfectgym.referrals

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.awaitValue
import com.talsatro.perfectgym.contracts.awaitHandOver
import com.talsatro.perfectgym.contracts.openFromHome
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralsTest {

    @Test
    fun `the referrals screen shows the rule and inviting shares the member's referral link`() {
        val referrals = openFromHome(R.id.referralBoxSendButton, Screen.REFERRALS)
        referrals.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val rule = referrals.findViewById<TextView>(R.id.referralsRuleTitle)
        awaitValue { rule.text?.toString()?.takeIf { it == "Bring a friend" } }

        installShareTarget()
        referrals.findViewById<android.view.View>(R.id.referralsSendButton).performClick()
        val text = awaitHandOver(Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join me at Example Fitness: ") && text.contains("/links/referral?code=REF-"))
    }

    // An app on the device that takes shared text.
    private fun installShareTarget() {
        val target = ComponentName("com.example.chat", "com.example.chat.ShareActivity")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
            addActivityIfNotPresent(target)
            addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("text/plain")
            })
        }
    }
}
