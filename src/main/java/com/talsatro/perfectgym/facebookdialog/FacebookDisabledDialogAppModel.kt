/*
 * Decides when the login screen shows the disabled-sign-in dialog and records that it was closed.
 * A boolean state starts from the persisted flag and becomes true on the first dialog click. Each
 * LOGIN create reads the latest value of that state and emits ShowDialog only while it is false.
 * Each click also emits a command to save the flag, and both command streams are merged into the
 * output.
 */
package com.talsatro.perfectgym.facebookdialog

import com.talsatro.perfectgym.Screen
import com.talsatro.perfectgym.data.AppCommand
import com.talsatro.perfectgym.data.AppEvent
import com.talsatro.perfectgym.data.SaveFacebookLoginDialogShown
import com.talsatro.perfectgym.data.ShowDialog
import com.talsatro.perfectgym.data.ofLifecycle
import com.talsatro.perfectgym.util.LifecycleCallbackType
import com.talsatro.perfectgym.util.mapToLatestFrom
import com.talsatro.perfectgym.util.shareEventsForever
import com.talsatro.perfectgym.util.shareStatesForever

import io.reactivex.Observable

// Sign-in with Facebook is gone: the login screen tells about it once, until the user closes the dialog.
fun facebookDisabledDialogAppModel(
        eventS: Observable<AppEvent>,
        facebookDisabledDialogShown: Boolean?
): FacebookDisabledDialogAppModelOutput {
    val dialogClickedS = eventS
            .ofType(AppEvent.User.FacebookDisabledDialogClicked::class.java)
            .shareEventsForever()

    val dialogShownS = dialogClickedS
            .map { true }
            .startWith(facebookDisabledDialogShown ?: false)
            .shareStatesForever()

    val showDialogS = eventS
            .ofLifecycle(Screen.LOGIN, LifecycleCallbackType.CREATE)
            .mapToLatestFrom(dialogShownS)
            .filter { shown -> !shown }
            .map<AppCommand> { ShowDialog.FacebookDisabled }

    val saveShownS = dialogClickedS
            .map<AppCommand> { SaveFacebookLoginDialogShown(true) }

    val commandS = Observable.merge(showDialogS, saveShownS).shareEventsForever()

    return FacebookDisabledDialogAppModelOutput(commandS)
}
