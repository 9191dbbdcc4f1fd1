/*
 * Pairs a favourites-settings output with an observable stream of app commands, returned together
 * as one value.
 */
package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.FavouritesSettingsAppOutput

import io.reactivex.Observable

data class FavouritesSettingsAppModelOutput(
    val output: FavouritesSettingsAppOutput,
    val commandS: Observable<AppCommand>
)
