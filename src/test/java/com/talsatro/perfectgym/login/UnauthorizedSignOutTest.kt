package com.talsatro.perfectgym.login

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.Module
import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.signIn
import com.talsatro.perfectgym.upTo
import com.talsatro.perfectgym.util.put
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
        signIn().upTo(Screen.HOME)
        expireBackendTokens()
        // the profile refreshes the member's data when it opens; the API refuses the token
        DI.provideAppModel().events.put(AppEvent.User.ChooseModule(Module.PROFILE))
        emptyList<android.app.Activity>().upTo(Screen.LOGIN)
        assertNull(DI.providePerfectGymDataStore().token)
    }
}
