/*
 * Pairs the integrations app output with the stream of app commands emitted alongside it.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.IntegrationsAppOutput

import io.reactivex.Observable

data class IntegrationsAppModelOutput(
		val output: IntegrationsAppOutput,
		val commandS: Observable<AppCommand>
)
