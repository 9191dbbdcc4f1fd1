/*
 * Invoking this object with an Activity forwards to FirebaseLogger and returns its EventLogger.
 */
package com.talsatro.perfectgym

import android.app.Activity
import com.talsatro.perfectgym.util.EventLogger
import com.talsatro.perfectgym.util.FirebaseLogger

internal object DIProvideEventLoggerClosure : (Activity) -> EventLogger by ::FirebaseLogger
