/*
 * Turns in-app update events into model output. Validation requests drive a shared boolean that
 * says whether the update button shows. Failure events become Notify commands carrying a
 * translated error text. Both streams are returned together in InAppUpdateAppModelOutput.
 */
package com.talsatro.perfectgym.appupdate

import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.InAppUpdateAppOutput
import com.talsatro.perfectgym.data.Notify
import com.talsatro.perfectgym.util.shareStatesForever
import io.reactivex.Observable

fun inAppUpdateAppModel(
    inAppUpdateEventS: Observable<AppEvent.System.InAppUpdate>
): InAppUpdateAppModelOutput {

    // Counts update requests; true only after exactly one request
    val showUpdateButtonStateS = inAppUpdateEventS.ofType(AppEvent.System.InAppUpdate.ValidateUpdateRequest::class.java)
        .map { 1 }
        .scan(0) { accumulator, actual -> accumulator + actual }
        .map { it == 1 }
        .distinctUntilChanged()
        .shareStatesForever()

    // Each failure event yields one Notify, cast so it fits the AppCommand stream.
    val showSnackbarS = inAppUpdateEventS.ofType(AppEvent.System.InAppUpdate.InAppUpdateFailed::class.java)
        .map { Notify(DI.translate(R.string.android_inappupdate_error)) }
        .cast(AppCommand::class.java)

    return InAppUpdateAppModelOutput(
        InAppUpdateAppOutput(
            showUpdateButtonStateS
        ),
        showSnackbarS
    )
}
