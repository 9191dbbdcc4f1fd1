/*
 * Application-level helpers. They read the device locale, pick a default notification sound, and
 * build the API client with app headers and the data repository from DI-provided parts.
 */
@file:JvmName("PerfectGymApplicationKt")

package com.talsatro.perfectgym

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import com.talsatro.perfectgym.api.PerfectGymApi
import com.talsatro.perfectgym.api.RetrofitPerfectGymApi
import com.talsatro.perfectgym.data.repo.FetchDataRepo
import com.talsatro.perfectgym.data.repo.PerfectGymDataFetcher
import com.talsatro.perfectgym.util.FirebasePerformanceInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.util.Locale

/**
 * From API 24 the first entry of the locale list is used; older versions fall back to the single
 * deprecated locale.
 */
internal val Context.currentLocale: Locale
    get() = if (SDK_INT >= N) {
        resources.configuration.locales[0]
    } else {
        @Suppress("DEPRECATION")
        resources.configuration.locale
    }

/**
 * Each ringtone type is mapped through getDefaultUri, and firstOrNull returns the element for
 * TYPE_NOTIFICATION, the first in the list.
 */
internal val soundUri: Uri?
    get() = listOf(
        RingtoneManager.TYPE_NOTIFICATION,
        RingtoneManager.TYPE_RINGTONE,
        RingtoneManager.TYPE_ALARM
    ).map {
        RingtoneManager.getDefaultUri(it)
    }.firstOrNull()

internal fun createApi(): PerfectGymApi = RetrofitPerfectGymApi(apiUrl = DI.config.apiUrl,
    userAgent = DI.provideUserAgentHeader(),
    defaultLanguage = DI.provideLocale().language,
    logLevel = HttpLoggingInterceptor.Level.NONE,
    headers = "1.18.3.001".split('.').let {
        val (major, minor, patch, build) = it
        mutableMapOf(
            "X-Go-App-Platform" to "Android",
            "X-Go-App-Version" to listOf(major, minor, patch).joinToString("."),
            "X-Go-App-Build-Number" to build.removeBranchName(),
            "X-Go-Device-Name" to Build.MODEL
        ).apply { DI.config.whiteLabelId?.let { this += "X-Go-White-Label-ID" to it } }
    },
    logger = DI.provideApiPerformanceLogger())

/**
 * Keeps the leading digits: "42-feature" becomes "42", and a string without leading digits becomes
 * "0".
 */
private fun String.removeBranchName(): String {
    val regex = "^[0-9]+".toRegex()
    return regex.find(this)?.value ?: "0"
}

fun createDataRepo() = FetchDataRepo(PerfectGymDataFetcher(api = DI.providePerfectGymApi(), db = DI.providePerfectGymDb()))

fun provideFirebaseApiPerformanceLogger(): FirebasePerformanceInterceptor = FirebasePerformanceInterceptor
