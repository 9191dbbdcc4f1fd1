/*
 * Bundles a notifications output with an observable stream of app commands into one immutable
 * value.
 */
package com.talsatro.perfectgym.home.notifications

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.NotificationsAppOutput

import io.reactivex.Observable

/**
 * Generated equals, hashCode and copy use both properties.
 */
data class NotificationsAppModelOutput(
    val output: NotificationsAppOutput,
    val commandS: Observable<AppCommand>
)
