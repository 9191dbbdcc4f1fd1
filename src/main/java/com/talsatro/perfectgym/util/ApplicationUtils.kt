/*
 * Turns activity lifecycle callbacks into an Observable of System.Lifecycle events, one for each
 * create, start, resume, pause, stop or destroy, tagged with the activity's screen. The same
 * callbacks keep the shared currentActivity pointing at the activity most recently created,
 * started or resumed, and clear it on destroy. The callbacks are registered when the Observable is
 * subscribed and unregistered when that subscription is disposed, so each subscriber gets its own
 * registration.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PerfectGymApplication
import com.talsatro.perfectgym.data.AppEvent.System
import com.talsatro.perfectgym.isUsingLocation
import com.talsatro.perfectgym.util.LifecycleCallbackType.CREATE
import com.talsatro.perfectgym.util.LifecycleCallbackType.DESTROY
import com.talsatro.perfectgym.util.LifecycleCallbackType.PAUSE
import com.talsatro.perfectgym.util.LifecycleCallbackType.RESUME
import com.talsatro.perfectgym.util.LifecycleCallbackType.START
import com.talsatro.perfectgym.util.LifecycleCallbackType.STOP
import com.talsatro.perfectgym.util.Permission.LOCATION_FINE
import io.reactivex.Observable

fun PerfectGymApplication.getLifecycleAppEvents(): Observable<System.Lifecycle>
    {
        return Observable.create { emitter ->
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    currentActivity = activity
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), CREATE)
                    )
                }

                override fun onActivityStarted(activity: Activity) {
                    currentActivity = activity
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), START)
                    )
                }

                override fun onActivityResumed(activity: Activity) {
                    currentActivity = activity
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), RESUME)
                    )

                    // For screens that use location, every resume reports the current
                    // fine-location grant to the app model's events. A grant that changed while
                    // the activity was away is therefore seen on return.
                    if (activity.getScreen().isUsingLocation) {
                        val fineLocationGranted = activity.checkSelfPermission(LOCATION_FINE.key) == PERMISSION_GRANTED
                        DI.provideAppModel()
                            .events
                            .put(System.FineLocationPermissionGranted(fineLocationGranted))
                    }
                }

                // Pause and stop emit events but leave currentActivity unchanged.
                override fun onActivityPaused(activity: Activity) {
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), PAUSE)
                    )
                }

                override fun onActivityStopped(activity: Activity) {
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), STOP)
                    )
                }

                // Saved state produces no event.
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                override fun onActivityDestroyed(activity: Activity) {
                    emitter.onNext(
                        System.Lifecycle(activity.getScreen(), DESTROY)
                    )

                    // Compares classes, not instances. Destroying any instance of the current
                    // activity's class clears it, while destroying an activity of another class
                    // leaves it set.
                    if (currentActivity !== null)
                        if (currentActivity!!::class == activity::class)
                            currentActivity = null
                }

            }
            registerActivityLifecycleCallbacks(callbacks)
            // Disposing the subscription stops both the events and the currentActivity updates
            // that come from this registration.
            emitter.setCancellable {
                unregisterActivityLifecycleCallbacks(callbacks)
            }
        }
    }

/**
 * Shared reference read by the alert, permission, photo and translator helpers. It is null until
 * an activity is seen and after a matching destroy.
 */
var currentActivity: Activity? = null
