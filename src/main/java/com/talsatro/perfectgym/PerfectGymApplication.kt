/*
 * Sets up process-wide state when the app starts: it fills the DI provider slots, merges system,
 * permission, location, network, photo and push streams into the app model's event stream,
 * attaches Crashlytics observers to that model, and creates two notification channels. onCreate
 * fixes the order: the Espresso check and dependency injection run before any step that reads
 * appModel or calls a DI provider, because appModel is lazy and built on first use. Trim-memory
 * callbacks are logged to analytics and passed on to Glide, and onTerminate unregisters the
 * network receiver and closes the model.
 */
package com.talsatro.perfectgym

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.ProcessLifecycleOwner
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.api.userAgentHeader
import com.talsatro.perfectgym.classes.reminder.ReminderManagerImpl
import com.talsatro.perfectgym.classes.reminder.ReminderSystemUtilsImpl
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.datastore.PerfectGymDataStoreImpl
import com.talsatro.perfectgym.db.RoomPerfectGymDb
import com.talsatro.perfectgym.network.NetworkChangeReceiver
import com.talsatro.perfectgym.services.PerfectGymFirebaseMessagingService
import com.talsatro.perfectgym.util.AlarmUtilsImpl
import com.talsatro.perfectgym.util.AndroidPhotosManager
import com.talsatro.perfectgym.util.GlideApp
import com.talsatro.perfectgym.util.GlideRequests
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.StoreEvaluator
import com.talsatro.perfectgym.util.SystemNotifier
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getLifecycleAppEvents
import com.talsatro.perfectgym.util.getNavigator
import com.talsatro.perfectgym.util.getNotifier
import com.talsatro.perfectgym.util.isEspressoAvailable
import com.talsatro.perfectgym.util.memoize
import com.talsatro.perfectgym.util.optional
import com.talsatro.perfectgym.util.setupRxJavaErrorHandler
import com.talsatro.perfectgym.util.subscribeForever
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.lokalise.sdk.Lokalise
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class PerfectGymApplication : Application() {

    /**
     * Created on first access in onCreate; later trim-memory calls reuse this same request
     * manager.
     */
    private val glide: GlideRequests by lazy { GlideApp.with(applicationContext) }

    /**
     * Lazy, so nothing builds the model until setupSystemAppEventS subscribes to its events; any
     * change to DI.provideAppModel has to happen before that point.
     */
    private val appModel: PGAppModel by lazy(PerfectGymApplicationAppModelClosure2)

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
        // Runs ahead of injection and before appModel is first read, so the swapped provider is
        // already in place when the lazy model is built.
        if (isEspressoAvailable()) {
            DI.provideAppModel = PerfectGymApplicationOnCreateClosure
        }
        setupLokalise()
        // Must come before the next two steps, which call DI providers that are only assigned
        // inside this method.
        injectAppDependencies()
        setupSystemAppEventS()
        setupCrashlytics()
        setupClassReminderNotificationsChannel()
        setupPushNotificationsChannel()
        // Registers the shared NetworkChangeReceiver object for connectivity broadcasts;
        // onTerminate unregisters this same instance.
        registerReceiver(NetworkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        glide.setPauseAllRequestsOnTrimMemoryModerate(true)
    }

    private fun setupLokalise() {
        Lokalise.init(this, getString(R.string.lokalise_api_token), getString(R.string.lokalise_project_id))
        Lokalise.updateTranslations()
        ProcessLifecycleOwner.get().lifecycle.addObserver(PerfectGymApplicationSetupLokaliseClosure())
    }

    override fun onTrimMemory(level: Int) {
        logTrimMemoryEvent(level)
        // Glide gets the moderate level whatever level the system passed; only the analytics log
        // above sees the real level.
        glide.onTrimMemory(TRIM_MEMORY_MODERATE)
        super.onTrimMemory(level)
    }

    private fun logTrimMemoryEvent(level: Int) {
        // Only these three levels map to a name; any other level gives null, and nothing is
        // logged.
        val levelName = when (level) {
            TRIM_MEMORY_RUNNING_LOW -> "TRIM_MEMORY_RUNNING_LOW"
            TRIM_MEMORY_RUNNING_CRITICAL -> "TRIM_MEMORY_RUNNING_CRITICAL"
            TRIM_MEMORY_MODERATE -> "TRIM_MEMORY_MODERATE"
            else -> null
        }
        if (levelName != null) {
            val runtime = Runtime.getRuntime()
            // Integer division by 1,048,576 truncates to whole megabytes, e.g. total 200 MB and
            // free 50 MB give 150 used; with a 256 MB max heap, 106 is reported as available.
            val usedMemoryInMb = (runtime.totalMemory() - runtime.freeMemory()) / 1_048_576L
            val maxHeapSizeInMb = runtime.maxMemory() / 1_048_576L
            val availableHeapSizeInMb = maxHeapSizeInMb - usedMemoryInMb
            DI.provideFirebaseAnalytics().apply {
                logEvent("OnTrimMemory", Bundle().apply {
                    putString("level", levelName)
                    putLong("available memory", availableHeapSizeInMb)
                    putLong("used memory", usedMemoryInMb)
                })
            }
        }
    }

    private fun setupClassReminderNotificationsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationsChannel(
                getString(R.string.android_class_reminder_channel_name),
                getString(R.string.android_class_reminder_channel_description),
                "ClassReminders"
            )
        }
    }

    private fun setupPushNotificationsChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationsChannel(
                getString(R.string.android_push_notifications_channel_name),
                getString(R.string.android_push_notifications_channel_description),
                "PushNotifications"
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun setupNotificationsChannel(channelName: String, channelDescription: String, channelId: String) {
        // IMPORTANCE_HIGH lets notifications in both channels make sound and appear as heads-up
        // alerts.
        val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
        mChannel.description = channelDescription
        mChannel.lightColor = getCompatColor(R.color.colorSecondaryAccent)
        mChannel.enableLights(true)
        mChannel.enableVibration(true)
        // Builds [0, 200, 400, 600, 800]: no delay, vibrate 200 ms, pause 400 ms, vibrate 600 ms,
        // pause 800 ms.
        val pattern = LongArray(5) { it * 200L }
        mChannel.vibrationPattern = pattern
        // The sound is tagged with alarm usage from getAttributes, so it plays as an alarm rather
        // than as a normal notification sound.
        mChannel.setSound(soundUri, getAttributes())
        mChannel.setShowBadge(true)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every start; for an id that already exists, Android keeps the channel's sound,
        // lights and vibration and updates only its name and description. Notifications must use
        // the id "ClassReminders" or "PushNotifications" to land in these channels.
        notificationManager.createNotificationChannel(mChannel)
    }

    private fun getAttributes(): AudioAttributes {
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        attrBuilder.setUsage(AudioAttributes.USAGE_ALARM)
        return attrBuilder.build()
    }

    private fun setupSystemAppEventS() {
        // Without delayError, an error from any source would end the whole merged stream, so the
        // photo source turns its errors into PhotoPickingError; that source then completes, and
        // later picks no longer reach this merge. The device-token event ignores the value from
        // refreshS and reads firebaseToken at the moment of emission.
        Observable.mergeArray(
            getLifecycleAppEvents(),
            DI.providePermissionsPublisher().changeS.map(AppEvent.System::PermissionUpdate),
            DI.provideLocationPublisher().locationS.map(AppEvent.System::LocationUpdate),
            DI.provideNetworkStatusPublisher().isNetworkAvailableS.map(AppEvent.System::NetworkStatusUpdate),
            DI.providePhotosPublisher().pickedPhotoS.map<AppEvent> { AppEvent.System.PhotoPicked(it) }.onErrorReturn { AppEvent.System.PhotoPickingError },
            PerfectGymFirebaseMessagingService.refreshS.map { AppEvent.System.NewDeviceToken(PerfectGymFirebaseMessagingService.firebaseToken) },
            PerfectGymFirebaseMessagingService.pushS
        ).subscribeForever(appModel.events)
    }

    private fun setupCrashlytics() {
        val crashlytics = FirebaseCrashlytics.getInstance()

        // Lifecycle and location events are filtered out before this observer sees the event
        // stream.
        appModel.events
            .filter { it !is AppEvent.System.Lifecycle }
            .filter { it !is AppEvent.System.LocationUpdate }
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure3(crashlytics))

        // Only RESUME lifecycle events reach this observer.
        appModel.events
            .ofLifecycle(LifecycleCallbackType.RESUME)
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure4(crashlytics))

        appModel.output.account.userAccountS
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure5(crashlytics))

        appModel.output.clubs.selectedClubDetailsS
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure6(crashlytics))

        // The id is read null-safely, so a missing selected class still emits, as an empty
        // optional, instead of throwing.
        appModel.output.classes.selectedClassS
            .map { it.value?.id.optional }
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure8(crashlytics))

        appModel.output.locationS
            .subscribeForever(PerfectGymApplicationSetupCrashlyticsClosure9(crashlytics))
    }

    private fun injectAppDependencies() {
        // This single memoized manager is assigned to both the photo requester and photo publisher
        // slots below, so both slots share one provider function.
        val androidPhotosManger = memoize { AndroidPhotosManager(this) }
        // Has to be assigned before the next line, which calls DI.providePerfectGymDb() right away
        // to build the reminder manager.
        DI.providePerfectGymDb = memoize { RoomPerfectGymDb(this) }
        // Built eagerly here, on the main-thread scheduler, and handed to the reminder-manager
        // provider closure further down.
        val backendPushHandler = ReminderManagerImpl(DI.providePerfectGymDb(), ReminderSystemUtilsImpl(this), AndroidSchedulers.mainThread())
        DI.provideAlarmUtils = memoize { AlarmUtilsImpl(this) }
        DI.provideAlarmSettingsOpener = memoize(PerfectGymApplicationInjectAppDependenciesClosure3)
        DI.provideAlertPresenter = memoize(PerfectGymApplicationInjectAppDependenciesClosure4)
        DI.provideAppUpdateProvider = PerfectGymApplicationInjectAppDependenciesClosure5
        DI.provideAppEvaluator = memoize { StoreEvaluator(this) }
        // Not memoized; it simply returns this application instance on each call.
        DI.provideApplication = { this }
        DI.provideBoxNotifier = memoize { SystemNotifier(this) }
        DI.provideBrowser = memoize { BrowserImpl(this) }
        DI.provideCollator = PerfectGymApplicationInjectAppDependenciesClosure10
        DI.provideConfig = PerfectGymApplicationInjectAppDependenciesClosure11
        DI.provideDataRepo = memoize(PerfectGymApplicationInjectAppDependenciesClosure12)
        DI.provideDelayProvider = PerfectGymApplicationInjectAppDependenciesClosure13
        DI.provideDialogPresenter = memoize(PerfectGymApplicationInjectAppDependenciesClosure14)
        DI.provideEmailOpenClient = memoize(PerfectGymApplicationInjectAppDependenciesClosure15)
        DI.provideFirebaseAnalytics = memoize { FirebaseAnalytics.getInstance(this) }
        DI.provideFirebaseTokenRequester = memoize(PerfectGymApplicationInjectAppDependenciesClosure17)
        DI.provideIntegrationAuthorizer = PerfectGymApplicationInjectAppDependenciesClosure18
        // Reads currentLocale on every call, so a locale change is seen by the next caller.
        DI.provideLocale = { currentLocale }
        DI.provideLocationRequester = PerfectGymApplicationInjectAppDependenciesClosure20
        DI.provideLocationPublisher = PerfectGymApplicationInjectAppDependenciesClosure21
        DI.provideLogger = PerfectGymApplicationInjectAppDependenciesClosure22
        DI.provideNavigator = memoize { getNavigator(this) }
        DI.provideNetworkStatusPublisher = PerfectGymApplicationInjectAppDependenciesClosure24
        DI.provideNotifier = memoize { getNotifier(this) }
        DI.providePerfectGymApi = memoize(PerfectGymApplicationInjectAppDependenciesClosure26)
        DI.providePerfectGymDataStore = memoize { PerfectGymDataStoreImpl(this) }
        DI.providePerfectGymQrCodeUtils = memoize(PerfectGymApplicationInjectAppDependenciesClosure28)
        DI.providePermissionsRequester = PerfectGymApplicationInjectAppDependenciesClosure29
        DI.providePermissionsPublisher = PerfectGymApplicationInjectAppDependenciesClosure30
        DI.providePhotoRequester = androidPhotosManger
        DI.providePhotosPublisher = androidPhotosManger
        DI.provideReminderManager = PerfectGymApplicationInjectAppDependenciesClosure31(backendPushHandler)
        DI.provideSharer = memoize { PerfectGymApplicationInjectAppDependenciesClosure32x1(this) }
        DI.provideTimeZoneId = memoize(PerfectGymApplicationInjectAppDependenciesClosure33)
        DI.provideTranslator = PerfectGymApplicationInjectAppDependenciesClosure34
        DI.provideUserAgentHeader = memoize { userAgentHeader }
        DI.provideInstagramBrowser = memoize { PerfectGymApplicationInjectAppDependenciesClosure36x1(this) }
    }

    override fun onTerminate() {
        unregisterReceiver(NetworkChangeReceiver)
        // Closes the model that the streams set up in onCreate feed into.
        appModel.close()
        super.onTerminate()
    }

    companion object {
        /**
         * Runs when the class is first initialized, before any instance's onCreate, so the RxJava
         * error handler is installed before any stream is subscribed.
         */
        init {
            setupRxJavaErrorHandler()
        }
    }
}
