/*
 * Bundles the favourite-class state streams with the command stream that the app acts on.
 */
package com.talsatro.perfectgym.classes

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.FavouriteClassesAppOutput
import io.reactivex.Observable

data class FavouriteClassesAppModelOutput(
    val output: FavouriteClassesAppOutput,
    val commands: Observable<AppCommand>
)
