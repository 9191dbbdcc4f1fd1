/*
 * Android helpers for launching other screens and apps: a home-screen PendingIntent, toolbar and
 * fullscreen setup, and intents for URLs, email, phone, maps, sharing and Instagram. Most launches
 * go through startIntent, which resolves the intent first and reports a failure through the
 * injected notifier. It also exposes an Rx stream of lifecycle events for any LifecycleOwner.
 */
package com.talsatro.perfectgym.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.home.HomeActivity
import io.reactivex.Observable

/**
 * Uses request code 0 with FLAG_UPDATE_CURRENT, so repeated calls share one PendingIntent slot and
 * the newest intent replaces the old one; from API 23 it is also marked immutable.
 */
fun getRedirectToHomeActivityPendingIntent(context: Context): PendingIntent {
    val redirectToHomeActivityIntent = Intent(context, HomeActivity::class.java)
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    return PendingIntent.getActivity(context, 0, redirectToHomeActivityIntent, flags)
}

@JvmName("redirectToHomeActivityPendingIntent")
fun Context.getRedirectToHomeActivityPendingIntent() = getRedirectToHomeActivityPendingIntent(this)

fun AppCompatActivity.showBackArrowInToolbar() = supportActionBar?.setDisplayHomeAsUpEnabled(true)

/**
 * Requesting the no-title feature must happen before the content view is set, so call this early
 * in onCreate.
 */
fun AppCompatActivity.setFullscreenMode() = run {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * The notifier is fetched from DI only on first use, which is the first failed launch.
 */
private val notify: (String) -> Unit by lazy { DI.provideNotifier() }

fun Context.openUrl(url: String) = startIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), "Can not open $url")

fun Context.sendEmail(email: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    }
    startIntent(intent, "Can not send $email")
}

fun Context.dialPhone(phone: String) = startIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")), "Can not dial $phone")

/**
 * With navigate set it uses the google.navigation scheme to start turn-by-turn routing; otherwise
 * it uses a geo URI to show the spot. Because the intent is tied to the Google Maps package, the
 * notifier is called when that app is missing.
 */
fun Context.openMap(latitude: Double, longitude: Double, navigate: Boolean = false) {
    val startPoint = if (navigate) {
        "google.navigation:q="
    } else {
        "geo:"
    }
    val uri = Uri.parse("$startPoint$latitude,$longitude")
    val intent = Intent(Intent.ACTION_VIEW, uri).apply {
        setPackage("com.google.android.apps.maps")
    }
    startIntent(intent, "Can not open map for location: $latitude, $longitude")
}

fun Context.share(text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startIntent(intent, "Sharing failed")
}

@Suppress("InvalidPackageDeclaration")
private fun Context.startIntent(intent: Intent, errorMessage: String) {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        notify(errorMessage)
    }
}

@Suppress("InvalidPackageDeclaration")
val LifecycleOwner.lifecycleEventS: Observable<Lifecycle.Event> get() = Observable.create { emitter ->
    val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        fun onAny(@Suppress("UNUSED_PARAMETER") source: LifecycleOwner, event: Lifecycle.Event) {
            emitter.onNext(event)
        }
    }
    val lifecycle = getLifecycle()
    lifecycle.addObserver(lifecycleObserver)
    emitter.setCancellable {
        lifecycle.removeObserver(lifecycleObserver)
    }
}

/**
 * Prefers the Instagram app; when no activity in it matches, the URL goes to the DI browser
 * instead.
 */
fun Context.showInstagramProfile(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setPackage("com.instagram.android")
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    if (isIntentAvailable(intent)) {
        startIntent(intent, "Can not open $url")
    } else {
        DI.provideBrowser()(url)
    }
}

/**
 * Counts only activities that match with MATCH_DEFAULT_ONLY, the flag that implicit launches use.
 */
private fun Context.isIntentAvailable(intent: Intent): Boolean {
    val packageManager = packageManager
    val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    return list.size > 0
}
