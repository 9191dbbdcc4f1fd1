/*
 * Singleton event the dialog emits when its cancel button is clicked.
 */
package com.talsatro.perfectgym.views.dialog

object CancelDialogEvent : DialogEvent()
