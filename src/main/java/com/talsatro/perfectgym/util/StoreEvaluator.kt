/*
 * Opens this app's store listing. It tries a market: URI first, falls back to the web store page,
 * and shows a toast when no activity can handle either.
 */
package com.talsatro.perfectgym.util

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R

class StoreEvaluator(val application: Application) : AppEvaluator {
    override fun evaluate() {
        val uri = Uri.parse("market://details?id=${application.packageName}")
        val intent = getIntent(uri)
        val webUri = Uri.parse("https://play.google.com/store/apps/details?id=${application.packageName}")
        val webIntent = getIntent(webUri)
        // Checking for a handler first avoids the ActivityNotFoundException that startActivity
        // throws when none exists.
        if (application.packageManager.queryIntentActivities(intent, 0).size > 0) {
            application.startActivity(intent)
        } else if (application.packageManager.queryIntentActivities(webIntent, 0).size > 0) {
            application.startActivity(webIntent)
        } else {
            application.showToast(DI.translate(R.string.android_cant_rate_app_message), true)
        }
    }
}

// Started from the application's context, so in a new task
private fun getIntent(uri: Uri) = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
