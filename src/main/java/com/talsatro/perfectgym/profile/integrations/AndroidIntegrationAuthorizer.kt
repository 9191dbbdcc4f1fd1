/*
 * Opens an OAuth authorization URL with an ACTION_VIEW intent from the current activity, matching
 * the IntegrationAuthorizer function type.
 */
package com.talsatro.perfectgym.profile.integrations

import android.content.Intent
import android.net.Uri
import com.talsatro.perfectgym.util.currentActivity

object AndroidIntegrationAuthorizer : (String) -> Unit {

    override fun invoke(authUrl: String) {
        connectUsingOAuth(authUrl)
    }

    private fun connectUsingOAuth(authUrl: String) {
        // When no activity is current, the URL is not opened.
        currentActivity?.let { activity ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(authUrl)
            activity.startActivity(intent)
        }
    }
}
