/*
 * Holds the observable stream of stored favourites settings.
 */
package com.talsatro.perfectgym.data

import io.reactivex.Observable

data class FavouritesSettingsAppOutput(
        val settingsS: Observable<DbFavouritesSettings>
)
