/*
 * Wraps the command stream that the dialog's app model returns.
 */
package com.talsatro.perfectgym.facebookdialog

import com.talsatro.perfectgym.data.AppCommand

import io.reactivex.Observable

data class FacebookDisabledDialogAppModelOutput(val commandS: Observable<AppCommand>)
