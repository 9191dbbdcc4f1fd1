/*
 * Builds a User-Agent header string from the app label, package version and Android release.
 */
package com.talsatro.perfectgym.api

import android.app.Application
import android.os.Build
import com.talsatro.perfectgym.util.toAscii

val Application.userAgentHeader: String
    get() {
        val applicationLabel = getString(applicationInfo.labelRes).toAscii()
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        val versionCode = packageInfo.versionCode
        val osName = "Android ${Build.VERSION.RELEASE}"

        // For example, label "App", version "2.1", build 7 on Android 13 gives "App/2.1 (pkg;
        // build:7; Android 13)".
        return "$applicationLabel/$versionName ($packageName; build:$versionCode; $osName)"
    }
