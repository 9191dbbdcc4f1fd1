/*
 * Asks Lokalise to refresh its translations each time the observed lifecycle starts.
 */
package com.talsatro.perfectgym

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.lokalise.sdk.Lokalise

class PerfectGymApplicationSetupLokaliseClosure internal constructor() : LifecycleObserver {
    /**
     * Runs on every ON_START of the lifecycle this observer is registered with, not only the
     * first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Lokalise.updateTranslations()
    }
}
