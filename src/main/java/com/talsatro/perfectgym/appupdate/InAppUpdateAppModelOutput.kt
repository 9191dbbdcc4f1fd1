/*
 * Pairs the in-app update output with the stream of app commands the update model emits.
 */
package com.talsatro.perfectgym.appupdate

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.InAppUpdateAppOutput

import io.reactivex.Observable

data class InAppUpdateAppModelOutput(val output: InAppUpdateAppOutput,
                                     val commandS: Observable<AppCommand>)
