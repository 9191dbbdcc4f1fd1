/*
 * Opens a URL with an ACTION_VIEW intent. NEW_TASK is set because the activity is started from an
 * application context.
 */
package com.talsatro.perfectgym

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class BrowserImpl(private val appContext: Context) : (String) -> Unit {

    override fun invoke(url: String) {
        appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
