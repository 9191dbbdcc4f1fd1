/*
 * Each call returns AlarmSettingsOpener, which serves here as both type and value.
 */
package com.talsatro.perfectgym

import com.talsatro.perfectgym.util.AlarmSettingsOpener

internal object PerfectGymApplicationInjectAppDependenciesClosure3 : () -> AlarmSettingsOpener {
    override fun invoke(): AlarmSettingsOpener = AlarmSettingsOpener
}
