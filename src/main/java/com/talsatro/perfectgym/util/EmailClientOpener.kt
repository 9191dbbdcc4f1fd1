/*
 * Opens an email app from the current activity, doing nothing when there is none. It asks the
 * package manager which activities handle a mailto send intent, launches the single match
 * directly, or shows a picker dialog when there are several. Apps start through their launcher
 * intents, so the mailto intent only finds email handlers and is never passed on.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.talsatro.perfectgym.R

object EmailClientOpener : () -> Unit {
    override fun invoke() {
        currentActivity?.let { activity ->
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "user@mail.example", null))
            val pkgManager = activity.applicationContext.packageManager
            val otherEmailApps =
                pkgManager.queryIntentActivities(emailIntent, 0)
            when {
                otherEmailApps.size == 1 -> {
                    val launchIntent = pkgManager.getLaunchIntentForPackage(otherEmailApps[0].activityInfo.packageName)
                    activity.startActivity(launchIntent)
                }
                // With no matching app, neither branch runs and nothing happens.
                otherEmailApps.isNotEmpty() -> showEmailAppPicker(otherEmailApps, pkgManager, activity)
            }
        }
    }

    private fun showEmailAppPicker(packages: List<ResolveInfo>, pkgManager: PackageManager, activity: Activity) {
        val emailClientInfo = packages.map { it.loadLabel(pkgManager).toString() to it.activityInfo.packageName }
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.android_choose_email_client)
            // The dialog items keep the order of emailClientInfo, so which indexes the package to
            // launch.
            setItems(emailClientInfo.map { it.first }.toTypedArray()) { _, which ->
                val launchIntent = pkgManager.getLaunchIntentForPackage(emailClientInfo[which].second)
                activity.startActivity(launchIntent)
            }
        }.create().show()
    }
}
