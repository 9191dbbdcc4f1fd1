/*
 * Runs the device registration model without Android, against fake club API calls that record each
 * call and answer after one second of a test clock. The first device shows that a token before
 * sign-in and a null token are ignored. It also shows that the first signed-in token registers,
 * that a later token updates that registration and that sign-out unregisters it. The second device
 * starts with a kept registration id, so its first token updates that id.
 */
package com.talsatro.perfectgym.push

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.EmptyResponse
import com.talsatro.perfectgym.data.RegisterDeviceResponse
import com.talsatro.perfectgym.deviceregistration.deviceRegistrationAppModel
import com.talsatro.perfectgym.util.Optional
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.TimeUnit

class DeviceRegistrationRulesTest {

    /**
     * Builds the model with relays for user token, logout and new tokens, and records every API
     * call made.
     */
    private class Device(oldRegistrationId: String?) {
        val calls = mutableListOf<String>()
        val userToken = BehaviorRelay.createDefault(Optional<String>(null))
        val logout = PublishRelay.create<Unit>()
        val newToken = PublishRelay.create<AppEvent.System.NewDeviceToken>()
        // the club API answers a moment later, as over the network
        val clock = TestScheduler()
        /**
         * Answers arrive only when the test advances the clock by a second, as over the network.
         */
        private fun <T> answer(value: T): Single<T> = Single.just(value).delay(1, TimeUnit.SECONDS, clock)

        init {
            deviceRegistrationAppModel(
                userTokenS = userToken,
                logoutS = logout,
                oldRegistrationId = oldRegistrationId,
                deviceTokenAppEventS = newToken,
                apiRegisterDevice = { user, device -> calls += "register $user $device"; answer(RegisterDeviceResponse("reg-$device")) },
                apiUpdateDeviceRegistration = { user, params -> calls += "update $user ${params.deviceToken} ${params.registrationId}"; answer(EmptyResponse) },
                apiUnregisterDevice = { user, id -> calls += "unregister $user $id"; answer(EmptyResponse) },
                scheduler = clock
            ).commandS.subscribe()
        }

        /**
         * Advances the clock after each token so any answer the call made arrives before the next
         * step.
         */
        fun token(token: String?) = newToken.accept(AppEvent.System.NewDeviceToken(token)).also { clock.advanceTimeBy(1, TimeUnit.SECONDS) }
    }

    @Test
    fun `a token is registered only when signed in, later tokens update that registration, sign-out drops it, and one kept from before is updated`() {
        Device(oldRegistrationId = null).run {
            // Comes before sign-in, so it is not registered even once the user token arrives.
            token("t0")
            userToken.accept(Optional("user"))
            // A null token leads to no call.
            token(null)
            token("t1")
            // Updates registration reg-t1, which came from registering t1.
            token("t2")
            logout.accept(Unit)
            // Lets the unregister answer arrive before the calls are checked.
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            assertEquals(listOf("register user t1", "update user t2 reg-t1", "unregister user reg-t1"), calls)
        }
        // With reg-old kept from before, the first signed-in token updates it and does not
        // register.
        Device(oldRegistrationId = "reg-old").run {
            userToken.accept(Optional("user"))
            token("t3")
            assertEquals(listOf("update user t3 reg-old"), calls)
        }
    }
}
