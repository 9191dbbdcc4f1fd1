/*
 * Singleton event the dialog emits when its confirm button is clicked.
 */
package com.talsatro.perfectgym.views.dialog

object ConfirmDialogEvent : DialogEvent()
