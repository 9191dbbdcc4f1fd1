/*
 * Signs in, has the backend expire its tokens, and then triggers the dashboard refresh, so the
 * next API call is refused. The app must land on the login screen with its stored token cleared.
 */
package com.talsatro.perfectgym.login

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnauthorizedSignOutTest {

    companion object {
        @BeforeClass @JvmStatic fun backend() = startOwnBackend()
    }

    @Test
    fun `a 401 from the club API signs the member out to the login screen`() {
        val home = signIn().upTo(Screen.HOME)
        expireBackendTokens()
        // the member pulls the dashboard to refresh it (the listener a swipe calls); the API refuses the token
        val swipe = home.findViewById<SwipeRefreshLayout>(R.id.homeScreenSwipeToRefresh)
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener. It is read
        // by reflection so that onRefresh runs without simulating a drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // upTo starts from an empty list here, because the login screen is looked for among the
        // activities started after the refresh.
        emptyList<android.app.Activity>().upTo(Screen.LOGIN)
        assertNull(DI.providePerfectGymDataStore().token)
    }
}
