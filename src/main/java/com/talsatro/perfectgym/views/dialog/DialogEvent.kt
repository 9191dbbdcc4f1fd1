/*
 * Sealed root of the cancel and confirm events a dialog emits.
 */
package com.talsatro.perfectgym.views.dialog

sealed class DialogEvent
