/*
 * Sealed base type for the events UnitsDialog emits, such as confirm and cancel.
 */
package com.talsatro.perfectgym.units

sealed class UnitsDialogEvent
