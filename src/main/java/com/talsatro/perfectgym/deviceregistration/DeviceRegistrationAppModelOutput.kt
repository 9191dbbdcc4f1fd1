/*
 * Wraps the registration model's single output, its stream of app commands.
 */
package com.talsatro.perfectgym.deviceregistration

import com.talsatro.perfectgym.data.AppCommand
import io.reactivex.Observable

data class DeviceRegistrationAppModelOutput(val commandS: Observable<AppCommand>)
