/*
 * Pairs a settings app output with a stream of app commands.
 */
package com.talsatro.perfectgym.profile.settings

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.SettingsAppOutput
import io.reactivex.Observable

data class SettingsAppModelOutput(
    val output: SettingsAppOutput,
    val commandS: Observable<AppCommand>
)
