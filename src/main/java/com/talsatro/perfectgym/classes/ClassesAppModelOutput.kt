/*
 * Pairs a classes app output with its stream of app commands.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.ClassesAppOutput

import io.reactivex.Observable

data class ClassesAppModelOutput(
        val output: ClassesAppOutput,
        val commandS: Observable<AppCommand>
)
