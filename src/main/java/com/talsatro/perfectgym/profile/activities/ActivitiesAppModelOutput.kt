/*
 * Bundles the activities output with its stream of app commands so both travel together as one
 * value.
 */
package com.talsatro.perfectgym.profile.activities

import com.talsatro.perfectgym.data.ActivitiesAppOutput
import com.talsatro.perfectgym.data.AppCommand

import io.reactivex.Observable

data class ActivitiesAppModelOutput(
    val output: ActivitiesAppOutput,
    val commandS: Observable<AppCommand>
)
