/*
 * Event UnitsDialog emits when the user cancels or dismisses the dialog.
 */
package com.talsatro.perfectgym.units

object UnitsCancelEvent : UnitsDialogEvent()
