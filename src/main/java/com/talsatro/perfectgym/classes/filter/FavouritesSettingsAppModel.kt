/*
 * Turns favourites-settings events and database results into the app's output streams.
 * SetFavouritesFilter events are saved one by one through dbSaveFavouritesSettings, and each save
 * is reduced to a DbSaveResult. Save failures and load failures are merged into notification
 * commands. Successfully loaded settings are passed on as plain data.
 */
package com.talsatro.perfectgym.classes.filter

import com.talsatro.perfectgym.appresult.DbLoadResult
import com.talsatro.perfectgym.appresult.DbSaveResult
import com.talsatro.perfectgym.appresult.Failure
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.DbFavouritesSettings
import com.talsatro.perfectgym.data.FavouritesSettingsAppOutput
import com.talsatro.perfectgym.data.mapToNotifyAppCommandS
import com.talsatro.perfectgym.util.filterNotNull
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

fun favouritesSettingsAppModel(
    eventS: Observable<AppEvent>,
    favouritesSettings: Observable<DbLoadResult<DbFavouritesSettings>>,
    dbSaveFavouritesSettings: (DbFavouritesSettings) -> Completable
): FavouritesSettingsAppModelOutput {
    val setFavouritesSettingsResultS = eventS.ofType<AppEvent.User.Classes.SetFavouritesFilter>()
        .map { it.settings }
        .shareStatesForever()
        .flatMapSingle { settings ->
            dbSaveFavouritesSettings(settings)
                .toSingleDefault<DbSaveResult>(DbSaveResult.Success)
                .onErrorReturn(DbSaveResult::Failure)
        }
        .shareStatesForever()
    val favouritesSettingsSuccessS = favouritesSettings.ofType<DbLoadResult.Success<DbFavouritesSettings>>()
    val favouritesSettingsFailureS = favouritesSettings.ofType<DbLoadResult.Failure<*>>()
    // Only failed saves are consumed here; successful save results are not used further.
    val errorS = setFavouritesSettingsResultS.ofType<Failure>()
        .mergeWith(favouritesSettingsFailureS)
    val notifyS = errorS.mapToNotifyAppCommandS()
        .filterNotNull()
        .cast(AppCommand::class.java)
    return FavouritesSettingsAppModelOutput(
        FavouritesSettingsAppOutput(favouritesSettingsSuccessS.map { it.data }),
        notifyS
    )
}
