/*
 * Each call asks the held AlarmUtils isSetExactAlarmPermissionGranted, returning a Single Boolean.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AlarmUtils
import io.reactivex.Single

internal class PGAppModelImplOutputClosure84(
    private val alarmUtils: AlarmUtils
) : () -> Single<Boolean> by alarmUtils::isSetExactAlarmPermissionGranted
