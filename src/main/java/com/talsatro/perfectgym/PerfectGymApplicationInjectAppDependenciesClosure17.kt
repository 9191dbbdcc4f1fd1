package com.talsatro.perfectgym

import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessaging

// Asks Firebase for the device's push token; it comes back as a new device token, as from onNewToken
internal object PerfectGymApplicationInjectAppDependenciesClosure17 : () -> (() -> Unit) {
    override fun invoke(): () -> Unit = {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            PerfectGymFirebaseMessagingService.firebaseToken = token
            PerfectGymFirebaseMessagingService.refreshS.accept(Unit)
        }
    }
}
