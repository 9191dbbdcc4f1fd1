// Stand-in for the Lokalise Android SDK (com.lokalise.sdk), a translation service that is not served at a usable
// version: only the members the app calls. It fetches no translation bundle, so the app keeps its own strings.
package com.lokalise.sdk

import android.content.Context

object Lokalise {

    // The project's token and id name the remote bundle, which this stand-in never fetches.
    @JvmStatic
    fun init(appContext: Context, sdkToken: String, projectId: String) = Unit

    // No bundle to download: the strings in use stay the app's own resources.
    @JvmStatic
    fun updateTranslations() = Unit
}
