/*
 * Pairs the data model's output streams with its app command stream.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class DataAppModelOutput(
    val output: DataAppOutput,
    val commandS: Observable<AppCommand>
)
