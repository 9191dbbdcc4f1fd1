/*
 * Singleton receiver that turns connectivity broadcasts into a stream of booleans. Each onReceive
 * reads the active network and pushes whether it is connected into a BehaviorRelay. The relay
 * replays the latest value to new subscribers, and the exposed stream drops repeated values.
 */
package com.talsatro.perfectgym.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.talsatro.perfectgym.util.NetworkStatusPublisher
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

// Registered for CONNECTIVITY_ACTION; publishes whether a network is connected after each change
object NetworkChangeReceiver : BroadcastReceiver(), NetworkStatusPublisher {

    private val isNetworkAvailableRelay = BehaviorRelay.create<Boolean>()

    override val isNetworkAvailableS: Observable<Boolean> = isNetworkAvailableRelay.distinctUntilChanged()

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        @Suppress("DEPRECATION")
        val isConnected = connectivityManager?.activeNetworkInfo?.isConnected == true
        isNetworkAvailableRelay.accept(isConnected)
    }
}
