/*
 * Pairs the booked trainings output with the app commands it emits.
 */
package com.talsatro.perfectgym.pt

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.BookedPtAppOutput

import io.reactivex.Observable

data class BookedPtAppModelOutput(val output: BookedPtAppOutput, val commandS: Observable<AppCommand>)
