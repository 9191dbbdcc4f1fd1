/*
 * Wraps the command stream produced by the participants fetch model.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FetchClassesParticipantsModelAppOutput(
        val commands: Observable<AppCommand>
)
