/*
 * Pairs the trainers output with a stream of app commands as one value.
 */
package com.talsatro.perfectgym.trainers

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.TrainersAppOutput
import io.reactivex.Observable

data class TrainersAppModelOutput(val output: TrainersAppOutput, val commands: Observable<AppCommand>)
