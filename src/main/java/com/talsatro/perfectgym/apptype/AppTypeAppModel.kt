/*
 * Builds the app-type model from the configured multiCompany flag. The flag is emitted once by a
 * one-value observable, shared through shareStatesForever and wrapped into the model output.
 */
package com.talsatro.perfectgym.apptype

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.data.AppTypeAppOutput
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable

fun appTypeAppModel(): AppTypeAppModelOutput {
    return AppTypeAppModelOutput(
        AppTypeAppOutput(
            Observable.just(DI.provideConfig().multiCompany).shareStatesForever()
        )
    )
}
