/*
 * Contract for checking, as an Rx Single, whether the app may schedule exact alarms.
 */
package com.talsatro.perfectgym.util

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Single

interface AlarmUtils {
    @RequiresApi(Build.VERSION_CODES.S)
    fun isSetExactAlarmPermissionGranted(): Single<Boolean>
}
