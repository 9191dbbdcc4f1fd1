/*
 * Event UnitsDialog emits on confirm, holding the units read from its view at that moment.
 */
package com.talsatro.perfectgym.units

import com.talsatro.perfectgym.data.Units

data class UnitsConfirmEvent(
    val units: Units
) : UnitsDialogEvent()
